/*
 * Builds a StudyReviewUpdatedFragment.AddedReview from one response object. It reads the typename
 * first, then reads the review fragment through a ReviewFragmentReader, and wraps the fragment in
 * Fragments. The ReviewFragmentReader is given the fragments mapper taken from the stored
 * AddedReviewMapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyFragmentsFieldReader implements ResponseReader.ObjectReader {
   public final StudyReviewUpdatedFragment.AddedReview.AddedReviewMapper callback;

   public CompanyFragmentsFieldReader(StudyReviewUpdatedFragment.AddedReview.AddedReviewMapper callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final StudyReviewUpdatedFragment.AddedReview read(ResponseReader reader) {
      // added-review mapper held by the holder that created the callback
      StudyReviewUpdatedFragment.AddedReview.AddedReviewMapper reviewMapper = this.callback;
      String typename = reader.readString(StudyReviewUpdatedFragment.AddedReview.FIELDS[0]);
      StudyReviewUpdatedFragment.AddedReview.Fragments.FragmentsMapper fragmentsMapper = reviewMapper.fragmentsMapper;
      // The fragments mapper comes from the stored callback rather than a new instance, so every
      // read through this reader uses that one mapper.
      ReviewFragment reviewFragment = reader.readFragment(StudyReviewUpdatedFragment.AddedReview.Fragments.FragmentsMapper.FIELDS[0], new ReviewFragmentReader(fragmentsMapper));
      StudyReviewUpdatedFragment.AddedReview.Fragments fragments = new StudyReviewUpdatedFragment.AddedReview.Fragments(reviewFragment);
      return new StudyReviewUpdatedFragment.AddedReview(typename, fragments);
   }
}
