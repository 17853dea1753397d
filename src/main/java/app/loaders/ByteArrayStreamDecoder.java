/*
 * Turns a loaded byte array into an InputStream for ByteArrayLoader, naming InputStream as the
 * data class it yields.
 */
package app.loaders;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Opens the loaded byte array as an InputStream.
 */
public final class ByteArrayStreamDecoder implements ByteArrayLoader.ByteArrayDecoder<InputStream> {

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public InputStream decode(byte[] model) {
        // The stream reads the given array directly, without copying it.
        return new ByteArrayInputStream(model);
    }
}
