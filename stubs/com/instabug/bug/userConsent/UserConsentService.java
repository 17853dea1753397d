// Stand-in for the bug-reporting SDK's user-consent service, which report presenters are handed.
// The SDK is not served by any registry; the presenters only keep the reference.
package com.instabug.bug.userConsent;

public interface UserConsentService {
}
