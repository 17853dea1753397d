/*
 * Forwards a nested object read to the company category field mapper held by the home screen
 * fragment mapper, and returns whatever that mapper builds from the given reader.
 */
package app.fragments;

import app.fragments.HomeScreenFragment.Mapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentDelegateReader4 implements ResponseReader.ObjectReader {
    public final Mapper owner;

    public FragmentDelegateReader4(Mapper companyCategoryReader) {
        this.owner = companyCategoryReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        Mapper homeScreenFragmentMapper = this.owner;
        return homeScreenFragmentMapper.companyCategoryFieldMapper.map(responseReader);
    }
}
