package dispatch;

import app.mapper.ProgramListStore;

import io.reactivex.functions.Consumer;

import java.util.stream.Collectors;

/**
 * What ManageCuratorsRunnable runs on a curator's removal answer (kind 2): the program's curator list
 * (ProgramListStore.items) goes on without the rows of the removed curator, named by the e-mail it was
 * removed by.
 */
public final class RequestDispatcher implements Consumer<Object> {
    public final ProgramListStore store;
    public final int kind;
    public final String name;

    public RequestDispatcher(ProgramListStore store, int kind, String name) {
        this.store = store;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public void accept(Object removed) {
        store.items.onNext(store.items.getValue().stream().filter(item -> !name.equals(item.name)).collect(Collectors.toList()));
    }
}
