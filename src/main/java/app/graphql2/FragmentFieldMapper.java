package app.graphql2;

/**
 * Adapts the study fragment mapper to the reader callback, so the fragment is built from this
 * reader.
 */
public final class FragmentFieldMapper implements j2.m_2.b_2 {
    public final GetStudyForSubscription.Study.StudyFragments.StudyFragmentsMapper mapper;

    public FragmentFieldMapper(GetStudyForSubscription.Study.StudyFragments.StudyFragmentsMapper fragment) {
        this.mapper = fragment;
    }

    @Override
    public Object a(j2.m_2 reader) {
        // The result is passed back unchanged; the caller casts it to the expected fragment type.
        return this.mapper.studyFragment.a(reader);
    }
}
