package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Builds the added-chapter fragments with the chapterFragmentMapper of the given fragments mapper.
 */
public final class ReaderDelegate implements ResponseReader.ObjectReader<ChaptersForCourseChangesQuery.AddedChapterFragments> {
  public final ChaptersForCourseChangesQuery.AddedChapter.Fragments.FragmentsMapper fieldReader;

  public ReaderDelegate(ChaptersForCourseChangesQuery.AddedChapter.Fragments.FragmentsMapper fieldReader) {
    this.fieldReader = fieldReader;
  }

  @Override
  public ChaptersForCourseChangesQuery.AddedChapterFragments read(ResponseReader responseReader) {
    return fieldReader.chapterFragmentFieldMapper.map(responseReader);
  }
}
