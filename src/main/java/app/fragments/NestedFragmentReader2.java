package app.fragments;

import j2.m_2;

/**
 * Reads a nested reviewer object for the enclosing response reader.
 */
public final class NestedFragmentReader2 implements m_2.b_2
{
    public final ReviewerUpdate.UpdatedReviewer.Fragments.Mapper fragment;

    public NestedFragmentReader2(ReviewerUpdate.UpdatedReviewer.Fragments.Mapper updatedReviewerFragmentsMapper) {
        fragment = updatedReviewerFragmentsMapper;
    }
    /**
     * Delegates straight to the static reviewer mapper.
     */
    @Override
    public Object a(m_2 responseReader)
    {
        return ReviewerFragment.ReviewerFragmentMapper.map(responseReader);
    }
}
