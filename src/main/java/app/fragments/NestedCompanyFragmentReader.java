package app.fragments;

public final class NestedCompanyFragmentReader implements j2.ResponseReader.ObjectReader {
    public final UserSubscription.Progress.ProgressFragments.ProgressFragmentsMapper delegate;

    public NestedCompanyFragmentReader(UserSubscription.Progress.ProgressFragments.ProgressFragmentsMapper progressFragmentsMapper) {
        this.delegate = progressFragmentsMapper;
    }

    /**
     * Delegates to the inner mapper held by the ProgressFragments mapper.
     */
    public final Object a(j2.ResponseReader responseReader) {
        return this.delegate.mapper.a(responseReader);
    }
}
