/*
 * Reads an action fragment for StartChapterAssessmentsMutation by passing the reader to the
 * actionFragmentFieldMapper of the fragments mapper given at construction, and returns the result
 * as Object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class UpdateCourseFragmentReader implements ResponseReader.ObjectReader {
    public final StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.Mapper fragmentsMapper;

    public UpdateCourseFragmentReader(StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.Mapper fragments) {
        this.fragmentsMapper = fragments;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.fragmentsMapper.actionFragmentFieldMapper.map(responseReader);
    }
}
