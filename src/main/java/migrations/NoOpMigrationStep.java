/*
 * Observable source whose subscribe does nothing, so subscribers get no item, error or completion.
 */
package migrations;

public final class NoOpMigrationStep implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    @Override // io.reactivex.rxjava3.core.ObservableOnSubscribe
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
    }
}
