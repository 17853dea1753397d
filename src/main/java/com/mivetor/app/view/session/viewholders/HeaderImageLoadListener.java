/*
 * Glide request callback for the header image. On success it hides the progress bar, shows the
 * image and shows either the zoom indicator or the play button, chosen by the flag given at
 * construction. On failure it hides the progress bar, the image and the zoom indicator. Both
 * callbacks return false, so Glide still passes the drawable or the error on to its target.
 */
package com.mivetor.app.view.session.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HeaderImageLoadListener implements RequestListener<Drawable>
{
  public final HeaderViewHolder holder;
  public final boolean isZoomable;

  public HeaderImageLoadListener(HeaderViewHolder holder, boolean isZoomable)
  {
    this.holder = holder;
    this.isZoomable = isZoomable;
  }

  @Override
  public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
  {
    holder.progressBar.setVisibility(View.GONE);
    holder.sessionImage.setVisibility(View.VISIBLE);
    // Exactly one of the zoom indicator and the play button is shown: true shows zoom and hides
    // play, and false does the reverse.
    holder.zoomIndicator.setVisibility(isZoomable? View.VISIBLE : View.GONE);
    holder.playVideo.setVisibility(isZoomable? View.GONE : View.VISIBLE);
      return false;
  }

  @Override
  public final boolean onLoadFailed(GlideException e, Object placeholder, Target<Drawable> target, boolean isFirstResource)
  {
    holder.progressBar.setVisibility(View.GONE);
    // playVideo is not touched here, so on failure it keeps whatever visibility it already had.
    holder.sessionImage.setVisibility(View.GONE);
    holder.zoomIndicator.setVisibility(View.GONE);
      return false;
  }
}
