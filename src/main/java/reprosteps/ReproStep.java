/*
 * Immutable record of one reproduction step: its title, screenshot location and screen name. The
 * constructor rejects null for each of them through Kotlin's Intrinsics checks, so callers such as
 * the preview fragment substitute empty strings for missing values.
 */
package reprosteps;

import kotlin.jvm.internal.Intrinsics;

public final class ReproStep {
    public static final Companion Companion = new Companion(0);
    public final String title;
    public final String screenShotUri;
    public final String screenName;

    public ReproStep(String title, String screenShotUri, String screenName) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(screenShotUri, "screenShotUri");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.title = title;
        this.screenShotUri = screenShotUri;
        this.screenName = screenName;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(int marker) {
            this();
        }
    }
}
