package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.StudyFragment;
import app.graphql2.StudySubscription.GetStudyForSubscription;

/**
 * Builds a GetStudyForSubscription from the response by reading __typename first, then the study
 * fragment, following the mapper chain reached through parentSource.
 */
public final class ParentFragmentReader implements ResponseReader.ObjectReader {
    public final StudyFieldReader parentSource;

    public ParentFragmentReader(StudyFieldReader studyFieldReader) {
        this.parentSource = studyFieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        GetStudyForSubscription.GetStudyForSubscriptionMapper getStudyForSubscriptionMapper = this.parentSource.source.getStudyMapper;
        // getClass only checks that the mapper is non-null; the work is done by the reads that
        // follow.
        getStudyForSubscriptionMapper.getClass();
        String typename = responseReader.c(GetStudyForSubscription.FIELDS[0]);
        GetStudyForSubscription.StudyFragments.Mapper fragmentsMapper = getStudyForSubscriptionMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        StudyFragment studyFragment = responseReader.d(GetStudyForSubscription.StudyFragments.Mapper.RESPONSE_FIELDS[0], new StudyFragmentReader(fragmentsMapper));
        GetStudyForSubscription.StudyFragments fragments = new GetStudyForSubscription.StudyFragments(studyFragment);
        return new GetStudyForSubscription(typename, fragments);
    }
}
