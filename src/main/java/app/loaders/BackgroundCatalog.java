package app.loaders;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A Glide ModelLoaderFactory whose loaders are built from an ActionRunnable (the registry's
 * multi-model factory).
 */
public interface BackgroundCatalog<Model, Data> extends ModelLoaderFactory<Model, Data> {

    AppendToList<Model, Data> build(ActionRunnable multiFactory);

    @Override
    default ModelLoader<Model, Data> build(MultiModelLoaderFactory multiFactory) {
        return build(new ActionRunnable(multiFactory));
    }
}
