package app.fragments;

/**
 * Reads one list item as a StudyReviewFragment.Assessment by way of AssessmentReader.
 */
public final class StudyReviewFragmentReader implements j2.m_2.a_2<StudyReviewFragment.Assessment> {

    public final StudyReviewFragment.StudyReviewFragmentMapper fragmentReader;

    public StudyReviewFragmentReader(StudyReviewFragment.StudyReviewFragmentMapper fragmentReader) {
        this.fragmentReader = fragmentReader;
    }

    @Override
    public final Object a(x2.a_2.a_3 listItemSource) {
        // The cast only checks the static type; the actual object comes from AssessmentReader.
        return (StudyReviewFragment.Assessment) listItemSource.a(new AssessmentReader(this));
    }
}
