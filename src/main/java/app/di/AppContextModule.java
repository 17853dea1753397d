package app.di;

import android.content.Context;

import com.mivetor.app.view.mivetor.Mivetor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class AppContextModule {

  public final Mivetor activity;
  public final Context context;

  /**
   * The application context is stored for app-wide injection. The Mivetor instance itself is
   * provided separately.
   */
  public AppContextModule(Mivetor context) {
    this.activity = context;
    this.context = context.getApplicationContext();
  }

  @Provides
  @Singleton
  public Context provideContext() {
    return context;
  }

  @Provides
  @Singleton
  public Mivetor provideMivetor() {
    return activity;
  }

}
