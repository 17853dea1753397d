/*
 * Click handler for the header media, with two paths. For an image, it loads imageUrl into the
 * main activity's zoomed image view through Glide and animates a zoom from the header image into
 * the zoomed layout. Otherwise it passes the stored template block's fields to the session
 * fragment to play a video. The holder's listener must be a SessionFragment hosted in a
 * MainActivity, or the casts throw ClassCastException.
 */
package com.mivetor.app.view.session.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.session.SessionActionListener;

import app.util.ViewAnimations;

import content.TemplateBlock;

public final class MediaClickListener implements View.OnClickListener
{
	public final HeaderViewHolder holder;
	public final boolean isImage;
	public final String imageUrl;
	public final TemplateBlock video;

	public MediaClickListener(HeaderViewHolder holder, boolean isImage, String imageUrl, TemplateBlock _template)
	{
		this.holder = holder;
		this.isImage = isImage;
		this.imageUrl = imageUrl;
		video = _template;
	}

	@Override
	public void onClick(View v)
	{
		SessionActionListener listener = holder.listener;
		if(isImage)
		{
			ImageView source = holder.sessionImage;

			SessionFragment fragment = (SessionFragment) listener;
			MainActivity activity = (MainActivity) fragment.getActivity();
			Context context = fragment.requireContext();
			// The full image is requested first, so the zoom animation below runs while Glide
			// fills the target view.
			Glide.with(context).load(imageUrl).into(activity.imageViewZoomedImage);

			ViewAnimations.zoomToImage(source, activity.layoutZoomedImage, fragment.getActivity());
		}
		else
		{
			// The block's subtitle becomes the share reference. Caption, prefix, suffix and
			// colorHex follow it in that order in playVideo's argument list.
			String shareReference = video.subtitle;
			((SessionFragment) listener).playVideo(shareReference, video.caption, video.prefix, video.suffix, video.colorHex);
		}
	}
}
