/*
 * Reads each element of an updated subscription's bundle-id list as a plain string.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class UpdatedSubBundleIdReader implements ResponseReader.ListReader<String> {
   @Override
   public final String read(ResponseReader.ListItemReader listItem) {
      return listItem.readString();
   }
}
