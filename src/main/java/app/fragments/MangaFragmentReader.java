package app.fragments;

import app.fragments.AddedReviewFragment.Review.Fragments.AddedReviewFragmentsMapper;
import j2.m_2;
import java.util.Objects;

/**
 * Reads the review fragment; the null check asserts the owner's mapper exists although the read
 * itself is static.
 */
public final class MangaFragmentReader implements m_2.b_2 {
    public final AddedReviewFragmentsMapper mapper;

    public MangaFragmentReader(AddedReviewFragmentsMapper addedReviewFragmentsMapper) {
        this.mapper = addedReviewFragmentsMapper;
    }

    @Override
    public final Object a(m_2 responseReader) {
        AddedReviewFragmentsMapper addedReviewFragmentsMapper = this.mapper;
        Objects.requireNonNull(addedReviewFragmentsMapper.mapper);
        return ReviewFragment.ReviewFragmentMapper.map(responseReader);
    }
}
