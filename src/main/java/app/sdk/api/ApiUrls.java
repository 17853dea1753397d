/*
 * Builds the base API addresses once, when the class is first loaded. The main and APM bases take
 * their host from ConfigLoader and fall back to a built-in default host when it is null; the
 * monitoring base is fixed.
 */
package app.sdk.api;

import app.config3.ConfigLoader;

import app.video.ViewInflater;

public final class ApiUrls {
    public static final String apiUrl;
    public static final String apmUrl;
    public static final String monitoringUrl;

    static {
        StringBuilder apiBuilder = new StringBuilder("https://");
        String instabugDomain = ConfigLoader.instabugDomain;
        String apiHost = instabugDomain;
        if (instabugDomain == null) {
            apiHost = "api.instabug.com";
        }
        apiUrl = ViewInflater.appendStrings(apiBuilder, apiHost, "/api/sdk/v3");
        StringBuilder apmBuilder = new StringBuilder("https://");
        String apmDomain = ConfigLoader.apmDomain;
        String apmHost = apmDomain;
        if (apmDomain == null) {
            apmHost = "api-apm.instabug.com";
        }
        apmUrl = ViewInflater.appendStrings(apmBuilder, apmHost, "/api/sdk/v3");
        monitoringUrl = "https://monitoring.instabug.com".concat("/api/sdk/v3");
    }
}
