// Stand-in for the bug-reporting SDK's user consent repository (the SDK is not served by any
// registry): the consents a report asks for come from the SDK's feature flags it keeps.
package com.instabug.bug.userConsent;

import features.FeatureFlags;

import java.util.LinkedHashMap;

public final class UserConsentRepository {
    public final FeatureFlags flags;

    public UserConsentRepository(FeatureFlags flags) {
        this.flags = flags;
    }

    /** The consents the app added, by key, in the order they were added. */
    public final LinkedHashMap consents = new LinkedHashMap();

    public LinkedHashMap getConsents() {
        return consents;
    }
}
