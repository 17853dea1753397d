package app.subscriptions;

/**
 * Bridges a nested read callback to the progress mapper held by the enclosing data mapper.
 */
public final class FileImportDataAdapter implements j2.m_2.b_2 {
    public final SubProgressChangesSubscription.Data.DataMapper.ProgressItemReader mapper;

    public FileImportDataAdapter(SubProgressChangesSubscription.Data.DataMapper.ProgressItemReader progressItemReader) {
        this.mapper = progressItemReader;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        // Delegates to the mapper held by the reader's enclosing data mapper.
        return this.mapper.outer.progressMapper.map(responseReader);
    }
}
