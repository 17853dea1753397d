/*
 * Supplies a ServiceConfig built from the injected Context and ContentRepository. It has no scope
 * annotation, so each request gets a new one.
 */
package app.di;

import android.content.Context;

import app.config.ContentRepository;
import app.service.ServiceConfig;

import dagger.Module;
import dagger.Provides;

@Module
public final class CoreModule {

  @Provides
  public ServiceConfig provideSession(Context context, ContentRepository repository) {
    return new ServiceConfig(context, repository);
  }

}
