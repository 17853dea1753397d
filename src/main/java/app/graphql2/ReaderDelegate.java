/*
 * ObjectReader for ChapterFragment: read hands the ResponseReader to chapterFragmentFieldMapper
 * inside the wrapped ChaptersForCourseChangesQuery.AddedChapter FragmentsMapper and returns the
 * fragment that mapper builds.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ChapterFragment;

public final class ReaderDelegate implements ResponseReader.ObjectReader<ChapterFragment> {
  public final ChaptersForCourseChangesQuery.AddedChapter.Fragments.FragmentsMapper fieldReader;

  public ReaderDelegate(ChaptersForCourseChangesQuery.AddedChapter.Fragments.FragmentsMapper fieldReader) {
    this.fieldReader = fieldReader;
  }

  @Override
  public ChapterFragment read(ResponseReader responseReader) {
    return fieldReader.chapterFragmentFieldMapper.map(responseReader);
  }
}
