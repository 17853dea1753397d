package app.fragments;

import j2.m_2;

public final class ReviewerFragmentReader implements m_2.b_2 {
    public final ReviewFragment.Reviewer2.ReviewerFragments.Mapper2 mapper;

    public ReviewerFragmentReader(ReviewFragment.Reviewer2.ReviewerFragments.Mapper2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(m_2 responseReader) {
        // The stored mapper is not used here. Reading is delegated to the static ReviewerFragment
        // reader.
        return ReviewerFragment.Mapper.read(responseReader);
    }
}
