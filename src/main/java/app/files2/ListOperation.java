/*
 * Marker subtype of Operation adding no methods, implemented by the child-list operations.
 */
package app.files2;

public interface ListOperation extends Operation {
}
