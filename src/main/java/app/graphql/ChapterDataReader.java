package app.graphql;

import app.fragments.ActionFragment;

/**
 * Parses one StartChapterAssessment object: its __typename plus an ActionFragment. It reaches the
 * mappers through the parent reader's dataMapper.
 */
public final class ChapterDataReader implements j2.m_2.b_2 {
    public ChapterDataReader(ChapterResponseReader parent) {
        this.parent = parent;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        StartChapterAssessmentsMutation.StartChapterAssessment.Mapper assessmentMapper = this.parent.dataMapper.startChapterAssessmentMapper;
        String typename = reader.c(StartChapterAssessmentsMutation.StartChapterAssessment.FIELDS[0]);
        StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.FragmentsMapper fragmentsMapper = assessmentMapper.fragmentsMapper;
        // The fragment-spread field is read by UpdateCourseFragmentReader, which receives this
        // mutation's FragmentsMapper.
        ActionFragment actionFragment = (ActionFragment) reader.d(StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.FragmentsMapper.FIELDS[0], new UpdateCourseFragmentReader(fragmentsMapper));
        StartChapterAssessmentsMutation.StartChapterAssessment.Fragments fragments = new StartChapterAssessmentsMutation.StartChapterAssessment.Fragments(actionFragment);
        return new StartChapterAssessmentsMutation.StartChapterAssessment(typename, fragments);
    }

    public final ChapterResponseReader parent;
}
