package app.graphql;

/**
 * Reads one SyncScormRegistrationData object: the typename at index 0, then the non-null Boolean
 * at index 1.
 */
public final class ResultMapper2 implements j2.m_2.b_2 {
    public final SyncScormDataMutation.Data.DataMapper dataMapper;

    public ResultMapper2(SyncScormDataMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        h2.q_2[] fields = SyncScormDataMutation.SyncScormRegistrationData.FIELDS;
        String typename = reader.c(fields[0]);
        // Throws if the response leaves this Boolean null.
        boolean value = reader.g(fields[1]).booleanValue();
        return new SyncScormDataMutation.SyncScormRegistrationData(typename, value);
    }
}
