package app.loaders;

import java.nio.ByteBuffer;

/**
 * Wraps the loaded byte array in a ByteBuffer without copying it.
 */
public final class ByteArrayBufferDecoder implements ByteArrayLoader.ByteArrayDecoder<ByteBuffer> {

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public ByteBuffer decode(byte[] model) {
        return ByteBuffer.wrap(model);
    }
}
