package app.loaders;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * The registry's multi-model factory as handed to a BackgroundCatalog when it builds its loader.
 */
public final class ActionRunnable {
    public final MultiModelLoaderFactory multiFactory;

    public ActionRunnable(MultiModelLoaderFactory multiFactory) {
        this.multiFactory = multiFactory;
    }
}
