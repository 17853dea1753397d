/*
 * Reads one study event object for a nested response reader. It takes __typename using
 * ListenStudy's first response field, then builds the fragments through the given DataCreator's
 * listenStudyMapper.fragmentsCreator, and wraps both in a new ListenStudy. It keeps no state
 * beyond that creator.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentFieldMapper implements ResponseReader.ObjectReader {
    public final StudiesChangesSubscription.Data.DataCreator fragmentsMapper;

    public FragmentFieldMapper(StudiesChangesSubscription.Data.DataCreator fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        StudiesChangesSubscription.ListenStudy.ListenStudyCreator mapper = fragmentsMapper.listenStudyMapper;
        String typename = reader.readString(StudiesChangesSubscription.ListenStudy.RESPONSE_FIELDS[0]);
        StudiesChangesSubscription.ListenStudy.Fragments fragments = mapper.fragmentsCreator.map(reader);
        return new StudiesChangesSubscription.ListenStudy(typename, fragments);
    }
}
