/*
 * Object reader that builds a GoodiebagFileFragment from the current response object by running a
 * GoodiebagFileFragment.Mapper on the given reader.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.GoodiebagFileFragment;

public final class ChapterFragmentsReader implements ResponseReader.ObjectReader {
    public ChapterFragmentsReader(UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        // A new mapper is created on every call and reads straight from the reader passed in.
        return new GoodiebagFileFragment.Mapper().map(reader);
    }

    public final UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments.Mapper fragmentsMapper;
}
