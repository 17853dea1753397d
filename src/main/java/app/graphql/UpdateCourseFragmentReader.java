package app.graphql;

/**
 * Field reader that hands the nested response to the action fragment mapper of
 * StartChapterAssessmentsMutation.
 */
public final class UpdateCourseFragmentReader implements j2.m_2.b_2 {
    public final StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.FragmentsMapper fragmentsMapper;

    public UpdateCourseFragmentReader(StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.FragmentsMapper fragments) {
        this.fragmentsMapper = fragments;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        return this.fragmentsMapper.actionFragmentMapper.a(responseReader);
    }
}
