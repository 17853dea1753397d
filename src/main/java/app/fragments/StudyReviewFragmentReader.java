/*
 * Reads each element of a list of StudyReviewFragment.Assessment items as an object: for every
 * item, it passes a StudyReviewFragmentObjectReader built around this reader, then casts the
 * returned value to Assessment.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class StudyReviewFragmentReader implements ResponseReader.ListReader<StudyReviewFragment.Assessment> {

    public final StudyReviewFragment.StudyReviewFragmentMapper fragmentReader;

    public StudyReviewFragmentReader(StudyReviewFragment.StudyReviewFragmentMapper fragmentReader) {
        this.fragmentReader = fragmentReader;
    }

    @Override
    public final StudyReviewFragment.Assessment read(ResponseReader.ListItemReader listItemSource) {
        return (StudyReviewFragment.Assessment) listItemSource.readObject(new StudyReviewFragmentObjectReader(this));
    }
}
