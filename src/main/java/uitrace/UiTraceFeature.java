package uitrace;

import app.runtime.ServiceLocator;
import app.screenloading.data.NativeScreenLoadingRepo;

import nativeloading.NativeScreenLoadingRepoProvider;

/** Makes the native screen-loading repo when the screen-loading feature starts; it stores into the service locator's screen-loading store. */
public final class UiTraceFeature implements NativeScreenLoadingRepoProvider {
    @Override
    public Object create() {
        return new NativeScreenLoadingRepo(ServiceLocator.getUiTraceCacheHandler());
    }
}
