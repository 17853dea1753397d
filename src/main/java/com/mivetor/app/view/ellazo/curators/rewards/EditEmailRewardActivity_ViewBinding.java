/*
 * Adds the email screen's views on top of the shared binding and connects the subject field to
 * rewardTitleChanged through a SubjectTextWatcher. The subject view and watcher are kept in fields
 * so that unbind can remove exactly that listener.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class EditEmailRewardActivity_ViewBinding extends BaseEditRewardActivity_ViewBinding {
  /**
   * This is kept apart from the base target so that each level guards and clears its own fields.
   */
  public EditEmailRewardActivity emailTarget;

  public View subjectView;

  public SubjectTextWatcher subjectWatcher;

  public EditEmailRewardActivity_ViewBinding(final EditEmailRewardActivity target, View source) {
    super(target, source);

    this.emailTarget = target;

    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.emailTitle, "field 'emailTitle'", TextView.class);
    // The subject is first looked up as a plain view because it serves both the field and the
    // text-change method. castView then enforces the EditText type.
    View view = Utils.findRequiredView(source, R.id.emailSubject, "field 'emailSubject' and method 'rewardTitleChanged'");
    target.emailSubject = Utils.castView(view, R.id.emailSubject, "field 'emailSubject'", EditText.class);
    subjectView = view;
    subjectWatcher = new SubjectTextWatcher(target);
    ((TextView) view).addTextChangedListener(subjectWatcher);
    target.emailMessageTitle = Utils.findRequiredViewAsType(source, R.id.emailMessageTitle, "field 'emailMessageTitle'", TextView.class);
    target.emailDescription = Utils.findRequiredViewAsType(source, R.id.emailDescription, "field 'emailDescription'", HtmlTextView.class);
    target.emailSendTitle = Utils.findRequiredViewAsType(source, R.id.emailSendTitle, "field 'emailSendTitle'", TextView.class);
    target.emailSpinner = Utils.findRequiredViewAsType(source, R.id.emailSpinner, "field 'emailSpinner'", Spinner.class);
    target.sendEmailToMe = Utils.findRequiredViewAsType(source, R.id.sendEmailToMe, "field 'sendEmailToMe'", TextView.class);
  }

  @Override
  public final void unbind() {
    EditEmailRewardActivity target = this.emailTarget;
    // A second unbind throws here because emailTarget was cleared on the first call. The base
    // unbind runs last and clears the shared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.emailTarget = null;

    target.emailTitle = null;
    target.emailSubject = null;
    target.emailMessageTitle = null;
    target.emailDescription = null;
    target.emailSendTitle = null;
    target.emailSpinner = null;
    target.sendEmailToMe = null;

    ((TextView) subjectView).removeTextChangedListener(subjectWatcher);
    subjectWatcher = null;
    subjectView = null;

    super.unbind();
  }
}
