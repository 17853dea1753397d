/*
 * Empty marker interface that RatingDialogConfig implements; it has no methods.
 */
package app.settings;

public interface ConfigMarker {
}
