package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Element reader for AddedSub.mivetorLearnBundleIds: one String per element.
 */
public final class AddedSubBundleIdMapper implements ResponseReader.ListReader<String> {
    @Override
    public final String read(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readString();
    }
}
