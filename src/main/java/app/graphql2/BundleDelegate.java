/*
 * Adapts a GetCourseGoodiebag FragmentsMapper into an ObjectReader: read passes the ResponseReader
 * to that mapper's fragmentMapper and returns the GoodiebagFragment it builds.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.GoodiebagFragment;

public final class BundleDelegate implements ResponseReader.ObjectReader<GoodiebagFragment> {
  public final GetCourseGoodiebagQuery.GetCourseGoodiebag.Fragments.FragmentsMapper fragmentReader;

  public BundleDelegate(GetCourseGoodiebagQuery.GetCourseGoodiebag.Fragments.FragmentsMapper fragmentReader) {
    this.fragmentReader = fragmentReader;
  }

  @Override
  public GoodiebagFragment read(ResponseReader responseReader) {
    return fragmentReader.fragmentMapper.map(responseReader);
  }
}
