/*
 * Sends a GET request to the /resolve_ip endpoint through the shared request service. The reply
 * goes to a response handler that is built around this resolver.
 */
package survey;

import app.sdk.api.Request2;
import app.support.InstabugLogger;

import surveynetwork.CountryRequestCallback;
import surveynetwork.RequestService;

/**
 * Resolves the IP address to get country information
 */
public final class CountryResolver {

    public Callback callback;

    /**
     * Calls IP resolving api
     */
    public final void resolveCountry() {
        RequestService requestService = RequestService.getInstance();
        CountryResponseHandler handler = new CountryResponseHandler(this);
        InstabugLogger.logDebug("IBG-Surveys", "Resolving the IP to get country information");
        Request2.Builder builder = new Request2.Builder();
        builder.method = "GET";
        builder.endpoint = "/resolve_ip";
        Request2 request = builder.build();
        CountryRequestCallback requestCallback = new CountryRequestCallback(handler);
        // Nothing is returned here. Any result arrives only through the handler chain built above,
        // under the SURVEYS tag.
        requestService.networkManager.doRequest("SURVEYS", 1, request, requestCallback);
    }

    public interface Callback {
    }
}
