/*
 * Opens a File model as some Data type through a pluggable FileOpener and closes it afterwards.
 * FileStreamFactory holds one opener and hands it to each loader it builds. The loader keys on the
 * File and creates a FileDataFetcher. The fetcher opens the file in loadData, keeps the handle in
 * its data field, and closes it through the same opener in cleanup. The two concrete factories fix
 * Data to ParcelFileDescriptor or InputStream by supplying anonymous openers.
 */
package app.loaders;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.cachekey.ObjectKey;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.DataFetcher;

public final class FileStreamLoader<Data> implements AppendToList {
    public final FileOpener<Data> factory;

    /**
     * Strategy for one Data type: open creates the handle, close2 releases it, and getDataClass
     * reports the type the fetcher advertises.
     */
    public interface FileOpener<Data> {
        void close2(Data data) throws IOException;

        Data open(File file) throws FileNotFoundException;

        Class<Data> getDataClass();
    }

    /**
     * Not final, so subclasses can pass their opener through the constructor; build and teardown
     * stay final.
     */
    public static class FileStreamFactory<Data> implements BackgroundCatalog<File, Data> {
        public final FileOpener<Data> factory;

        public FileStreamFactory(FileOpener<Data> factory) {
            this.factory = factory;
        }

        @Override
        public final AppendToList<File, Data> build(ActionRunnable multiFactory) {
            return new FileStreamLoader<>(this.factory);
        }

        @Override
        public final void teardown() {
            // No resources to release.
        }
    }

    public static final class FileParcelDescriptorFactory extends FileStreamFactory<ParcelFileDescriptor> {
        public FileParcelDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // The opened descriptor belongs to the fetcher that called open and is closed
                    // later through close2.
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
                    return descriptor;
                }

                @Override
                public void close2(ParcelFileDescriptor fileDescriptor) throws IOException {
                    fileDescriptor.close();
                }
            });
        }
    }

    public static final class FileInputStreamFactory extends FileStreamFactory<InputStream> {
        public FileInputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    // Throws FileNotFoundException for a missing path, a directory or an
                    // unreadable file, and loadData turns that into onLoadFailed.
                    FileInputStream stream = new FileInputStream(file);
                    return stream;
                }

                @Override
                public void close2(InputStream stream) throws IOException {
                    stream.close();
                }
            });
        }
    }

    public FileStreamLoader(FileOpener<Data> factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public AppendToList.LoadData buildLoadData(Object model, int width, int height,
            Options options) {
        File file = (File) model;
        return new AppendToList.LoadData<>(new ObjectKey(file), new FileDataFetcher<>(file, factory));
    }

    public static final class FileDataFetcher<Data> implements DataFetcher<Data> {
        /**
         * Null until loadData opens the file successfully; cleanup uses it to decide whether
         * anything needs closing.
         */
        public Data data;
        public final FileOpener<Data> opener;
        public final File file;

        public FileDataFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        public void cleanup() {
            // Reads the field once into a local, so the null check and the close act on the same
            // value.
            Data data = this.data;
            if (data == null) {
                return;
            }
            try {
                // Any IOException from close2 is discarded, so cleanup itself never throws.
                opener.close2(data);
            } catch (IOException e) {}
        }

        @Override
        public void cancel() {}

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(com.bumptech.glide.Priority priority,
                DataCallback<? super Data> callback) {
            Data data;
            try {
                // Only FileNotFoundException is caught here, because it is the only checked
                // exception FileOpener.open declares.
                data = opener.open(file);
            } catch (FileNotFoundException e) {
                callback.onLoadFailed(e);
                return;
            }
            // Stored before the callback runs, so a cleanup triggered during or after onDataReady
            // finds the handle to close.
            this.data = data;
            callback.onDataReady(data);
        }
    }
}
