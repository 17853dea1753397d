/*
 * Reads one DeleteChapter value from an Apollo GraphQL response. read takes the first two entries
 * of DeleteChapterMutation.DeleteChapter.FIELDS as strings, in that order, and passes them to the
 * DeleteChapter constructor.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;



public final class StringPairFactory implements ResponseReader.ObjectReader {
    public final DeleteChapterMutation.Data.DataMapper holder;

    public StringPairFactory(DeleteChapterMutation.Data.DataMapper module) {
        this.holder = module;
    }

    @Override
    public final Object read(ResponseReader reader) {
        ResponseField[] responseFieldArr = DeleteChapterMutation.DeleteChapter.FIELDS;
        return new DeleteChapterMutation.DeleteChapter(reader.readString(responseFieldArr[0]), reader.readString(responseFieldArr[1]));
    }
}
