/*
 * Binds the five views SubmitProgramActivity uses, including the endorser inputs and the
 * endorserParent container whose visibility the click listener checks, and releases them on
 * unbind. Each lookup fails when the id is missing from the layout or the view has another type.
 */
package com.mivetor.app.view.maps;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class SubmitProgramActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SubmitProgramActivity target;

  public SubmitProgramActivity_ViewBinding(SubmitProgramActivity target, View source) {
    super(target, source);

    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.endorserName = Utils.findRequiredViewAsType(source, R.id.endorserName, "field 'endorserName'", EditText.class);
    target.endorserEmail = Utils.findRequiredViewAsType(source, R.id.endorserEmail, "field 'endorserEmail'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.endorserParent = Utils.findRequiredViewAsType(source, R.id.endorserParent, "field 'endorserParent'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    SubmitProgramActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.endorserName = null;
    target.endorserEmail = null;
    target.submit = null;
    // Fields are nulled before super.unbind so the activity holds no view references once
    // unbinding completes.
    target.endorserParent = null;

    super.unbind();
  }
}
