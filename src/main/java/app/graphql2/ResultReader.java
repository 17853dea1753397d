/*
 * Reads one ActiveSubQuery.GetMcStatsForCourse from a response object. It reads the __typename
 * first and then the McStatFragment, using the fragments mapper reached through the wrapped
 * ListItemReader's data mapper, and wraps both in the result.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ResultReader implements ResponseReader.ObjectReader {
    public final ListItemReader reader;

    public ResultReader(ListItemReader reader) {
        this.reader = reader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ActiveSubQuery.GetMcStatsForCourse.GetMcStatsForCourseMapper mapper = reader.dataMapper.mcStatsForCourseMapper;
        String typename = responseReader.readString(ActiveSubQuery.GetMcStatsForCourse.FIELDS[0]);
        ActiveSubQuery.GetMcStatsForCourse.Fragments.McStatsFragmentsMapper fragmentsMapper = mapper.fragmentsMapper;
        // The fragments mapper is wrapped in a FragmentsMapperDelegate so it can serve as the
        // ObjectReader for readFragment. The cast assumes that reader yields a McStatFragment.
        app.fragments.McStatFragment fragment = (app.fragments.McStatFragment) responseReader.readFragment(ActiveSubQuery.GetMcStatsForCourse.Fragments.McStatsFragmentsMapper.FIELDS[0], new FragmentsMapperDelegate(fragmentsMapper));
        ActiveSubQuery.GetMcStatsForCourse.Fragments fragments = new ActiveSubQuery.GetMcStatsForCourse.Fragments(fragment);
        return new ActiveSubQuery.GetMcStatsForCourse(typename, fragments);
    }
}
