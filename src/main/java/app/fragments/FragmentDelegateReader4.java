package app.fragments;

import app.fragments.HomeScreenFragment.Mapper;
import app.fragments.HomeScreenFragment.Mapper.CompanyCategoryReader;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Delegates to the owning home-screen mapper's companyCategoryReader.
 */
public final class FragmentDelegateReader4 implements ResponseReader.ObjectReader {
    public final CompanyCategoryReader owner;

    public FragmentDelegateReader4(CompanyCategoryReader companyCategoryReader) {
        this.owner = companyCategoryReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        HomeScreenFragmentMapper homeScreenFragmentMapper = this.owner.owner;
        return homeScreenFragmentMapper.companyCategoryReader.a(responseReader);
    }
}
