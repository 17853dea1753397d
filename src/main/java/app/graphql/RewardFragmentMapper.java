/*
 * Bridges readFragment's ObjectReader callback to the action fragment mapper held by a
 * DuplicateActionMutation fragments mapper. read passes the reader straight through and returns
 * that mapper's result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class RewardFragmentMapper implements ResponseReader.ObjectReader {
    public final DuplicateActionMutation.DuplicateAction.Fragments.Mapper fragmentsMapper;

    public RewardFragmentMapper(DuplicateActionMutation.DuplicateAction.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return fragmentsMapper.actionFragmentFieldMapper.map(reader);
    }
}
