/*
 * Mutable state for a web view trace in progress, keyed by a UI trace id and its first event time;
 * the URL, last event time, full-screen flag and vitals start as null and are filled in later.
 * WebViewTraceToCacheMapper turns it into a WebViewCacheModel only once the URL, both times and
 * the flag are all set. Equality and hashCode cover all six fields, including the mutable ones.
 */
package app.webview;

import app.telemetry.TimeCapture;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewTraceModel {
    public final long uiTraceId;
    public String url;
    public final TimeCapture firstEventTimeCapture;
    /**
     * Set later; the mapper measures the duration as its startNanos minus the first capture's.
     */
    public TimeCapture lastEventTimeCapture;
    public Boolean isFullScreen;
    /**
     * Raw vitals map, filtered and serialized by VitalsJsonSerializer during mapping.
     */
    public Map vitals;

    /**
     * Only the id and first time capture are set here; the rest stay null until assigned directly
     * through the public fields.
     */
    public WebViewTraceModel(long uiTraceId, TimeCapture firstEventTimeCapture) {
        this.uiTraceId = uiTraceId;
        this.url = null;
        this.firstEventTimeCapture = firstEventTimeCapture;
        this.lastEventTimeCapture = null;
        this.isFullScreen = null;
        this.vitals = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WebViewTraceModel)) {
            return false;
        } else {
            WebViewTraceModel webViewTraceModel = (WebViewTraceModel) o;
            long uiTraceId = webViewTraceModel.uiTraceId;
            if (this.uiTraceId != uiTraceId) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, webViewTraceModel.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstEventTimeCapture, webViewTraceModel.firstEventTimeCapture)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastEventTimeCapture, webViewTraceModel.lastEventTimeCapture)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isFullScreen, webViewTraceModel.isFullScreen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.vitals, webViewTraceModel.vitals)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Because hashCode reads mutable fields, an instance held in a HashSet or used as a HashMap
     * key must not be changed while there, or it can no longer be found.
     */
    @Override
    public final int hashCode() {
        long uiTraceId = this.uiTraceId;
        String url = this.url;
        // The long id is folded to an int the same way as Long.hashCode, and each null field adds
        // 0.
        int hashCode = (int) (uiTraceId ^ (uiTraceId >>> 32));
        int urlHash;
        if (url == null) {
            urlHash = 0;
        } else {
            urlHash = url.hashCode();
        }

        hashCode = ((hashCode * 31) + urlHash) * 31;
        int hashCode2;
        TimeCapture timeCapture = this.firstEventTimeCapture;
        if (timeCapture == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = timeCapture.hashCode();
        }

        hashCode = (hashCode + hashCode2) * 31;
        int hashCode3;
        TimeCapture timeCapture2 = this.lastEventTimeCapture;
        if (timeCapture2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = timeCapture2.hashCode();
        }

        hashCode = (hashCode + hashCode3) * 31;
        int hashCode4;
        Boolean bool = this.isFullScreen;
        if (bool == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = bool.hashCode();
        }

        return ((hashCode + hashCode4) * 31) + (this.vitals == null ? 0 : this.vitals.hashCode());
    }

    @Override
    public final String toString() {
        long uiTraceId = this.uiTraceId;
        String url = this.url;
        TimeCapture firstEventTimeCapture = this.firstEventTimeCapture;
        TimeCapture lastEventTimeCapture = this.lastEventTimeCapture;
        Boolean isFullScreen = this.isFullScreen;
        Map vitals = this.vitals;
        // Log output starts with the fixed label text shown here rather than with the class name.
        StringBuilder builder = (new StringBuilder()).append("GalraRioModel(milaTiaId=").append(uiTraceId).append(", url=");
        builder.append(url).append(", firstEventTimeCapture=").append(firstEventTimeCapture).append(", lastEventTimeCapture=").append(lastEventTimeCapture);
        builder.append(", isFullScreen=").append(isFullScreen).append(", vitals=").append(vitals).append(")");
        return builder.toString();
    }
}
