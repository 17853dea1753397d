/*
 * Converts each string in a list field to the Feature2 constant whose label matches it, by a
 * linear scan; a string with no match becomes $UNKNOWN.
 */
package app.fragments;

import app.course.Feature2;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class FeatureFlagEnumReader implements ResponseReader.ListReader<Feature2> {
  @Override
  public final Feature2 read(ResponseReader.ListItemReader source) {
    final String featureFlag = source.readString();
    for (Feature2 feature : Feature2.values()) {
      if (feature.label.equals(featureFlag)) {
        return feature;
      }
    }
    return Feature2.$UNKNOWN;
  }
}
