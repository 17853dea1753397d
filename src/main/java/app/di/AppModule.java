package app.di;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * App-wide values the presenters are built with: the scheduler they deliver results on (the main
 * thread) and a fresh disposable container for each presenter. The component holds one instance.
 */
public final class AppModule {

  public Scheduler provideScheduler() {
    return AndroidSchedulers.mainThread();
  }

  public Scheduler scheduler() {
    return provideScheduler();
  }

  public Scheduler workScheduler() {
    return provideScheduler();
  }

  public Scheduler taskDispatcher() {
    return provideScheduler();
  }

  public Scheduler provideUiHelper() {
    return provideScheduler();
  }

  public CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }

  public CompositeDisposable compositeDisposable() {
    return provideCompositeDisposable();
  }

  public CompositeDisposable provideDisposables() {
    return provideCompositeDisposable();
  }
}
