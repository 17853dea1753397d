/*
 * Turns one list item of a start-chapter-assessments response into a
 * StartChapterAssessmentsMutation.StartChapterAssessment. ChapterResponseReader creates one per
 * item and passes itself as parent, so the mappers are reached through parent.dataMapper. The
 * reader takes the __typename string first, then the action fragment, and wraps both.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ActionFragment;

public final class ChapterDataReader implements ResponseReader.ObjectReader {
    public ChapterDataReader(ChapterResponseReader parent) {
        this.parent = parent;
    }

    @Override
    public final Object read(ResponseReader reader) {
        StartChapterAssessmentsMutation.StartChapterAssessment.Mapper assessmentMapper = this.parent.dataMapper.startChapterAssessmentFieldMapper;
        String typename = reader.readString(StartChapterAssessmentsMutation.StartChapterAssessment.$responseFields[0]);
        StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.Mapper fragmentsMapper = assessmentMapper.fragmentsFieldMapper;
        // The fragment is read through an UpdateCourseFragmentReader built from the shared
        // fragments mapper, and the cast assumes an ActionFragment comes back.
        ActionFragment actionFragment = (ActionFragment) reader.readFragment(StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.Mapper.$responseFields[0], new UpdateCourseFragmentReader(fragmentsMapper));
        StartChapterAssessmentsMutation.StartChapterAssessment.Fragments fragments = new StartChapterAssessmentsMutation.StartChapterAssessment.Fragments(actionFragment);
        return new StartChapterAssessmentsMutation.StartChapterAssessment(typename, fragments);
    }

    public final ChapterResponseReader parent;
}
