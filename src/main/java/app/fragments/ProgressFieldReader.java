/*
 * Object reader that maps a nested object through the mapper held in the ChapterFragmentsMapper
 * passed to its constructor, returning the result untyped as Object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ProgressFieldReader implements ResponseReader.ObjectReader {
  public final ChapterCreatedFragment.Chapter.ChapterFragments.ChapterFragmentsMapper chapterFragmentsMapper;

  public ProgressFieldReader(ChapterCreatedFragment.Chapter.ChapterFragments.ChapterFragmentsMapper chapterFragmentsMapper) {
    this.chapterFragmentsMapper = chapterFragmentsMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return chapterFragmentsMapper.mapper.map(reader);
  }
}
