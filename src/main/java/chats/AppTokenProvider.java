/*
 * Returns an app token on demand. getValue reads the owning chat session's appToken. When that is
 * null, it falls back to the mapped token from TokenMappingConfig. Both switch branches run the
 * same code, so mode does not change the result.
 */
package chats;

import app.sdk.api.ValueProvider;

import chatmodel.ChatSession;

import tokenmapping.TokenMappingConfig;
import tokenmapping.TokenRequestConfig;

public final class AppTokenProvider
        implements ValueProvider {
    public final int mode;
    public final ChatSession owner;

    public AppTokenProvider(ChatSession chatSession, int mode) {
        this.mode = mode;
        this.owner = chatSession;
    }

    @Override
    public final String getValue() {
        switch (this.mode) {
            default: {
                ChatSession chatSession = this.owner;
                String appToken = chatSession.appToken;
                if (appToken == null) {
                    TokenRequestConfig tokenRequestConfig = TokenRequestConfig.INSTANCE;
                    // This fallback runs only when the session holds no token. The mapped value is
                    // returned without any further null check.
                    appToken = TokenMappingConfig.INSTANCE.getMappedAppToken2();
                }
                return appToken;
            }
            case 0: {
                ChatSession chatSession = this.owner;
                String appToken = chatSession.appToken;
                if (appToken == null) {
                    TokenRequestConfig tokenRequestConfig = TokenRequestConfig.INSTANCE;
                    appToken = TokenMappingConfig.INSTANCE.getMappedAppToken2();
                }
                return appToken;
            }
        }
    }
}
