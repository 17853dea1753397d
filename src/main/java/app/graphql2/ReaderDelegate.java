package app.graphql2;

import j2.ResponseReader;

/**
 * Builds the added-chapter fragments with the chapterFragmentMapper of the given fragments mapper.
 */
public final class ReaderDelegate implements ResponseReader.ObjectReader<ChaptersForCourseChangesQuery.AddedChapterFragments> {
  public final ChaptersForCourseChangesQuery.AddedChapter.AddedChapterFragments.AddedChapterFragmentsMapper fieldReader;

  public ReaderDelegate(ChaptersForCourseChangesQuery.AddedChapter.AddedChapterFragments.AddedChapterFragmentsMapper fieldReader) {
    this.fieldReader = fieldReader;
  }

  @Override
  public ChaptersForCourseChangesQuery.AddedChapterFragments read(ResponseReader responseReader) {
    return fieldReader.chapterFragmentMapper.map(responseReader);
  }
}
