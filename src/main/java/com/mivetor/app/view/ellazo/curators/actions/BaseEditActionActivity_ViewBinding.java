/*
 * Looks up the editor's views in the source view and assigns them to BaseEditActionActivity's
 * fields after the base binding runs, and attaches an ActionTitleWatcher to the title field.
 * unbind nulls those fields, detaches the watcher and then delegates to the base unbind.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_ViewBinding;

public class BaseEditActionActivity_ViewBinding extends BaseEditActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  public BaseEditActionActivity target;

  /**
   * The title view and its watcher are kept so unbind can remove that exact listener after
   * target.actionTitle has been cleared.
   */
  public View actionTitleView;

  public ActionTitleWatcher titleWatcher;

  public BaseEditActionActivity_ViewBinding(final BaseEditActionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    // A required lookup throws when the id is missing; the message names both the field and the
    // listener method bound to it.
    View editText = Utils.findRequiredView(source, R.id.actionTitle, "field 'actionTitle' and method 'actionTitleChanged'");
    target.actionTitle = Utils.castView(editText, R.id.actionTitle, "field 'actionTitle'", EditText.class);
    actionTitleView = editText;
    titleWatcher = new ActionTitleWatcher(target);
    ((TextView) editText).addTextChangedListener(titleWatcher);
    // Optional lookups leave the field null when the layout lacks the view, which the activity's
    // null checks rely on.
    target.description = Utils.findOptionalViewAsType(source, R.id.actionDescription, "field 'description'", HtmlTextView.class);
    target.viewAction = Utils.findRequiredViewAsType(source, R.id.viewAction, "field 'viewAction'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", ImageView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.bottomDivider = Utils.findRequiredViewAsType(source, R.id.bottomDivider, "field 'bottomDivider'", ImageView.class);
    target.deleteAction = Utils.findRequiredViewAsType(source, R.id.deleteAction, "field 'deleteAction'", ImageView.class);
    target.interactionTimeText = Utils.findOptionalViewAsType(source, R.id.interactionTime, "field 'interactionTimeText'", TextView.class);
    target.interactionParent = Utils.findOptionalViewAsType(source, R.id.interactionParent, "field 'interactionParent'", LinearLayout.class);
    // Plain findViewById, so bottomBar is null when absent, like the optional lookups.
    target.bottomBar = source.findViewById(R.id.bottomBar);
    target.editInAppReward = Utils.findOptionalViewAsType(source, R.id.editInAppReward, "field 'editInAppReward'", ImageView.class);
    target.editRatingReward = Utils.findOptionalViewAsType(source, R.id.editRatingReward, "field 'editRatingReward'", ImageView.class);
    target.editEmailReward = Utils.findOptionalViewAsType(source, R.id.editEmailReward, "field 'editEmailReward'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseEditActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.actionTitle = null;
    target.description = null;
    target.viewAction = null;
    target.save = null;
    target.divider = null;
    target.bottomDivider = null;
    target.deleteAction = null;
    target.interactionTimeText = null;
    target.interactionParent = null;
    target.bottomBar = null;
    target.editInAppReward = null;
    target.editRatingReward = null;
    target.editEmailReward = null;

    ((TextView) actionTitleView).removeTextChangedListener(titleWatcher);
    titleWatcher = null;
    actionTitleView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
