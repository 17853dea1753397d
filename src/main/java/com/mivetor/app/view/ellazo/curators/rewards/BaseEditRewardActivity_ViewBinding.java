/*
 * Looks up the shared title, close, save and deleteReward views in the source view and assigns
 * them to the activity's fields. Each lookup throws if the view is missing or has the wrong type.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class BaseEditRewardActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BaseEditRewardActivity target;

  public BaseEditRewardActivity_ViewBinding(BaseEditRewardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", ImageView.class);
    target.deleteReward = Utils.findRequiredViewAsType(source, R.id.deleteReward, "field 'deleteReward'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseEditRewardActivity target = this.target;
    // The target is cleared right after this check, so a second unbind throws here instead of
    // nulling fields again. The shared fields are cleared before the base binding is unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.close = null;
    target.save = null;
    target.deleteReward = null;

    super.unbind();
  }
}
