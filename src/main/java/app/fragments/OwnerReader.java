package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Adapts the category reader's owning mapper into an ObjectReader for a category owner.
 */
public final class OwnerReader implements ResponseReader.ObjectReader<UpdatedCompanyCategoryFragment.CategoryOwner> {
  public final UpdatedCompanyCategoryFragment.Mapper.CategoryReader outer;

  public OwnerReader(UpdatedCompanyCategoryFragment.Mapper.CategoryReader outer) {
    this.outer = outer;
  }

  @Override
  public UpdatedCompanyCategoryFragment.CategoryOwner read(ResponseReader reader) {
    // Reaches through outer twice to the top-level mapper's updatedCompanyCategoryMapper.
    return outer.outer.updatedCompanyCategoryMapper.map(reader);
  }
}
