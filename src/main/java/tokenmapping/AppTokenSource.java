package tokenmapping;

import app.settings5.SdkSettings;
import app.sdk.api.ValueProvider;

// Supplies the app token sent with the mapped token request.
public final class AppTokenSource implements ValueProvider {
    @Override
    public final String getValue() {
        // This is the unmapped app token, so the request is made with the original identity even
        // while mapping is active.
        return SdkSettings.getInstance().token;
    }
}
