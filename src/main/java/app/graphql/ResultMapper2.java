/*
 * Reads one syncScormRegistrationData object of a SyncScormDataMutation response: the __typename
 * string at FIELDS[0] and a boolean at FIELDS[1], returned together as a
 * SyncScormRegistrationData.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ResultMapper2 implements ResponseReader.ObjectReader {
    public final SyncScormDataMutation.Data.DataMapper dataMapper;

    public ResultMapper2(SyncScormDataMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        ResponseField[] fields = SyncScormDataMutation.SyncScormRegistrationData.FIELDS;
        String typename = reader.readString(fields[0]);
        // booleanValue() unboxes the reader's result, so a null value for this field throws
        // NullPointerException.
        boolean value = reader.readBoolean(fields[1]).booleanValue();
        return new SyncScormDataMutation.SyncScormRegistrationData(typename, value);
    }
}
