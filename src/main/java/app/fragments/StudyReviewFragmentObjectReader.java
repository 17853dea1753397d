package app.fragments;

import j2.m_2;

public final class StudyReviewFragmentObjectReader implements m_2.b_2 {
    public final StudyReviewFragmentReader reader;

    public StudyReviewFragmentObjectReader(StudyReviewFragmentReader studyReviewFragmentReader) {
        this.reader = studyReviewFragmentReader;
    }

    @Override
    public Object a(m_2 responseReader) {
        // Reading goes straight to the static Assessment mapper, and the held reader is not
        // consulted.
        return StudyReviewFragment.Assessment.Mapper.read(responseReader);
    }
}
