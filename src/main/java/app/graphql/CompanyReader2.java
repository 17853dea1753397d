/*
 * Reads the deleteCourseReward result object of DeleteRewardMutation: the __typename string and
 * the id. The id is read as a custom scalar, so the response's scalar adapters convert it before
 * the cast to String, and both values go into a DeleteCourseReward.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyReader2 implements ResponseReader.ObjectReader {
    public final DeleteRewardMutation.Data.DataMapper dataReader;

    public CompanyReader2(DeleteRewardMutation.Data.DataMapper dataReader) {
        this.dataReader = dataReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        DeleteRewardMutation.DeleteCourseReward.DeleteCourseRewardMapper deleteCourseRewardMapper = dataReader.deleteCourseRewardMapper;
        // Acts only as a null check: throws NullPointerException when the data mapper holds no
        // nested mapper.
        deleteCourseRewardMapper.getClass();
        String typename = reader.readString(DeleteRewardMutation.DeleteCourseReward.FIELDS[0]);
        String id = (String) reader.readCustomType((ResponseField.CustomTypeField) DeleteRewardMutation.DeleteCourseReward.FIELDS[1]);
        return new DeleteRewardMutation.DeleteCourseReward(typename, id);
    }
}
