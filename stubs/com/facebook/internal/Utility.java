// Stand-in for the Facebook Android SDK's utility object (not served by any registry here); no
// caller uses a member of it beyond the instance.
package com.facebook.internal;

public final class Utility {
    public static final Utility INSTANCE = new Utility();

    private Utility() {
    }
}
