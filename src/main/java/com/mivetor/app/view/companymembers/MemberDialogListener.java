/*
 * Callback that applies a chosen dialog option together with the presenter's privacy flags.
 */
package com.mivetor.app.view.companymembers;

import app.members.companymembers.CompanyMembersPresenter;

public interface MemberDialogListener {
  void applyAnonymitySetting(MemberDialogOption option, CompanyMembersPresenter.PrivacyFlags privacyFlags);
}
