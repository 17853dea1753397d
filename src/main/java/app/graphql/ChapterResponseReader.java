/*
 * List reader for the start-chapter-assessments result. Each list item is read as an object by a
 * new ChapterDataReader that receives this instance, which is how that reader reaches the mappers
 * through dataMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChapterResponseReader implements ResponseReader.ListReader<StartChapterAssessmentsMutation.StartChapterAssessment> {
    public ChapterResponseReader(StartChapterAssessmentsMutation.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final StartChapterAssessmentsMutation.StartChapterAssessment read(ResponseReader.ListItemReader itemReader) {
        return (StartChapterAssessmentsMutation.StartChapterAssessment) itemReader.readObject(new ChapterDataReader(this));
    }

    public final StartChapterAssessmentsMutation.Data.Mapper dataMapper;
}
