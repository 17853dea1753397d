// Stand-in for the bug-reporting SDK's user consent manager type (R8 name f_2; the SDK is not
// served by any registry): the consent presenters and MultiRoleWrapper hold it as the consent
// service they are given; nothing in the tree calls a member on it.
package com.instabug.bug.userConsent;

public interface f_2 extends UserConsentService {
}
