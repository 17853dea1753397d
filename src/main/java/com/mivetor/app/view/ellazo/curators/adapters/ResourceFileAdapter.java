/*
 * Lists resource-file options. The row count and each title come from
 * ChatMessageOptionUtil.getOptions(3), queried again on every call, and titles are resolved
 * through ObservableUtils.getTitleRes. Click handling is wired once per holder when it is created,
 * through an ActionClickListener around an ActionDispatcher that wraps this adapter.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.activity.ActionDispatcher;

import android.view.LayoutInflater;

import app.dispatch.ObservableUtils;

import app.chat.ChatMessageOptionUtil;

public final class ResourceFileAdapter extends RecyclerView.Adapter
{
    public final ActionDispatcher callback;

    public ResourceFileAdapter(ActionDispatcher actiondispatcher)
    {
        callback = actiondispatcher;
    }

    @Override
    public int getItemCount()
    {
        // Count and titles both query the options again, so the array must keep the same length
        // and order between calls.
        return ChatMessageOptionUtil.getOptions(3).length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        ((ResourceFileViewHolder)viewholder).text.setText(viewholder.itemView.getContext().getString(ObservableUtils.getTitleRes(ChatMessageOptionUtil.getOptions(3)[i])));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_dialog_viewholder, viewgroup, false);
        // Recycled holders keep this listener without being rebound, so the listener receives the
        // holder rather than a fixed position.
        ActionDispatcher actiondispatcher = new ActionDispatcher(10, this);
        ResourceFileViewHolder resourcefileviewholder = new ResourceFileViewHolder(view);
        ButterKnife.bind(resourcefileviewholder, view);
        ActionClickListener couponclicklistener = new ActionClickListener(resourcefileviewholder, 11, actiondispatcher);
        view.setOnClickListener(couponclicklistener);
        return resourcefileviewholder;
    }
}
