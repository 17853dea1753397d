/*
 * Wraps an ItemListFieldReader as an ObjectReader: each read reaches through the wrapped reader's
 * own itemReader to getOrganizationsOrCmpsAllowedToPublishToFieldMapper and returns what it maps.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseEditorsFieldMapper implements ResponseReader.ObjectReader<Object> {
  public final ItemListFieldReader itemReader;

  public CourseEditorsFieldMapper(ItemListFieldReader itemReader) {
    this.itemReader = itemReader;
  }

  @Override
  public Object read(ResponseReader reader) {
    return itemReader.itemReader.getOrganizationsOrCmpsAllowedToPublishToFieldMapper.map(reader);
  }
}
