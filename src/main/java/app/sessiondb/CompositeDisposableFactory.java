package app.sessiondb;

/**
 * The module's CompositeDisposable factory under the name its callers import.
 */
public final class CompositeDisposableFactory extends DisposablesFactory {
}
