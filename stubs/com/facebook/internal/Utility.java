// Stand-in for the Facebook Android SDK's utility object (a sign-in service, which this build stands in for rather than rebuilds); no
// caller uses a member of it beyond the instance.
package com.facebook.internal;

public final class Utility {
    public static final Utility INSTANCE = new Utility();

    private Utility() {
    }
}
