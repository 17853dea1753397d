/*
 * Reads each item of a response list as a plain string, as used here for the list of removed
 * chapters.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class StringListItemMapper implements ResponseReader.ListReader<String> {
  @Override
  public String read(ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readString();
  }
}
