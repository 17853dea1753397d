/*
 * Builds a GoodiebagFragment.GoodiebagFile2 from one nested response object. It reads its
 * __typename, then reads its file fragment through a GoodiebagFileFragmentReader wrapped around
 * the held mapper's fileFragmentsMapper.
 */
package app.fragments;

import app.fragments.GoodiebagFragment.GoodiebagFile2;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ParentFieldReader implements ResponseReader.ObjectReader {
    public final GoodiebagFragment.GoodiebagFragmentMapper field;

    public ParentFieldReader(GoodiebagFragment.GoodiebagFragmentMapper field) {
        this.field = field;
    }

    @Override
    public final Object read(ResponseReader reader) {
        String __typename = reader.readString(GoodiebagFile2.FIELDS[0]);
        GoodiebagFileFragment goodiebagFileFragment = reader.readFragment(GoodiebagFile2.Fragments.FileFragmentsMapper.FIELDS[0], new GoodiebagFileFragmentReader(field.goodiebagFileMapper.fileFragmentsMapper));
        // The fragment is wrapped in Fragments before it is passed, together with the typename, to
        // the GoodiebagFile2 constructor.
        GoodiebagFile2.Fragments fileFragments = new GoodiebagFile2.Fragments(goodiebagFileFragment);
        return new GoodiebagFile2(__typename, fileFragments);
    }
}
