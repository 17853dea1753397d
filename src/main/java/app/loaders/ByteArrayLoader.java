/*
 * Serves in-memory byte arrays as load data. The loader accepts every model, keys each load on the
 * array, and hands a ByteArrayFetcher the bytes together with a ByteArrayDecoder. The fetcher
 * converts the bytes synchronously when loadData runs and reports the result through the callback.
 * The two factories differ only in which decoder they install, which fixes the Data type at
 * ByteBuffer or InputStream.
 */
package app.loaders;

import java.io.InputStream;
import java.nio.ByteBuffer;

import app.cachekey.ObjectKey;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.DataFetcher;

public final class ByteArrayLoader<Data> implements AppendToList {
    public final ByteArrayDecoder<Data> decoder;

    /**
     * Names the output type and converts a whole byte array into it; the fetcher delegates both
     * getDataClass and loadData to it.
     */
    public interface ByteArrayDecoder<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] model);
    }

    public static final class ByteArrayBufferFactory
            implements BackgroundCatalog<byte[], ByteBuffer> {
        @Override
        public AppendToList<byte[], ByteBuffer> build(ActionRunnable multiFactory) {
            ByteArrayBufferDecoder innerDecoder = new ByteArrayBufferDecoder();
            ByteArrayLoader<ByteBuffer> loader = new ByteArrayLoader<>(innerDecoder);
            return loader;
        }

        @Override
        public void teardown() {
            // No resources to release.
        }
    }

    public static final class ByteArrayDecoderFactory
            implements BackgroundCatalog<byte[], InputStream> {
        @Override
        public AppendToList<byte[], InputStream> build(ActionRunnable multiFactory) {
            ByteArrayStreamDecoder innerDecoder = new ByteArrayStreamDecoder();
            ByteArrayLoader<InputStream> loader = new ByteArrayLoader<>(innerDecoder);
            return loader;
        }

        @Override
        public void teardown() {
            // No resources to release.
        }
    }

    public ByteArrayLoader(ByteArrayDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean handles(Object model) {
        // Accepts any model; buildLoadData casts it to byte[], so a model of another type fails
        // there with ClassCastException.
        return true;
    }

    @Override
    public AppendToList.LoadData buildLoadData(Object model, int width, int height, Options options) {
        byte[] bytes = (byte[]) model;
        return new AppendToList.LoadData<>(new ObjectKey(bytes), new ByteArrayFetcher<>(bytes, decoder));
    }

    /**
     * Holds no opened resource, so cleanup and cancel have nothing to do; all the work happens
     * inside loadData.
     */
    public static final class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] data;
        public final ByteArrayDecoder<Data> decoder;

        public ByteArrayFetcher(byte[] data, ByteArrayDecoder<Data> decoder) {
            this.data = data;
            this.decoder = decoder;
        }

        @Override
        public void cleanup() {}

        @Override
        public void cancel() {}

        @Override
        public Class<Data> getDataClass() {
            return decoder.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(com.bumptech.glide.Priority priority, DataCallback<? super Data> callback) {
            // Runs on the calling thread and has no failure path: onLoadFailed is never called,
            // and an exception thrown by decode propagates to the caller.
            Data result = decoder.decode(data);
            callback.onDataReady(result);
        }
    }
}
