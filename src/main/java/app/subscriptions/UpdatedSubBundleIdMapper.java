package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Element reader for UpdatedSub.mivetorLearnBundleIds: one String per element.
 */
public final class UpdatedSubBundleIdMapper implements ResponseReader.ListReader<String> {

    @Override
    public final String read(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readString();
    }
}
