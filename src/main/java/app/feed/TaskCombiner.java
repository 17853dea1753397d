package app.feed;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.User;

public final class TaskCombiner implements dy.i_2, dy.h_2 {
    public final User user;
    public final String label;

    public TaskCombiner(User user, String str) {
        this.user = user;
        this.label = str;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        ValueHolder holder = (ValueHolder) obj2;
        // The second argument supplies the id from its holder; the first and third are passed as
        // the two result sets, and the fourth is unused.
        return new TaskRepository.MappingContext(this.user, (String) holder.value, this.label, null, (io.realm.x0_2) obj, (io.realm.x0_2) obj3);
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ValueHolder holder = (ValueHolder) obj2;
        // Same mapping as the four-argument form; the fourth and fifth arguments are ignored.
        return new TaskRepository.MappingContext(this.user, (String) holder.value, this.label, null, (io.realm.x0_2) obj, (io.realm.x0_2) obj3);
    }
}
