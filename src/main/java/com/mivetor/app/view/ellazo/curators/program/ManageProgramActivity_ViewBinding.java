/*
 * Fills and clears the four view fields of ManageProgramActivity through ButterKnife, on top of
 * what BaseActivity_ViewBinding binds. Construction binds the base class first and then these
 * fields; unbind clears these fields first and then lets the base class unbind.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ManageProgramActivity_ViewBinding extends BaseActivity_ViewBinding
{
    /*
        <variables>
    */
    public ManageProgramActivity target;
    /*
        </variables>
    */

    public ManageProgramActivity_ViewBinding(ManageProgramActivity manageprogramactivity, View view)
    {
        super(manageprogramactivity, view);
        target = manageprogramactivity;
        // Each lookup throws IllegalStateException if the layout lacks the id or holds a view of
        // another type; curatorParent is bound from the curatorsParent id.
        manageprogramactivity.generalParent = Utils.findRequiredViewAsType(view, R.id.generalParent, "field 'generalParent'", LinearLayout.class);
        manageprogramactivity.distributionParent = Utils.findRequiredViewAsType(view, R.id.distributionParent, "field 'distributionParent'", LinearLayout.class);
        manageprogramactivity.curatorParent = Utils.findRequiredViewAsType(view, R.id.curatorsParent, "field 'curatorParent'", LinearLayout.class);
        manageprogramactivity.backBtn = Utils.findRequiredViewAsType(view, R.id.backArrow, "field 'backBtn'", ImageView.class);
    }

    @Override
    public final void unbind()
    {
        ManageProgramActivity manageprogramactivity = target;
        if(manageprogramactivity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields so a repeated unbind throws instead of clearing
        // twice.
        target = null;
        manageprogramactivity.generalParent = null;
        manageprogramactivity.distributionParent = null;
        manageprogramactivity.curatorParent = null;
        manageprogramactivity.backBtn = null;
        super.unbind();
    }
}
