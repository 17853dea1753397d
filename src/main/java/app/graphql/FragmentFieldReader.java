/*
 * Adapts the mapper held by a DeleteGoodiebagFileDataMapper to ResponseReader.ObjectReader. Its
 * read passes the nested response reader to that mapper and returns whatever it builds.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentFieldReader implements ResponseReader.ObjectReader {
    public final DeleteGoodiebagFileMutation.DeleteGoodiebagFileData.DeleteGoodiebagFileDataMapper fragment;

    public FragmentFieldReader(DeleteGoodiebagFileMutation.DeleteGoodiebagFileData.DeleteGoodiebagFileDataMapper mapper) {
        this.fragment = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.fragment.mapper.map(responseReader);
    }
}
