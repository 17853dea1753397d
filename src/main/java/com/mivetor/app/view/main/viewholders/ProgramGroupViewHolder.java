/*
 * Fills one group row in a list from a SummaryRow: the name, the participant count, pin
 * visibility, a rounded image loaded with Glide, and click handlers that receive the holder
 * itself. The constructor binds the annotated views and keeps the ProgramDetailsView for those
 * handlers. bind must run for each row before any click, because the handlers read group.
 */
package com.mivetor.app.view.main.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.main.ProgramDetailsView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.model.Row;
import app.model.SummaryRow;

public class ProgramGroupViewHolder extends BaseGroupViewHolder {

  public static final int DEFAULT_INT = 0;

  @BindView(R.id.groupImage)
  RoundedImageView groupImage;

  @BindView(R.id.moreIcon)
  ImageView moreIcon;

  // Optional: not every layout has the overlay
  @BindView(R.id.overlay)
  @Nullable
  View overlay;

  public final ProgramDetailsView listener;
  public SummaryRow group;

  public ProgramGroupViewHolder(View itemView, ProgramDetailsView listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
  }

  @Override
  public void bind(Row row) {
    this.group = (SummaryRow) row;
    // A nickname takes priority; a null or empty nickname falls back to companyName.
    groupName.setText(TextUtils.isEmpty(group.nickname) ? group.companyName : group.nickname);
    orgName.setText(group.imageUrl);
    numOfParticipants.setText(
        itemView.getContext().getString(R.string.library_participants, group.sortIndex)
    );
    pinnedGroup.setVisibility(group.hidden ? View.VISIBLE : View.GONE);

    if (TextUtils.isEmpty(group.token)) {
      // Clearing cancels any load still running for a recycled row, so its old image cannot land
      // after the gray background is set.
      Glide.with(context)
          .clear(groupImage);
      groupImage.setBackgroundResource(R.drawable.rounded_button_light_gray);
    } else {
      Glide.with(context)
          .load(group.token)
          .placeholder(R.drawable.rounded_button_light_gray)
          .error(R.drawable.rounded_button_light_gray)
          .override(300, 300)
          .centerCrop()
          .dontAnimate()
          .into(groupImage);
    }

    // Both handlers are the same class and differ only by the integer: 0 for the whole row, 1 for
    // the more icon.
    itemView.setOnClickListener(new app.view.listeners.ProgramGroupClickListener(this, 0));

    moreIcon.setOnClickListener(new app.view.listeners.ProgramGroupClickListener(this, 1));

    if (overlay != null) {
      overlay.setVisibility(group.pinned ? View.VISIBLE : View.GONE);
    }
  }
}
