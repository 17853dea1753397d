/*
 * Maps one course object of the user-subscriptions-changes response. It reads __typename, then the
 * course fragment through the mappers held by the outer ListenUserSubscriptionsChanges mapper, and
 * wraps both into a ChangesSubscription.Course.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CourseFragment;

public final class ChangesItemReader implements ResponseReader.ObjectReader {
    public final ChangesSubscription.ListenUserSubscriptionsChanges.Mapper holder;

    public ChangesItemReader(ChangesSubscription.ListenUserSubscriptionsChanges.Mapper outer) {
        this.holder = outer;
    }

    @Override
    public final Object read(ResponseReader reader) {
        // The course and fragment mappers come from the holder and are not created per read.
        ChangesSubscription.Course.Mapper courseMapper = this.holder.courseFieldMapper;
        String typename = reader.readString(ChangesSubscription.Course.$responseFields[0]);
        ChangesSubscription.Course.Fragments.Mapper fragmentsMapper = courseMapper.fragmentsFieldMapper;
        CourseFragment courseFragment = reader.readFragment(ChangesSubscription.Course.Fragments.Mapper.$responseFields[0], app.apollo.FieldReaders.of(fragmentsMapper.courseFragmentFieldMapper));
        ChangesSubscription.Course.Fragments fragments = new ChangesSubscription.Course.Fragments(courseFragment);
        return new ChangesSubscription.Course(typename, fragments);
    }
}
