/*
 * Adapts the study fragments mapper of the active-subscription query to ObjectReader: read passes
 * the reader to that mapper's studyFragmentMapper and returns whatever it maps.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentFieldMapper implements ResponseReader.ObjectReader {
    public final ActiveSubQuery.GetStudyForSubscription.Fragments.StudyFragmentsMapper mapper;

    public FragmentFieldMapper(ActiveSubQuery.GetStudyForSubscription.Fragments.StudyFragmentsMapper fragment) {
        this.mapper = fragment;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.mapper.studyFragmentMapper.map(reader);
    }
}
