/*
 * Marker subtype of Operation adding no methods; ChainedFileSelector wraps one.
 */
package app.files2;

public interface FileMapper extends Operation {
}
