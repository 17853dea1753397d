/*
 * Combiner that builds a MappingContext from a fixed user and label plus the emitted values; the
 * four- and five-argument forms build the same context.
 */
package app.feed;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.User;

public final class TaskCombiner implements io.reactivex.functions.Function5, io.reactivex.functions.Function4 {
    public final User user;
    public final String label;

    public TaskCombiner(User user, String str) {
        this.user = user;
        this.label = str;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ValueHolder holder = (ValueHolder) obj2;
        // obj and obj3 must be RealmResults and obj2 a holder of a String; the fourth and fifth
        // values are not used, and the context's fourth slot is null.
        return new CourseListMapper.MappingContext(this.user, (String) holder.value, this.label, null, (io.realm.RealmResults) obj, (io.realm.RealmResults) obj3);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ValueHolder holder = (ValueHolder) obj2;
        return new CourseListMapper.MappingContext(this.user, (String) holder.value, this.label, null, (io.realm.RealmResults) obj, (io.realm.RealmResults) obj3);
    }
}
