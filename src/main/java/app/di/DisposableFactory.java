package app.di;

/**
 * The module's CompositeDisposable factory under the name its callers import.
 */
public final class DisposableFactory extends app.sessiondb.DisposablesFactory {
}
