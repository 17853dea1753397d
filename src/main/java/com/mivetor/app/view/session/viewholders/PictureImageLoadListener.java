package com.mivetor.app.view.session.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import imageload.DataSource;
import imagerequest.ResourceListener;
import imagetarget.ImageTarget;

/**
 * Hides the spinner when a picture loads and shows the play overlay only for playable media.
 */
public final class PictureImageLoadListener implements ResourceListener<Drawable>
{
	public final PictureViewHolder holder;
	public final boolean showPlay;

	public PictureImageLoadListener(PictureViewHolder holder, boolean showPlay)
	{
		this.holder = holder;
		this.showPlay = showPlay;
	}

	@Override
	public final void onResourceReady(Drawable resource, Object model, ImageTarget target, DataSource dataSource)
	{
		holder.progressBar.setVisibility(View.GONE);
		if(showPlay)
		{
			holder.play.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.play.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onLoadCleared(Object placeholder, ImageTarget target)
	{
	}
}
