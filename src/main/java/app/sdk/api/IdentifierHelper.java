/*
 * Sets the request builder's token provider from the first token found. It uses the state's app
 * token, or the SDK settings token when a state exists without one. Only when there is no state at
 * all does it use the mapped app token.
 */
package app.sdk.api;

import com.instabug.library.model.State;

import app.settings5.SdkSettings;

import tokenmapping.TokenMappingConfig;
import tokenmapping.TokenRequestConfig;

public final class IdentifierHelper {
    public static final void assignIdentifier(Request2.RequestBuilder requestBuilder, State state) {
        String identifier = state != null ? state.appToken : null;
        if (identifier == null && state != null && state.appToken == null) {
            identifier = SdkSettings.getInstance().token;
        } else if (identifier == null) {
            TokenRequestConfig tokenRequestConfig = TokenRequestConfig.INSTANCE;
            identifier = TokenMappingConfig.INSTANCE.getMappedAppToken2();
        }
        // The chosen token can still be null; it is wrapped as given in a StringValue.
        requestBuilder.tokenProvider = new StringValue(identifier);
    }
}
