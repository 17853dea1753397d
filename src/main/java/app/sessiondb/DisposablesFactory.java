package app.sessiondb;

import app.di.AppModule;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Factory of the app module's CompositeDisposable binding: every screen that builds its presenter
 * by hand takes a fresh container from here. Callers reach it under several names (create,
 * provide, provideDisposables, provideCompositeDisposable); all return the module's new container.
 */
public class DisposablesFactory {
    public static CompositeDisposable provideCompositeDisposable(AppModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCompositeDisposable());
    }

    public static CompositeDisposable provide(AppModule module) {
        return provideCompositeDisposable(module);
    }

    public static CompositeDisposable create(AppModule module) {
        return provideCompositeDisposable(module);
    }

    public static CompositeDisposable provideDisposables(AppModule module) {
        return provideCompositeDisposable(module);
    }
}
