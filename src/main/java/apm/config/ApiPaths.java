/*
 * Composes endpoint paths with ViewInflater.buildString: the sessions path from the APM base path
 * and "/sessions", and the base from the APM URL and "/apm/v1".
 */
package apm.config;

import stringhelpers.ViewInflater;

import app.sdk.api.ApiUrls;

/**
 * Paths to API endpoints
 */
public interface ApiPaths {
    String sessionsPath = ViewInflater.buildString(new StringBuilder(), ApmPaths.apmBasePath, "/sessions");

    interface ApmPaths {
        String apmBasePath = ViewInflater.buildString(new StringBuilder(), ApiUrls.apmUrl, "/apm/v1");
    }

}
