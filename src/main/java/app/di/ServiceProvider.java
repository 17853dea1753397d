package app.di;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Static provisions read from the app module: each disposable container is new, so every presenter
 * owns the subscriptions it adds.
 */
public final class ServiceProvider {

  private ServiceProvider() {
  }

  /** The preferences an SDK service reads its settings from (ServiceFactory builds it with the APM file). */
  public Object source;

  public ServiceProvider(Object source) {
    this.source = source;
  }

  public static CompositeDisposable provide(AppModule module) {
    return module.provideCompositeDisposable();
  }

  public static CompositeDisposable provideRouter(AppModule module) {
    return module.provideCompositeDisposable();
  }

  public static CompositeDisposable provideCompositeDisposable(AppModule module) {
    return module.provideCompositeDisposable();
  }

  public static CompositeDisposable provideDisposables(AppModule module) {
    return module.provideCompositeDisposable();
  }

  public static CompositeDisposable compositeDisposable(AppModule module) {
    return module.provideCompositeDisposable();
  }

  public static Scheduler provideScheduler(AppModule module) {
    return module.provideScheduler();
  }

  public static Scheduler scheduler(AppModule module) {
    return module.provideScheduler();
  }
}
