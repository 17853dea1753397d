/*
 * Marker interface with no members; LogSession implements it.
 */
package app.datahub;

public interface Loggable
{
}
