/*
 * Reads the updateCourseReward object of UpdateRewardMutation's response. It takes __typename and
 * the custom-type id by index from UpdateCourseReward.FIELDS and builds an UpdateCourseReward,
 * whose constructor throws if either is null.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class UpdateCourseRewardReader implements ResponseReader.ObjectReader {
    public final UpdateRewardMutation.Data.DataMapper updateCourseRewardMapper;

    public UpdateCourseRewardReader(UpdateRewardMutation.Data.DataMapper dataMapper) {
        this.updateCourseRewardMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ResponseField[] fields = UpdateRewardMutation.UpdateCourseReward.FIELDS;
        String typename = responseReader.readString(fields[0]);
        // id is declared with CustomType.ID, so it goes through readCustomType and the result is
        // cast to String.
        String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        return new UpdateRewardMutation.UpdateCourseReward(typename, id);
    }
}
