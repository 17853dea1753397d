/*
 * List item reader that returns each item as a string; CompanyFragment uses it for subscriptions.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class StringReader implements ResponseReader.ListReader<String> {
    @Override
    public final String read(ResponseReader.ListItemReader listItemSource) {
        return listItemSource.readString();
    }
}
