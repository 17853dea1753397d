/*
 * Copies fifteen views of an InviteParticipantsAdminFragment's layout into its fields and nulls
 * them all in unbind. Every lookup throws if its id is missing or the view is not of the stated
 * class, so the layout must hold all fifteen ids. The quoted string names the field in that error.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class InviteParticipantsAdminFragment_ViewBinding implements Unbinder {
  public InviteParticipantsAdminFragment target;

  /**
   * The source is the root view that onCreateView inflates and passes to ButterKnife.bind.
   */
  public InviteParticipantsAdminFragment_ViewBinding(InviteParticipantsAdminFragment target,
      View source) {
    this.target = target;

    // Field names don't always follow the ids: programName fills programsTitle, inviteHeader fills
    // headerTextView and orgName fills organizationName.
    target.programsTitle = Utils.findRequiredViewAsType(source, R.id.programName, "field 'programsTitle'", TextView.class);
    target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", TextView.class);
    target.shareProgram = Utils.findRequiredViewAsType(source, R.id.shareProgram, "field 'shareProgram'", LinearLayout.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", LinearLayout.class);
    target.enterEmail = Utils.findRequiredViewAsType(source, R.id.enterEmail, "field 'enterEmail'", EditText.class);
    // The layout's views here and at programImage must be HtmlTextView and RoundedImageView or
    // subclasses of them.
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.inviteHeader, "field 'headerTextView'", HtmlTextView.class);
    target.organizationName = Utils.findRequiredViewAsType(source, R.id.orgName, "field 'organizationName'", TextView.class);
    target.programImage = Utils.findRequiredViewAsType(source, R.id.programImage, "field 'programImage'", RoundedImageView.class);
    target.selectGroupParent = Utils.findRequiredViewAsType(source, R.id.selectGroupParent, "field 'selectGroupParent'", CardView.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.selectGroup, "field 'selectGroup'", TextView.class);
    target.inviteLearnerParent = Utils.findRequiredViewAsType(source, R.id.inviteLearnerParent, "field 'inviteLearnerParent'", CardView.class);
    target.shareProgramLinkParent = Utils.findRequiredViewAsType(source, R.id.shareProgramLinkParent, "field 'shareProgramLinkParent'", CardView.class);
    target.shareGroupLinkParent = Utils.findRequiredViewAsType(source, R.id.shareGroupLinkParent, "field 'shareGroupLinkParent'", CardView.class);
    target.linkGroupText = Utils.findRequiredViewAsType(source, R.id.linkGroupText, "field 'linkGroupText'", TextView.class);
    target.shareGroup = Utils.findRequiredViewAsType(source, R.id.shareGroup, "field 'shareGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteParticipantsAdminFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeat call throws at the check above instead of
    // nulling again.
    this.target = null;

    // Nulling leaves the fragment holding none of this layout's views through these fields.
    target.programsTitle = null;
    target.linkText = null;
    target.shareProgram = null;
    target.invite = null;
    target.enterEmail = null;
    target.headerTextView = null;
    target.organizationName = null;
    target.programImage = null;
    target.selectGroupParent = null;
    target.selectGroup = null;
    target.inviteLearnerParent = null;
    target.shareProgramLinkParent = null;
    target.shareGroupLinkParent = null;
    target.linkGroupText = null;
    target.shareGroup = null;
  }
}
