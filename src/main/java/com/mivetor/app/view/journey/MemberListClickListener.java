/*
 * Handles taps on the journey screen. Action 0 opens the company members screen when the fragment
 * allows it, or else shows the message that the member list is disabled. Any other action scrolls
 * the journey list back to its first row.
 */
package com.mivetor.app.view.journey;

import android.content.Intent;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.view.companymembers.CompanyMembersActivity;

import app.view.dialog.ThemedDialog;
import app.journey.presenter.JourneyPresenter;
import app.util.StringUtils;

import java.util.HashMap;

public final class MemberListClickListener implements View.OnClickListener {
  public final int action;
  public final JourneyFragment fragment;

  public MemberListClickListener(JourneyFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        // An analytics event is sent only when a group filter is set, with its string as groupId,
        // before the members activity opens.
        if (this.fragment.memberListEnabled) {
          JourneyPresenter presenter = this.fragment.presenter;
          if (presenter.groupFilter != null) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("groupId", StringUtils.asString(presenter.groupFilter));
            presenter.analytics.trackWithProperties("Group Members Opened", properties);
          }
          this.fragment.startActivityWithSlide(new Intent(this.fragment.getActivity(), CompanyMembersActivity.class));
        } else {
          // With the list disabled, the message goes to fetchData with a null first argument and
          // the regular dialog style.
          String message = this.fragment.getString(R.string.journey_fragment_member_list_disabled);
          ThemedDialog.DialogStyle style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
          this.fragment.fetchData(null, message, style);
        }
        break;
      default:
        this.fragment.journeyTeamRecyclerView.smoothScrollToPosition(0);
        break;
    }

  }
}
