/*
 * Builds one UpdateCourseGoodiebagFile from the nested object that Data.Mapper passes through
 * readObject. It reuses the mappers held by the given Data mapper. It reads the __typename string
 * first, then the GoodiebagFileFragment through a ChapterFragmentsReader built from the fragments
 * mapper, and wraps both in Fragments and the result object. These are the same steps
 * UpdateCourseGoodiebagFile.Mapper.map and its Fragments.Mapper take.
 */
package app.graphql;

import app.fragments.GoodiebagFileFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class UpdateCourseGoodiebagFileMapper implements ResponseReader.ObjectReader {
    public final UpdateCourseGoodiebagFileMutation.Data.Mapper dataMapper;

    public UpdateCourseGoodiebagFileMapper(UpdateCourseGoodiebagFileMutation.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Mapper mapper = dataMapper.updateCourseGoodiebagFileFieldMapper;
        // Field zero of UpdateCourseGoodiebagFile's response fields is a __typename string.
        String typename = reader.readString(UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.$responseFields[0]);
        UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments.Mapper fragmentsMapper = mapper.fragmentsFieldMapper;
        // The reader's result is cast, so a value of another type throws ClassCastException.
        GoodiebagFileFragment goodiebagFileFragment = (GoodiebagFileFragment) reader.readFragment(
                UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments.Mapper.$responseFields[0],
                new ChapterFragmentsReader(fragmentsMapper));
        UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments fragments = new UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile.Fragments(goodiebagFileFragment);
        return new UpdateCourseGoodiebagFileMutation.UpdateCourseGoodiebagFile(typename, fragments);
    }
}
