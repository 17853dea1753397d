package app.subscriptions;

/**
 * Reads a RemovedSubProgress from three string fields in the order its field array defines.
 */
public final class ResponseFieldsReader implements j2.m_2.b_2 {
    public final SubProgressChangesSubscription.Data.DataMapper.RemovedItemReader mapper;

    public ResponseFieldsReader(SubProgressChangesSubscription.Data.DataMapper.RemovedItemReader removedItemReader) {
        this.mapper = removedItemReader;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        h2.q_2[] fields = SubProgressChangesSubscription.RemovedSubProgress.fields;
        // Reads fields[0] to fields[2] in array order, and passes them to the constructor in that
        // same order.
        String first = responseReader.c(fields[0]);
        String second = responseReader.c(fields[1]);
        String third = responseReader.c(fields[2]);
        return new SubProgressChangesSubscription.RemovedSubProgress(first, second, third);
    }
}
