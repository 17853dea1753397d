/*
 * Wires and clears the title view of ManageCuratorsHeaderViewHolder through ButterKnife: the
 * constructor looks up the view and assigns the holder's field, and unbind drops both references.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageCuratorsHeaderViewHolder_ViewBinding
    implements Unbinder
{
    /*
        <variables>
    */
    public ManageCuratorsHeaderViewHolder target;
    /*
        </variables>
    */

    public ManageCuratorsHeaderViewHolder_ViewBinding(ManageCuratorsHeaderViewHolder managecuratorsheaderviewholder, View view)
    {
        target = managecuratorsheaderviewholder;
        // findRequiredViewAsType throws IllegalStateException if the layout has no
        // curatorEmailTitle view of this type; the quoted string only names the field in that
        // message.
        managecuratorsheaderviewholder.textView = Utils.findRequiredViewAsType(view, R.id.curatorEmailTitle, "field 'textView'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        ManageCuratorsHeaderViewHolder managecuratorsheaderviewholder = target;
        if(managecuratorsheaderviewholder == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail at the check above.
        target = null;
        managecuratorsheaderviewholder.textView = null;
    }
}
