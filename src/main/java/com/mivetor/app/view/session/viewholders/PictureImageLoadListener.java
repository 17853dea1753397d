/*
 * Glide callback for a picture item. It hides the progress bar whenever a load ends, and on
 * success it shows the play overlay only when showPlay was set at construction. Both callbacks
 * return false, so Glide's target still receives the drawable or the error.
 */
package com.mivetor.app.view.session.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PictureImageLoadListener implements RequestListener<Drawable>
{
	public final PictureViewHolder holder;
	public final boolean showPlay;

	public PictureImageLoadListener(PictureViewHolder holder, boolean showPlay)
	{
		this.holder = holder;
		this.showPlay = showPlay;
	}

	@Override
	public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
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
	    return false;
	}

	@Override
	public final boolean onLoadFailed(GlideException e, Object placeholder, Target<Drawable> target, boolean isFirstResource)
	{
		// The play overlay is not touched on failure and keeps its previous visibility.
		holder.progressBar.setVisibility(View.GONE);
	    return false;
	}
}
