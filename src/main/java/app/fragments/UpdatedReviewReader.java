/*
 * Object reader that builds a StudyReviewUpdatedFragment.UpdatedReview: the type name first, then
 * a ReviewFragment read through NestedFragmentReader and wrapped in Fragments.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class UpdatedReviewReader implements ResponseReader.ObjectReader {
    public final StudyReviewUpdatedFragment.StudyReviewUpdatedFragmentMapper fieldReader;

    public UpdatedReviewReader(StudyReviewUpdatedFragment.StudyReviewUpdatedFragmentMapper fieldReader) {
        this.fieldReader = fieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {

        // The review mapper comes from the outer fragment mapper given at construction, so a null
        // fieldReader fails here.
        StudyReviewUpdatedFragment.UpdatedReview.UpdatedReviewMapper reviewMapper = fieldReader.updatedReviewMapper;
        String typename = responseReader.readString(StudyReviewUpdatedFragment.UpdatedReview.FIELDS[0]);

        StudyReviewUpdatedFragment.UpdatedReview.Fragments.FragmentsMapper fragmentsMapper = reviewMapper.fragmentsMapper;

        // The fragment field is entry 0 of FragmentsMapper.FIELDS; the cast throws
        // ClassCastException if the nested reader returns another type.
        ReviewFragment reviewFragment = (ReviewFragment) responseReader.readFragment(StudyReviewUpdatedFragment.UpdatedReview.Fragments.FragmentsMapper.FIELDS[0], new NestedFragmentReader(fragmentsMapper));

        StudyReviewUpdatedFragment.UpdatedReview.Fragments fragments = new StudyReviewUpdatedFragment.UpdatedReview.Fragments(reviewFragment);

        return new StudyReviewUpdatedFragment.UpdatedReview(typename, fragments);
    }
}
