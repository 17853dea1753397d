package app.fragments;

/**
 * Reads a ReviewFragment through the static mapper. The held host is not used when reading.
 */
public final class ReviewFragmentReader implements j2.m_2.b_2<ReviewFragment>{
    public final CourseCategoryMapperResult.CourseCategoryFragmentsResult.CourseCategoryFragmentsMapperHost host;

    public ReviewFragmentReader(CourseCategoryMapperResult.CourseCategoryFragmentsResult.CourseCategoryFragmentsMapperHost courseCategoryFragmentsMapperHost){
        this.host = courseCategoryFragmentsMapperHost;
    }

    /**
     * Every call builds a new ReviewFragment from the given reader.
     */
    public ReviewFragment a(j2.m_2 responseReader){
        return ReviewFragment.ReviewFragmentMapper.readFragment(responseReader);
    }
}
