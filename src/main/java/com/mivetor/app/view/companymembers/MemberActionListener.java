/*
 * Callback that receives the chosen member action and an id string.
 */
package com.mivetor.app.view.companymembers;

public interface MemberActionListener {
  void onMemberActionSelected(MemberAction action, String id);
}
