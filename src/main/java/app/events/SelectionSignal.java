/*
 * Publishes optional position-and-flag pairs. emitNull sends an empty holder, while emitSelection
 * clears the locator's data store and then sends the position paired with true.
 */
package app.events;

import android.util.Pair;

import app.reactive.ValueHolder;
import app.datahub.DataStore;

import io.reactivex.subjects.PublishSubject;

public final class SelectionSignal {
    public static final PublishSubject<ValueHolder<Pair<Integer, Boolean>>> signal = PublishSubject.create();

    public static void emitNull() {
        ValueHolder<Pair<Integer, Boolean>> data = new ValueHolder<>(null);
        signal.onNext(data);
    }

    /**
     * PublishSubject delivers synchronously, so subscribers already see the cleared store.
     */
    public static void emitSelection(int position) {
        DataStore dataStore = (DataStore) app.di3.ServiceLocator.lazyCachePolicy.getValue();
        dataStore.clear();
        ValueHolder<Pair<Integer, Boolean>> data = new ValueHolder<>(new Pair<>(position, true));
        signal.onNext(data);
    }
}
