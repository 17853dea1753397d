/*
 * Thin wrapper over an Android Uri.Builder, obtainable only through create; toString gives the
 * string form of the URI built so far.
 */
package app.sdk.api;

import android.net.Uri;

public final class UrlBuilder {
    public final Uri.Builder uriBuilder;

    private UrlBuilder() {
        this.uriBuilder = new Uri.Builder();
    }

    public static UrlBuilder create() {
        return new UrlBuilder();
    }

    @Override
    public final String toString() {
        return this.uriBuilder.toString();
    }
}
