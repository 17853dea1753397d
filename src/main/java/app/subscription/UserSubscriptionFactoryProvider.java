/*
 * Dagger provider that creates a new UserSubscriptionFactory on every get call; SingletonHolder
 * keeps one shared provider instance.
 */
package app.subscription;

import dagger.internal.Provider;

public final class UserSubscriptionFactoryProvider implements Provider {
    @Override
    public final Object get() {
        return new UserSubscriptionFactory();
    }

    public static final class SingletonHolder {
        public static final UserSubscriptionFactoryProvider INSTANCE = new UserSubscriptionFactoryProvider();

        private SingletonHolder() {
        }
    }
}
