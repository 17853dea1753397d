package nativeloading;

import factories.InstanceFactory;

/** Makes the repo native screen-loading measurements go to (an app.screenloading.data.NativeScreenLoadingRepo). */
public interface NativeScreenLoadingRepoProvider extends InstanceFactory {
}
