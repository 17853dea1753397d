package milatia;

import app.screenloading.data.NativeScreenLoadingRepo;

import nativeloading.NativeScreenLoadingRepoProvider;

/** Makes the native screen-loading repo when the screen-loading feature starts. */
public final class MilaTiaFeature implements NativeScreenLoadingRepoProvider {
    @Override
    public Object create() {
        return new NativeScreenLoadingRepo();
    }
}
