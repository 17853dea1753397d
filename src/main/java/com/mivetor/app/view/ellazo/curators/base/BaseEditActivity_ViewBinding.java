/*
 * ButterKnife binding that fills BaseEditActivity's view fields from the root view and clears them
 * on unbind. close is required and its lookup fails when the view is missing. The image, layout
 * and progress views are optional and stay null in layouts without them, which is why
 * BaseEditActivity checks them before use.
 */
package com.mivetor.app.view.ellazo.curators.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class BaseEditActivity_ViewBinding extends BaseActivity_ViewBinding
{
    public BaseEditActivity target;

    public BaseEditActivity_ViewBinding(BaseEditActivity baseeditactivity, View view)
    {
        super(baseeditactivity, view);
        target = baseeditactivity;
        baseeditactivity.close = Utils.findRequiredViewAsType(view, R.id.close, "field 'close'", ImageView.class);
        baseeditactivity.actionImage = Utils.findOptionalViewAsType(view, R.id.actionImage, "field 'actionImage'", ImageView.class);
        baseeditactivity.layoutActionImage = Utils.findOptionalViewAsType(view, R.id.layoutActionImage, "field 'layoutActionImage'", RelativeLayout.class);
        baseeditactivity.progressBar = Utils.findOptionalViewAsType(view, R.id.progressBarForImage, "field 'progressBar'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        BaseEditActivity baseeditactivity = target;
        // target is cleared on the first unbind, so a second call throws here.
        if (baseeditactivity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            target = null;
            baseeditactivity.close = null;
            baseeditactivity.actionImage = null;
            baseeditactivity.layoutActionImage = null;
            baseeditactivity.progressBar = null;
            super.unbind();
            return;
        }
    }
}
