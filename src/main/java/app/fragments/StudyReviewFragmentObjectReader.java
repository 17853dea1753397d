/*
 * Reads one nested assessment object by building a new
 * StudyReviewFragment.Assessment.AssessmentMapper on each call and returning what its map produces
 * from the given reader.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class StudyReviewFragmentObjectReader implements ResponseReader.ObjectReader {
    public final StudyReviewFragmentReader reader;

    public StudyReviewFragmentObjectReader(StudyReviewFragmentReader studyReviewFragmentReader) {
        this.reader = studyReviewFragmentReader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return new StudyReviewFragment.Assessment.AssessmentMapper().map(responseReader);
    }
}
