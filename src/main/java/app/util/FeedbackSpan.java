/*
 * A clickable text span that calls showExpanded on its view holder when tapped, and draws its text
 * in the dark_gray color from the stored context with no underline.
 */
package app.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.view.maps.viewholders.ActionFeedbackViewHolder;

import com.mivetor.app.view.base.BaseViewHolder;

public final class FeedbackSpan extends ClickableSpan {

  public final BaseViewHolder viewHolder;
  public final Context context;

  public FeedbackSpan(BaseViewHolder viewHolder, Context context) {
    this.viewHolder = viewHolder;
    this.context = context;
  }

  /**
   * The holder must in fact be an ActionFeedbackViewHolder; the cast throws otherwise.
   */
  @Override
  public void onClick(View widget) {
    ((ActionFeedbackViewHolder) viewHolder).showExpanded();
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
    ds.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.dark_gray));
  }
}
