package app.graphql;

/**
 * Reads each list item as one StartChapterAssessment, by giving the item reader a
 * ChapterDataReader tied to this object.
 */
public final class ChapterResponseReader implements j2.m_2.a_2<StartChapterAssessmentsMutation.StartChapterAssessment> {
    public ChapterResponseReader(StartChapterAssessmentsMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object a(x2.a_2.a_3 itemReader) {
        return (StartChapterAssessmentsMutation.StartChapterAssessment) itemReader.a(new ChapterDataReader(this));
    }

    public final StartChapterAssessmentsMutation.Data.DataMapper dataMapper;
}
