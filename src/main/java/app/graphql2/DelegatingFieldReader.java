/*
 * Object reader that hands the whole response reader to the fragments mapper's
 * otherUserFragmentFieldMapper and returns whatever that mapper produces, doing no reading of its
 * own.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.graphql2.OtherUserQuery.GetUser.Fragments.FragmentsMapper;

public final class DelegatingFieldReader implements ResponseReader.ObjectReader {
    public final FragmentsMapper adapter;

    public DelegatingFieldReader(FragmentsMapper fragmentsMapper) {
        this.adapter = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.adapter.otherUserFragmentFieldMapper.map(responseReader);
    }
}
