package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Bridges a nested read callback to the progress mapper held by the enclosing data mapper.
 */
public final class FileImportDataAdapter implements ResponseReader.ObjectReader {
    public final ChangesSubscription.AddedSub.Mapper mapper;

    public FileImportDataAdapter(ChangesSubscription.AddedSub.Mapper progressItemReader) {
        this.mapper = progressItemReader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Delegates to the mapper held by the reader's enclosing data mapper.
        return this.mapper.progressFieldMapper.map(responseReader);
    }
}
