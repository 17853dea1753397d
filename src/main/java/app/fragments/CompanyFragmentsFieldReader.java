package app.fragments;

import j2.ResponseReader;

/**
 * Object reader for one added review, reached through the holder callback's mapper.
 */
public final class CompanyFragmentsFieldReader implements ResponseReader.ObjectReader {
   public final StudyReviewUpdatedFragment.AddedReviewMapperHolder.Callback callback;

   public CompanyFragmentsFieldReader(StudyReviewUpdatedFragment.AddedReviewMapperHolder.Callback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final StudyReviewUpdatedFragment.AddedReview read(ResponseReader reader) {
      // added-review mapper held by the holder that created the callback
      StudyReviewUpdatedFragment.AddedReview.AddedReviewMapper reviewMapper = this.callback.mapper;
      String typename = reader.c(StudyReviewUpdatedFragment.AddedReview.FIELDS[0]);
      StudyReviewUpdatedFragment.AddedReview.AddedReviewFragments.AddedReviewFragmentsMapper fragmentsMapper = reviewMapper.fragmentsMapper;
      // The review fragment is read from the single spread field and decoded by
      // ReviewFragmentReader.
      ReviewFragment reviewFragment = reader.d(StudyReviewUpdatedFragment.AddedReview.AddedReviewFragments.AddedReviewFragmentsMapper.FIELDS[0], new ReviewFragmentReader(fragmentsMapper));
      StudyReviewUpdatedFragment.AddedReview.AddedReviewFragments fragments = new StudyReviewUpdatedFragment.AddedReview.AddedReviewFragments(reviewFragment);
      return new StudyReviewUpdatedFragment.AddedReview(typename, fragments);
   }
}
