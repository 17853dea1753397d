package functions;

import app.config.CacheTransaction;
import app.config.RealmQueryHelper;

import com.mivetor.app.presentation.main.ProgramsPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Steps of the programs list's server calls; kind picks the step. Kind 4: once the server has
 * unarchived the program, the stored copy is moved back to the active programs (the store
 * transaction the course screen runs after its own unarchive).
 */
public final class ProgramFunctions implements Function<Object, ObservableSource<Object>> {
    public final ProgramsPresenter presenter;
    public final int kind;
    public final String programId;

    public ProgramFunctions(ProgramsPresenter presenter, int kind, String programId) {
        this.presenter = presenter;
        this.kind = kind;
        this.programId = programId;
    }

    @Override
    public final ObservableSource<Object> apply(Object value) {
        switch (this.kind) {
            case 4:
                return RealmQueryHelper.fromRealmOnIo(new CacheTransaction(this.presenter.programUseCase, this.programId, 2));
            default:
                throw new IllegalStateException("No step for kind " + this.kind);
        }
    }
}
