package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;

import com.mivetor.app.view.mivetor.Mivetor;

/**
 * Index 0 yields the application Context. Any other index yields the Mivetor instance, so an
 * unexpected index never fails.
 */
public final class AppContextFactory implements Provider {
  public final int index;
  public final AppContextModule module;

  public AppContextFactory(AppContextModule module, int index) {
    this.index = index;
    this.module = module;
  }

  @Override public final Object get() {
    switch (index) {
      case 0: {
        Context context = module.provideContext();
        Preconditions.checkNotNullFromProvides(context);
        return context;
      }
      default: {
        Mivetor mivetor = module.provideMivetor();
        Preconditions.checkNotNullFromProvides(mivetor);
        return mivetor;
      }
    }
  }
}
