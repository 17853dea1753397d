// Stand-in for the bug-reporting SDK's user consent manager (the SDK is not served by any
// registry): the consent service report presenters are handed; it keeps the repository, the
// consent limits and the feature flags it was made with.
package com.instabug.bug.userConsent;

import features.FeatureFlags;
import filter.MultiRoleWrapper;

public final class UserConsentManager implements UserConsentService {
    public final UserConsentRepository repository;
    public final MultiRoleWrapper limits;
    public final FeatureFlags flags;

    public UserConsentManager(UserConsentRepository repository, MultiRoleWrapper limits, FeatureFlags flags) {
        this.repository = repository;
        this.limits = limits;
        this.flags = flags;
    }
}
