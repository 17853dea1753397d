/*
 * Builds a WrappedSource around a new CacheKeyUrl.
 */
package app.crypto;

import app.support.WrappedSource;

public final class StringDecoderFactory extends WrappedSource {
    public StringDecoderFactory() {
        super(new CacheKeyUrl());
    }
}
