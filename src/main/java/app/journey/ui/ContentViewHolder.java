package app.journey.ui;

import android.view.View;

import app.view.entries.BaseEntry;

import com.mivetor.app.view.base.BaseViewHolder;

public final class ContentViewHolder extends BaseViewHolder {

    /**
     * Only casts the item, so anything other than a BaseEntry throws ClassCastException.
     */
    @Override
    public final void bindItem(Object item) {
        BaseEntry title = (BaseEntry) item;
    }

    /**
     * Instantiates a new Content view holder.
     *
     * @param itemview           the itemview
     */
    public ContentViewHolder(View itemview) {
        super(itemview);
    }
}
