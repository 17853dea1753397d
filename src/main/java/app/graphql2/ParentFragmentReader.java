/*
 * Reads the study object from the subscription query response. It takes the study mapper from the
 * DataMapper it was built with and reads __typename first. It then reads the study fragment
 * through the fragments mapper and builds a GetStudyForSubscription from both.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.StudyFragment;
import app.graphql2.ActiveSubQuery.GetStudyForSubscription;

public final class ParentFragmentReader implements ResponseReader.ObjectReader {
    public final ActiveSubQuery.Data.DataMapper parentSource;

    public ParentFragmentReader(ActiveSubQuery.Data.DataMapper studyFieldReader) {
        this.parentSource = studyFieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        GetStudyForSubscription.GetStudyForSubscriptionMapper getStudyForSubscriptionMapper = this.parentSource.studyForSubscriptionMapper;
        // Calling getClass() on each mapper is only a null check, so a missing mapper fails with
        // NullPointerException before the response is read.
        getStudyForSubscriptionMapper.getClass();
        String typename = responseReader.readString(GetStudyForSubscription.FIELDS[0]);
        GetStudyForSubscription.Fragments.StudyFragmentsMapper fragmentsMapper = getStudyForSubscriptionMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        StudyFragment studyFragment = responseReader.readFragment(GetStudyForSubscription.Fragments.StudyFragmentsMapper.FIELDS[0], app.apollo.FieldReaders.of(fragmentsMapper.studyFragmentMapper));
        GetStudyForSubscription.Fragments fragments = new GetStudyForSubscription.Fragments(studyFragment);
        return new GetStudyForSubscription(typename, fragments);
    }
}
