package app.fragments;

import app.course.Feature2;
import j2.m_2;

/**
 * Maps one raw flag string to a Feature2 by matching its label.
 */
public final class FeatureFlagEnumReader implements m_2.a_2<Feature2> {
  @Override
  public final Feature2 a(x2.a_2.a_3 source) {
    final String featureFlag = source.b();
    // Linear scan; the first constant whose label matches wins.
    for (Feature2 feature : Feature2.values()) {
      if (feature.label.equals(featureFlag)) {
        return feature;
      }
    }
    // Unrecognized strings map to $UNKNOWN instead of throwing, so newer server flags do not break
    // parsing.
    return Feature2.$UNKNOWN;
  }
}
