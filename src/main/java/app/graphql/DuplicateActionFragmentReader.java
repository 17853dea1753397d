/*
 * Lets a fragment read pass its nested reader to the ActionFragment mapper held by a
 * DuplicateAction fragments mapper, so the mapped fragment comes back as the read result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads the duplicated action's ActionFragment with the fragments mapper's fragment mapper.
 */
public final class DuplicateActionFragmentReader implements ResponseReader.ObjectReader {
    public final DuplicateActionMutation.DuplicateAction.Fragments.Mapper fragmentsMapper;

    public DuplicateActionFragmentReader(DuplicateActionMutation.DuplicateAction.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        // The held fragments mapper is reused on every call, so one instance can serve each
        // fragment read it is registered for.
        return fragmentsMapper.actionFragmentFieldMapper.map(reader);
    }
}
