/*
 * Lets the chatMessageFragmentFieldMapper held by a
 * ChatChannelChangesQuery.NewMessage.Fragments.Mapper be passed wherever a raw
 * ResponseReader.ObjectReader is expected. read hands the reader straight to that field mapper and
 * returns its result as a plain Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;
import org.jetbrains.annotations.NotNull;

public final class BillingManagerAdapter implements ResponseReader.ObjectReader {
    public final ChatChannelChangesQuery.NewMessage.Fragments.Mapper billingManagerMapper;

    public BillingManagerAdapter(ChatChannelChangesQuery.NewMessage.Fragments.Mapper billingManagerMapper) {
        this.billingManagerMapper = billingManagerMapper;
    }

    @Override
    public @NotNull Object read(@NotNull ResponseReader reader) {
        return billingManagerMapper.chatMessageFragmentFieldMapper.map(reader);
    }
}
