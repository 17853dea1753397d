/*
 * Immutable record of one finished web view trace as stored in the cache: URL, start time and
 * duration in microseconds, full-screen flag and the vitals JSON string. Equality compares all
 * five fields, hashCode combines them with the usual 31 multiplier, and toString lists them.
 */
package app.webview;


import kotlin.jvm.internal.Intrinsics;

public final class WebViewCacheModel {
    /**
     * Expected non-null, since hashCode calls url.hashCode() without a null check.
     */
    public final String url;
    public final long startTimestampMicro;
    public final long durationMicro;
    public final boolean isFullScreen;
    /**
     * May be null when no known vitals were serialized; equals and hashCode treat null as an
     * ordinary value.
     */
    public final String vitalsJsonObject;

    /**
     * Stores the values exactly as given; no field is checked.
     */
    public WebViewCacheModel(String url, long startTimestampMicro, long durationMicro, boolean isFullScreen, String vitalsJsonObject) {
        this.url = url;
        this.startTimestampMicro = startTimestampMicro;
        this.durationMicro = durationMicro;
        this.isFullScreen = isFullScreen;
        this.vitalsJsonObject = vitalsJsonObject;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof WebViewCacheModel)) {
                return false;
            } else {
                WebViewCacheModel webViewCacheModel = (WebViewCacheModel) o;
                String url = webViewCacheModel.url;
                // Fields are compared in declaration order, and the first mismatch returns false.
                if (!Intrinsics.areEqual(this.url, url)) {
                    return false;
                } else if (this.startTimestampMicro != webViewCacheModel.startTimestampMicro) {
                    return false;
                } else if (this.durationMicro != webViewCacheModel.durationMicro) {
                    return false;
                } else if (this.isFullScreen != webViewCacheModel.isFullScreen) {
                    return false;
                } else if (!Intrinsics.areEqual(this.vitalsJsonObject, webViewCacheModel.vitalsJsonObject)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        long startTimestampMicro = this.startTimestampMicro;
        long durationMicro = this.durationMicro;
        int isFullScreen = this.isFullScreen ? 1 : 0;
        // Each long is folded to an int by XORing its high and low 32 bits, the same as
        // Long.hashCode; the boolean contributes 1 or 0.
        int hashCode = ((((this.url.hashCode() * 31) + ((int) (startTimestampMicro ^ (startTimestampMicro >>> 32)))) * 31 + ((int) (durationMicro ^ (durationMicro >>> 32)))) * 31 + (isFullScreen != 0 ? 1 : isFullScreen)) * 31;
        String str = this.vitalsJsonObject;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("WebViewCacheModel(url=").append(this.url).append(", startTimeStampMicro=").append(this.startTimestampMicro).append(", durationMicro=").append(this.durationMicro).append(", isFulScreen=").append(this.isFullScreen).append(", vitalsJsonObject=")
                .append(this.vitalsJsonObject).append(')').toString();
    }
}
