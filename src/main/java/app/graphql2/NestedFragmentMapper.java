/*
 * A list reader for the ActiveSubQuery engagements list. Each element is read as an object by a
 * new FragmentHolderMapper, which keeps this reader so that it can reach dataMapper's mappers.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedFragmentMapper implements ResponseReader.ListReader<ActiveSubQuery.GetEngagementsForSubscription> {
    public final ActiveSubQuery.Data.DataMapper dataMapper;

    public NestedFragmentMapper(ActiveSubQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public ActiveSubQuery.GetEngagementsForSubscription read(ResponseReader.ListItemReader reader) {
        // FragmentHolderMapper returns Object, so the cast is needed to give the element type.
        return (ActiveSubQuery.GetEngagementsForSubscription) reader.readObject(new FragmentHolderMapper(this));
    }
}
