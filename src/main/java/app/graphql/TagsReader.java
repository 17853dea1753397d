/*
 * Reads each list element as a plain string; JoinGroupMutation uses it for a joined company's
 * tags.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class TagsReader implements ResponseReader.ListReader<String> {
  @Override
  public final String read(final ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readString();
  }
}
