/*
 * List item reader returning each item's string value; UserSubscription reads its bundle-id list
 * with it.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class LearnBundleIdReader implements ResponseReader.ListReader<String> {
  @Override
  public String read(ResponseReader.ListItemReader reader) {
    return reader.readString();
  }
}
