/*
 * Object reader that yields a HomescreenChangesFragment.UpdatedCompanyCategory by forwarding the
 * nested reader to the outer mapper's updatedCompanyCategoryMapper, so one sub-mapper instance
 * serves every read.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class OwnerReader implements ResponseReader.ObjectReader<HomescreenChangesFragment.UpdatedCompanyCategory> {
  public final HomescreenChangesFragment.HomescreenChangesFragmentMapper outer;

  public OwnerReader(HomescreenChangesFragment.HomescreenChangesFragmentMapper outer) {
    this.outer = outer;
  }

  @Override
  public HomescreenChangesFragment.UpdatedCompanyCategory read(ResponseReader reader) {
    return outer.updatedCompanyCategoryMapper.map(reader);
  }
}
