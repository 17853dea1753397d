package app.sessiondb;

/**
 * The module's CompositeDisposable factory under the name its callers import.
 */
public final class AppModuleDisposablesFactory extends DisposablesFactory {
}
