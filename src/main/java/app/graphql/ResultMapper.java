/*
 * Reads an UpdateAction from an UpdateActionMutation response: its __typename string and one
 * custom-scalar value.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ResultMapper implements ResponseReader.ObjectReader {
    public final UpdateActionMutation.Data.DataMapper mapper;

    public ResultMapper(UpdateActionMutation.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ResponseField[] responseFieldArr = UpdateActionMutation.UpdateAction.FIELDS;
        String typename = responseReader.readString(responseFieldArr[0]);
        // FIELDS[1] has to be a CustomTypeField for the first cast to succeed, and the value the
        // reader decodes has to be a String, or the cast throws ClassCastException.
        String value = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[1]);
        return new UpdateActionMutation.UpdateAction(typename, value);
    }
}
