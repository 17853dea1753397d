package app.fragments;

import app.fragments.HomeScreenFragment.HomeScreenFragmentMapper;
import app.fragments.HomeScreenFragment.HomeScreenFragmentMapper.CompanyCategoryReader;
import j2.m_2;

/**
 * Delegates to the owning home-screen mapper's companyCategoryReader.
 */
public final class FragmentDelegateReader4 implements m_2.b_2 {
    public final CompanyCategoryReader owner;

    public FragmentDelegateReader4(CompanyCategoryReader companyCategoryReader) {
        this.owner = companyCategoryReader;
    }

    @Override
    public final Object a(m_2 responseReader) {
        HomeScreenFragmentMapper homeScreenFragmentMapper = this.owner.owner;
        return homeScreenFragmentMapper.companyCategoryReader.a(responseReader);
    }
}
