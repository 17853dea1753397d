package com.mivetor.app.view.session.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import imageload.DataSource;
import imagerequest.ResourceListener;
import imagetarget.ImageTarget;

/**
 * Shows the header image once loaded and picks the zoom badge or play button by media kind.
 */
public final class HeaderImageLoadListener implements ResourceListener<Drawable>
{
  public final HeaderViewHolder holder;
  public final boolean isZoomable;

  public HeaderImageLoadListener(HeaderViewHolder holder, boolean isZoomable)
  {
    this.holder = holder;
    this.isZoomable = isZoomable;
  }

  @Override
  public final void onResourceReady(Drawable resource, Object model, ImageTarget target, DataSource dataSource)
  {
    holder.progressBar.setVisibility(View.GONE);
    holder.sessionImage.setVisibility(View.VISIBLE);
    // Zoom badge and play button are exclusive: exactly one is visible after a load.
    holder.zoomIndicator.setVisibility(isZoomable? View.VISIBLE : View.GONE);
    holder.playVideo.setVisibility(isZoomable? View.GONE : View.VISIBLE);
  }

  @Override
  public final void onLoadCleared(Object placeholder, ImageTarget target)
  {
    // On clear, the image and zoom badge hide; the play button keeps its last state.
    holder.sessionImage.setVisibility(View.GONE);
    holder.zoomIndicator.setVisibility(View.GONE);
  }
}
