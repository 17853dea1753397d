/*
 * Bridges the object-reader callback to the user fragments mapper. Each read call goes straight to
 * its userBasicFragmentFieldMapper, whose result becomes the nested user object.
 */
package app.fragments;

import app.fragments.PeerFragment.User.Fragments;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentsFieldReader implements ResponseReader.ObjectReader {
    public final Fragments.Mapper fragments;

    public FragmentsFieldReader(Fragments.Mapper userFragmentsMapper) {
        this.fragments = userFragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        Fragments.Mapper userFragmentsMapper = this.fragments;
        return userFragmentsMapper.userBasicFragmentFieldMapper.map(responseReader);
    }
}
