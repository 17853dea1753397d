/*
 * Lazy initializer bound to one SessionStore; when invoked, it opens the preferences file named by
 * the store's prefsName using the store's context.
 */
package app.session.storage;

import androidx.annotation.Nullable;

import app.di3.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SessionPrefsInitializer extends Lambda implements Function0 {

  public final SessionStore owner;

  public SessionPrefsInitializer(final SessionStore sessionStore) {
    super(0);
    this.owner = sessionStore;
  }

  @Override
  @Nullable
  public final Object invoke() {
    // The owner's fields are read here rather than in the constructor, because the store builds
    // this object before its constructor assigns context.
    return ServiceLocator.getSharedPref(
        owner.context,
        owner.prefsName
    );
  }
}
