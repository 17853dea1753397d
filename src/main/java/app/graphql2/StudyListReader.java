/*
 * List reader for ActiveSubQuery results. Each list item is read as an object through an inner
 * ObjectReader, which forwards to the studyForSubscriptionMapper held by the given DataMapper,
 * looked up per item. The result is cast to GetStudyForSubscription.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class StudyListReader implements ResponseReader.ListReader<ActiveSubQuery.GetStudyForSubscription> {
    public final ActiveSubQuery.Data.DataMapper mapper;

    public StudyListReader(ActiveSubQuery.Data.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public final ActiveSubQuery.GetStudyForSubscription read(ResponseReader.ListItemReader listItemReader) {
        return (ActiveSubQuery.GetStudyForSubscription) listItemReader.readObject(new ResponseReader.ObjectReader() {
            @Override
            public ActiveSubQuery.GetStudyForSubscription read(ResponseReader responseReader) {
                return StudyListReader.this.mapper.studyForSubscriptionMapper.map(responseReader);
            }
        });
    }
}
