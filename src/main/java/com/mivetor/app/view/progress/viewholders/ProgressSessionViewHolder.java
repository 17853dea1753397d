/*
 * Shows one progress session row. bind takes the row's item and loads its image. It writes a title
 * line and a position/count counter, and picks backgrounds from the item's numbers. The stored
 * item is shared with onClick, which passes several of its fields on to the fragment's listener
 * when the row is tapped. ProgressSessionViewHolder_ViewBinding sets the four view fields.
 */
package com.mivetor.app.view.progress.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.progress.MyProgressFragment;
import com.mivetor.app.view.progress.ProgressListener;
import com.makeramen.roundedimageview.RoundedImageView;

import app.item.ContentItem;
import app.item.ViewTypeItem;

public class ProgressSessionViewHolder extends BaseViewHolder implements View.OnClickListener {

  public final ProgressListener listener;

  /**
   * Null until the first bind, and onClick does nothing while it is null.
   */
  public ContentItem session;

  @BindView(R.id.sessionImage) RoundedImageView sessionImage;
  @BindView(R.id.sessionName) TextView sessionName;
  @BindView(R.id.sessionActionsStats) TextView sessionActionsStats;
  @BindView(R.id.parentLayout) LinearLayout parentLayout;

  public ProgressSessionViewHolder(View itemView, ProgressListener listener) {
    super(itemView);
    this.listener = listener;

    // The whole row is the tap target, so a tap anywhere on the item reaches onClick.
    itemView.setOnClickListener(this);
  }

  @Override
  public final void bind(Object object) {
    // Every bound object must be a ContentItem, or this cast throws ClassCastException.
    session = (ContentItem) (ViewTypeItem) object;

    Context context = this.context;

    // The item's description is used as the image source, and the placeholder shows while it
    // loads.
    Glide.with(context)
            .load(session.description)
            .placeholder(R.drawable.rounded_item_placeholder_image)
            .into(sessionImage);

    sessionName.setText(context.getString(R.string.assessments_results_header_placeholder, session.id, session.title));
    // Shows position over count, so position 3 with count 5 gives "3/5".
    sessionActionsStats.setText(String.format("%d/%d", session.position, session.count));
    // The counter is green only when both numbers match, as in 5/5. Any other pair, such as 3/5 or
    // 6/5, gets coral.
    sessionActionsStats.setBackgroundResource(session.count == session.position ? R.drawable.rounded_button_green : R.drawable.rounded_button_coral);

    // A non-positive resource id means no background
    Drawable drawable = null;
    if (session.order > 0) {
      drawable = ContextCompat.getDrawable(context, session.order);
    }
    // Setting null still matters, because it clears a background left by an earlier bind on this
    // holder.
    parentLayout.setBackground(drawable);

  }

  /** Called when a view has been clicked.
   *
   * @param view The view that was clicked.
   */
  @Override
  public final void onClick(View view) {
    // The listener must be a MyProgressFragment. The tap is passed to that fragment's own listener
    // with the image url, key and three flags.
    if (session != null && listener != null) {
      ((MyProgressFragment)listener).listener.showSessionOptions(session.imageUrl, session.key, session.locked, session.completed, session.hidden);
    }
  }
}
