/*
 * Builds a ProgressReviewUpdatedFragment.AddedReviewer from one response object. It reads the
 * typename, then reads the reviewer fragment through a ReviewerFragmentReader, and wraps the
 * fragment in AddedReviewerFragments. The ReviewerFragmentReader is given the
 * addedReviewerFragmentsMapper held by the stored AddedReviewerMapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyFragmentsMapperAdapter implements ResponseReader.ObjectReader {
   public final ProgressReviewUpdatedFragment.AddedReviewer.AddedReviewerMapper callback;

   public CompanyFragmentsMapperAdapter(ProgressReviewUpdatedFragment.AddedReviewer.AddedReviewerMapper callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final ProgressReviewUpdatedFragment.AddedReviewer read(ResponseReader reader) {
      // added-reviewer mapper held by the holder that created the callback
      ProgressReviewUpdatedFragment.AddedReviewer.AddedReviewerMapper reviewerMapper = this.callback;
      String typename = reader.readString(ProgressReviewUpdatedFragment.AddedReviewer.FIELDS[0]);
      ProgressReviewUpdatedFragment.AddedReviewer.AddedReviewerFragments.AddedReviewerFragmentsMapper fragmentsMapper = reviewerMapper.addedReviewerFragmentsMapper;
      // The fragment is read under the first entry of the fragments mapper's own field table. The
      // cast means a value of any other type returned here fails with ClassCastException.
      ReviewerFragment reviewerFragment = (ReviewerFragment) reader.readFragment(ProgressReviewUpdatedFragment.AddedReviewer.AddedReviewerFragments.AddedReviewerFragmentsMapper.FIELDS[0], new ReviewerFragmentReader(fragmentsMapper));
      ProgressReviewUpdatedFragment.AddedReviewer.AddedReviewerFragments fragments = new ProgressReviewUpdatedFragment.AddedReviewer.AddedReviewerFragments(reviewerFragment);
      return new ProgressReviewUpdatedFragment.AddedReviewer(typename, fragments);
   }
}
