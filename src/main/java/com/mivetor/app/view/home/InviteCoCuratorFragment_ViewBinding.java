/*
 * Connects InviteCoCuratorFragment's view fields to the views of an inflated layout, ButterKnife
 * style, and releases them again. The constructor looks up each required view by id inside the
 * given root and stores it in the fragment's matching field; the curator_list view goes to the
 * recyclerView field. unbind nulls those same fields and its own target reference, so it can run
 * only once.
 */
package com.mivetor.app.view.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class InviteCoCuratorFragment_ViewBinding implements Unbinder {
  public InviteCoCuratorFragment target;

  public InviteCoCuratorFragment_ViewBinding(InviteCoCuratorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field, the text in quotes, if the
    // id is missing from the layout or the view has another type. A layout without any one of
    // these ids therefore stops the bind.
    target.programImage = Utils.findRequiredViewAsType(source, R.id.programImage, "field 'programImage'", RoundedImageView.class);
    target.programName = Utils.findRequiredViewAsType(source, R.id.programName, "field 'programName'", TextView.class);
    target.organizationName = Utils.findRequiredViewAsType(source, R.id.organizationName, "field 'organizationName'", TextView.class);
    target.shareProgramParent = Utils.findRequiredViewAsType(source, R.id.shareProgramParent, "field 'shareProgramParent'", CardView.class);
    target.shareProgramRemoved = Utils.findRequiredViewAsType(source, R.id.shareProgramRemoved, "field 'shareProgramRemoved'", LinearLayout.class);
    target.inviteCoCurator = Utils.findRequiredViewAsType(source, R.id.inviteCoCurator, "field 'inviteCoCurator'", LinearLayout.class);
    target.inviteCoCuratorTitleDescription = Utils.findRequiredViewAsType(source, R.id.inviteCoCuratorTitleDescription, "field 'inviteCoCuratorTitleDescription'", HtmlTextView.class);
    target.enterEmail = Utils.findRequiredViewAsType(source, R.id.enterEmail, "field 'enterEmail'", EditText.class);
    target.extendParent = Utils.findRequiredViewAsType(source, R.id.extendParent, "field 'extendParent'", CardView.class);
    target.extendUpgradeEmail = Utils.findRequiredViewAsType(source, R.id.extendUpgradeEmail, "field 'extendUpgradeEmail'", HtmlTextView.class);
    target.upgrade = Utils.findRequiredViewAsType(source, R.id.upgrade, "field 'upgrade'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.curator_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteCoCuratorFragment target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binder no longer holds the fragment even
    // though its fields are cleared afterwards.
    this.target = null;

    target.programImage = null;
    target.programName = null;
    target.organizationName = null;
    target.shareProgramParent = null;
    target.shareProgramRemoved = null;
    target.inviteCoCurator = null;
    target.inviteCoCuratorTitleDescription = null;
    target.enterEmail = null;
    target.extendParent = null;
    target.extendUpgradeEmail = null;
    target.upgrade = null;
    target.recyclerView = null;
  }
}
