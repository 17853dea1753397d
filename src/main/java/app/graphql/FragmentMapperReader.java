/*
 * Adapts a CreateCourse fragments mapper to ResponseReader.ObjectReader. Its read hands the nested
 * reader to the course fragment field mapper and returns the result; RewardFragmentReader uses it.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentMapperReader implements ResponseReader.ObjectReader {
    public final CreateCourseMutation.CreateCourse.Fragments.Mapper fragment;

    public FragmentMapperReader(CreateCourseMutation.CreateCourse.Fragments.Mapper courseFragmentMapper) {
        this.fragment = courseFragmentMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.fragment.courseFragmentFieldMapper.map(responseReader);
    }
}
