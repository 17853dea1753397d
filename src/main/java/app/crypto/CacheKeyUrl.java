package app.crypto;

/**
 * The plugin that StringDecoderFactory's plugin source hands out. Nothing in the app calls a
 * member of it; it is only made and handed on.
 */
public final class CacheKeyUrl {
}
