/*
 * A ListReader that reads each list item as a String by calling readString on the item reader, so
 * a list field comes back as strings.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;
import org.jetbrains.annotations.NotNull;

public final class StringReader implements ResponseReader.ListReader<String> {
    @Override
    public String read(@NotNull ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readString();
    }
}
