package app.loaders;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Glide's ModelLoader under the name the loaders of this package implement: it says whether it
 * handles a model and builds the LoadData (cache key and fetcher) for it.
 */
public interface AppendToList<Model, Data> extends ModelLoader<Model, Data> {
}
