/*
 * Header item holding only the text view bound from R.id.text. bind leaves it as inflated, so its
 * content comes from the layout and never from the bound item.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class PostSmallJourneyViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

@BindView(R.id.text)
    TextView headerText;

    public PostSmallJourneyViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(Object bindingItem) {
    }
}
