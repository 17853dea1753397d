package app.load;

/**
 * Glide's Encoder (writes data to a cache file) under the name app.loaders uses.
 */
public interface Encoder<T> extends com.bumptech.glide.load.Encoder<T> {
}
