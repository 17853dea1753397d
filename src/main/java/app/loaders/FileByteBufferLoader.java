/*
 * Loads a File model as a ByteBuffer by memory-mapping it. The loader accepts any model and keys
 * on the File. Its fetcher maps the file when loadData runs and delivers either the mapped buffer
 * or the IOException through the callback. The factory ignores its argument and returns a fresh,
 * stateless loader on each call.
 */
package app.loaders;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

import app.cachekey.ObjectKey;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.DataFetcher;

import app.util3.ByteBufferUtil;

public final class FileByteBufferLoader implements AppendToList {
    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public AppendToList.LoadData buildLoadData(Object model, int width, int height,
            Options options) {
        // A non-File model fails here with ClassCastException, since handles() accepts everything.
        File file = (File) model;
        return new LoadData<>(new ObjectKey(file), new FileByteBufferFetcher(file));
    }

    public static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public FileByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public void cleanup() {}

        @Override
        public void cancel() {}

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(com.bumptech.glide.Priority priority,
                DataCallback<? super ByteBuffer> callback) {
            MappedByteBuffer result;
            try {
                // On failure the callback receives onLoadFailed, and the early return keeps
                // onDataReady from also running.
                result = ByteBufferUtil.mapFile(file);
            } catch (IOException e) {
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(result);
        }
    }

    public static final class FileByteBufferFactory
            implements BackgroundCatalog<File, ByteBuffer> {
        @Override
        public AppendToList<File, ByteBuffer> build(ActionRunnable multiFactory) {
            return new FileByteBufferLoader();
        }

        @Override
        public void teardown() {}
    }
}
