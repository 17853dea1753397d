/*
 * Object reader for the updateChapter response field. It reads __typename and the ID-typed id
 * through UpdateChapter.FIELDS and builds an UpdateChapter from them, the same reads
 * UpdateChapterMapper performs.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class UpdateChapterFieldMapper implements ResponseReader.ObjectReader {
    public UpdateChapterFieldMapper(final UpdateChapterMutation.Data.DataMapper paramDataMapper) {
        this.dataMapper = paramDataMapper;
    }

    @Override
    public final Object read(final ResponseReader paramResponseReader) {
        String __typename = paramResponseReader.readString(UpdateChapterMutation.UpdateChapter.FIELDS[0]);
        // FIELDS[1] must be a custom-type field for this cast, and the result is cast to String.
        String id = (String) paramResponseReader.readCustomType((ResponseField.CustomTypeField) UpdateChapterMutation.UpdateChapter.FIELDS[1]);
        return new UpdateChapterMutation.UpdateChapter(__typename, id);
    }

    public final UpdateChapterMutation.Data.DataMapper dataMapper;

}
