package app.graphql;

import j2.ResponseReader;

/**
 * Adapts a FragmentsMapper to an ObjectReader by delegating to its actionFragmentMapper.
 */
public final class RewardFragmentMapper implements ResponseReader.ObjectReader {
    public final DuplicateActionMutation.DuplicateAction.Fragments.FragmentsMapper fragmentsMapper;

    public RewardFragmentMapper(DuplicateActionMutation.DuplicateAction.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return fragmentsMapper.actionFragmentMapper.map(reader);
    }
}
