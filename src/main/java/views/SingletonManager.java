/*
 * Holds one lazily created EditPresenter subclass instance, made on the first getInstance call.
 */
package views;

import presenter.EditPresenter;

public final class SingletonManager
        extends EditPresenter {
    public static SingletonManager instance = null;

    public static SingletonManager getInstance() {
        if (instance == null) {
            instance = new SingletonManager();
        }
        return instance;
    }
}
