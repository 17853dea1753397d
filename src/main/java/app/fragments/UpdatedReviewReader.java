package app.fragments;

import app.response.ResponseReader;

/**
 * Object reader that builds an UpdatedReview, going through fieldReader to the outer review
 * mapper.
 */
public final class UpdatedReviewReader implements ResponseReader.ObjectReader {
    public final StudyReviewUpdatedFragment.UpdatedReviewsFieldMapper.UpdatedReviewFieldReader fieldReader;

    public UpdatedReviewReader(StudyReviewUpdatedFragment.UpdatedReviewsFieldMapper.UpdatedReviewFieldReader fieldReader) {
        this.fieldReader = fieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {

        StudyReviewUpdatedFragment.UpdatedReview.UpdatedReviewMapper reviewMapper = fieldReader.outer.mapper;
        // __typename is read first, from index 0 of UpdatedReview.FIELDS.
        String typename = responseReader.readString(StudyReviewUpdatedFragment.UpdatedReview.FIELDS[0]);

        StudyReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments.UpdatedReviewFragmentsMapper fragmentsMapper = reviewMapper.fragmentsMapper;

        // NestedFragmentReader passes the nested data on to the review fragments mapper,
        // fragmentsMapper.
        ReviewFragment reviewFragment = responseReader.readFragment(StudyReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments.UpdatedReviewFragmentsMapper.FIELDS[0], new NestedFragmentReader(fragmentsMapper));

        StudyReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments fragments = new StudyReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments(reviewFragment);

        return new StudyReviewUpdatedFragment.UpdatedReview(typename, fragments);
    }
}
