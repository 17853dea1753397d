package com.mivetor.app.view.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Holder that binds its annotated views in the constructor and keeps the item view's context for
 * subclasses.
 */
public abstract class BaseViewHolder<I> extends RecyclerView.ViewHolder {

	public final Context context;

	public BaseViewHolder(View itemView) {
		super(itemView);
		context = itemView.getContext();
		// Binding here means subclass fields are filled before bindItem is ever called.
		ButterKnife.bind(this, itemView);
	}

	/** Set while bind forwards, so a holder that overrides none of the three binds nothing. */
	private boolean forwarding;

	public void bindItem(I item) { bindData(item); }

	public void bind(I item) {
		if (forwarding) return;
		forwarding = true;
		try { bindItem(item); } finally { forwarding = false; }
	}

	public void bindData(I item) { bind(item); }

	/**
	 * Hook before binding; empty by default.
	 */
	public void onPreBind() {}
}
