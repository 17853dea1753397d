/*
 * Fetches the mapped app token from the backend and reconciles it with the stored value. start
 * sends a GET to /mapped_token with an AppTokenSource as its token provider. MappedTokenCallback
 * parses the reply and calls onTokenFetched. That method either stores a new token, signals the
 * change and cleans up related data, or wipes the stored token when mapping is off.
 */
package tokenmapping;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;

import app.control.ActionHandler;
import app.control.ContextProvider;
import app.firstseen.FirstSeenManager;
import app.prefs.PreferenceProperty;
import app.sdk.api.Request2;

import filter.MultiRoleWrapper;

public final class TokenMappingFetcher extends ActionHandler {
    public final TokenMappingSettings config;
    public final MappedTokenCallback callback;

    public TokenMappingFetcher(TokenMappingConfig tokenMappingConfigs) {
        super();
        // A null config fails here; because only TokenMappingConfig is accepted, the casts in
        // onTokenFetched always succeed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenMappingConfigs, "tokenMappingConfigs");
        config = tokenMappingConfigs;
        // One callback is created per fetcher and reused by every start call.
        callback = new MappedTokenCallback(this);
    }

    @Override
    public final void start() {
        Request2.RequestBuilder requestBuilder;
        TokenRequestConfig.INSTANCE.getClass();
        NetworkManager networkManager = new NetworkManager();
        requestBuilder = new Request2.RequestBuilder();
        requestBuilder.endpoint = "/mapped_token";
        requestBuilder.method = "GET";
        requestBuilder.tokenProvider = new AppTokenSource();
        networkManager.doRequest("CORE", 1, requestBuilder.build(), callback);
    }

    public final void onTokenFetched(String token) {
        TokenMappingSettings tokenMappingSettings = config;
        // Example: stored "a", fetched "b", mapping enabled: "b" is saved, TRUE is published,
        // first-seen is rechecked and, given a Context, data is cleaned up.
        if (token != null && token.length() != 0) {
            TokenMappingConfig tokenMappingConfig2 = (TokenMappingConfig) tokenMappingSettings;
            tokenMappingConfig2.getClass();
            kotlin.reflect.KProperty[] properties = TokenMappingConfig.PROPERTIES;
            kotlin.reflect.KProperty kProperty2 = properties[1];
            PreferenceProperty preferenceProperty2 = TokenMappingConfig.mappedAppTokenPref;
            String prevToken = (String) preferenceProperty2.getValue(kProperty2);
            // An unchanged token or disabled mapping skips the update and falls to the clearing
            // step below.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(prevToken, token) && tokenMappingConfig2.isTokenMappingEnabled2()) {
                tokenMappingConfig2.getClass();
                preferenceProperty2.setValue(properties[1], token);
                TokenMappingEvents.INSTANCE.getClass();
                TokenMappingChangeSignal.INSTANCE.publish(Boolean.TRUE);
                FirstSeenManager.getInstance().checkFirstSeen(true);
                Context context = ContextProvider.getContext();
                if (context != null) {
                    MultiRoleWrapper.create(context).cleanupData();
                }
                return;
            }
        }
        TokenMappingConfig tokenMappingConfig = (TokenMappingConfig) tokenMappingSettings;
        // clear the stored mapped token while token mapping is disabled
        if (!tokenMappingConfig.isTokenMappingEnabled2()) {
            tokenMappingConfig.getClass();
            kotlin.reflect.KProperty kProperty = TokenMappingConfig.PROPERTIES[1];
            TokenMappingConfig.mappedAppTokenPref.setValue(kProperty, "");
        }
    }
}
