/*
 * Exposes a ResponseFetcher and a CacheKeyUrl as static singletons, built once during class
 * initialization; static initialization runs the constructors in the written order.
 */
package app.registry;

import app.fetcher.AppRequestManager;
import app.fetcher.AssessmentModeFragment;
import app.fetcher.CacheKeyUrl;
import app.fetcher.MarkAsMigrated;
import app.fetcher.ResponseFetcher;

public final class Registry {
    public static final ResponseFetcher primaryFactory;
    public static final CacheKeyUrl secondaryFactory;

    static {
        new AssessmentModeFragment();

        primaryFactory = new ResponseFetcher();
        secondaryFactory = new CacheKeyUrl();

        new MarkAsMigrated();
        new AppRequestManager();
    }
}
