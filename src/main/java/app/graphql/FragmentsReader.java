/*
 * An object reader that GoodiebagFileFragmentsMapper passes to readFragment. On each call, read
 * creates a new GoodiebagFileFragment.Mapper and applies it to the current response object,
 * returning the mapped fragment, which the caller then casts.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.GoodiebagFileFragment;

public final class FragmentsReader implements ResponseReader.ObjectReader {

    public final AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments.
            GoodiebagFileFragmentsMapper goodiebagFileFragmentsMapper;

    public FragmentsReader(AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments.GoodiebagFileFragmentsMapper goodiebagFileFragmentsMapper) {
        this.goodiebagFileFragmentsMapper = goodiebagFileFragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return new GoodiebagFileFragment.Mapper().map(responseReader);
    }
}
