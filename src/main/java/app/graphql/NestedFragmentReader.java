/*
 * Lets Apollo read a StartExploreCourse fragment as a nested object. Its read passes the response
 * reader to the user subscription fragment field mapper held by the given fragments mapper and
 * returns the result unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedFragmentReader implements ResponseReader.ObjectReader {
    public final StartExploreCourseMutation.StartExploreCourse.Fragments.Mapper fragment;

    public NestedFragmentReader(StartExploreCourseMutation.StartExploreCourse.Fragments.Mapper userSubscriptionFragmentMapper) {
        this.fragment = userSubscriptionFragmentMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.fragment.userSubscriptionFragmentFieldMapper.map(responseReader);
    }
}
