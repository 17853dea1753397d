/*
 * Binds the header row of a curators list. bindItem shows a gray up or down arrow at the end of
 * the title text, chosen by the row's visible flag, and attaches a click dispatcher to the title.
 * The static toggleExpanded flips the boolean expanded flag held by the presenter of the
 * ManageCuratorsActivity given as programMarker.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.curators.dialogs.ClickDispatcher;

import app.model.StaticRow;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class ManageCuratorsHeaderViewHolder extends BaseViewHolder
{
    /*
        <variables>
    */
    public final ProgramMarker programMarker;
    /*
        </variables>
    */

    /*
        <views>
    */
    @BindView(R.id.curatorEmailTitle)
    TextView
    textView;
    /*
        </views>
    */

    public ManageCuratorsHeaderViewHolder(View view, ProgramMarker programMarker)
    {
        super(view);
        this.programMarker = programMarker;
    }

    @Override
    public final void bindItem(Object obj)
    {
        CuratorHeaderItem curatorheaderitem;
        Drawable drawable;
        Drawable drawable2;
        // The double cast throws ClassCastException unless obj is a CuratorHeaderItem.
        curatorheaderitem = (CuratorHeaderItem)(StaticRow)obj;
        Context context = itemView.getContext();
        drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_white);
        if(drawable != null)
        {
            drawable.setTint(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.deep_gray));
        }
        drawable2 = androidx.core.content.ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_arrow_down_white);
        if(drawable2 != null)
        {
            drawable2.setTint(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.deep_gray));
        }
        Drawable drawable1 = drawable2;
        // A true visible flag picks the up arrow and false keeps the down arrow; if the chosen
        // drawable failed to load it is null, and the title then gets no end drawable.
        if(curatorheaderitem.visible)
        {
            drawable1 = drawable;
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
        textView.setOnClickListener(new ClickDispatcher(3, this));
    }

    public static void toggleExpanded(ManageCuratorsHeaderViewHolder managecuratorsheaderviewholder)
    {
        io.reactivex.subjects.BehaviorSubject<Boolean> subject = ((ManageCuratorsActivity) managecuratorsheaderviewholder.programMarker).presenter.expandedSubject;
        // getValue returns null while the subject holds no value, and unboxing that throws, so the
        // subject must hold a value before the first toggle.
        subject.onNext(!subject.getValue().booleanValue());
    }
}
