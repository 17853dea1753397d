/*
 * Lists resource-link options. The row count and each title come from
 * ChatMessageOptionUtil.getOptions(2), queried again on every call, and titles are resolved
 * through ObservableUtils.getLinkTitleRes. Click handling is wired once per holder when it is
 * created, through an ActionClickListener around an ActionDispatcher that wraps this adapter.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.curators.dialogs.ResourcesLinkOptionRelay;
import app.curators.dialogs.ResourcesLinkOptionListener;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.activity.ActionDispatcher;

import android.view.LayoutInflater;

import app.dispatch.ObservableUtils;

import app.chat.ChatMessageOptionUtil;

public final class ResourceLinkAdapter extends RecyclerView.Adapter
{
    public final ResourcesLinkOptionListener callback;

    /**
     * The relay is stored in a ResourcesLinkOptionListener field, so it must implement that
     * interface.
     */
    public ResourceLinkAdapter(ResourcesLinkOptionRelay resourcelinkoptionrelay)
    {
        callback = resourcelinkoptionrelay;
    }

    @Override
    public int getItemCount()
    {
        // Count and titles both query the options again, so the array must keep the same length
        // and order between calls.
        return ChatMessageOptionUtil.getOptions(2).length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        ((ResourceLinkViewHolder)viewholder).text.setText(viewholder.itemView.getContext().getString(ObservableUtils.getLinkTitleRes(ChatMessageOptionUtil.getOptions(2)[i])));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_dialog_viewholder, viewgroup, false);
        // Recycled holders keep this listener without being rebound, so the listener receives the
        // holder rather than a fixed position.
        ActionDispatcher actiondispatcher = new ActionDispatcher(11, this);
        ResourceLinkViewHolder resourcelinkviewholder = new ResourceLinkViewHolder(view);
        ButterKnife.bind(resourcelinkviewholder, view);
        ActionClickListener couponclicklistener = new ActionClickListener(resourcelinkviewholder, 12, actiondispatcher);
        view.setOnClickListener(couponclicklistener);
        return resourcelinkviewholder;
    }
}
