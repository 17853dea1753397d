/*
 * Displays an action answer as text that starts truncated and can be expanded. bindItem stores the
 * SectionItem, sets the title and calls showCollapsed. The two show methods rebuild the answer
 * with a trailing read more or read less span that receives this holder. item is shared by the
 * click listeners and both show methods, so bindItem must run before any of them.
 */
package com.mivetor.app.view.maps.viewholders;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.maps.ActionFeedbackSelectionListener;

import feedback.ExpandableFeedback;
import timeline.SectionItem;
import timeline.TimelineItem;
import util.ReadLessSpan;
import util.ReadMoreSpan;
import app.util.StringUtils;

import java.util.regex.Pattern;

public class ActionFeedbackViewHolder extends BaseFeedbackViewHolder
    implements ExpandableFeedback {

  /**
   * Set by bindItem; the click listeners read its code.
   */
  public SectionItem item;
  @BindView(R.id.actionTitle) TextView actionTitle;
  @BindView(R.id.answer) TextView answer;
  @BindView(R.id.actionCollapse) ImageView actionCollapse;
  @BindView(R.id.actionExpand) ImageView actionExpand;

  public ActionFeedbackViewHolder(View itemView, ActionFeedbackSelectionListener listener) {
    super(itemView);

    // 0 tags the collapse icon and 1 the expand icon, which the listener maps to select or
    // deselect.
    actionCollapse.setOnClickListener(
        new ActionFeedbackClickListener(this, listener, 0));
    actionExpand.setOnClickListener(
        new ActionFeedbackClickListener(this, listener, 1));
  }

  @Override
  public final void bindItem(Object data) {
    super.updateShape((TimelineItem) data);
    this.item = (SectionItem) data;

    actionTitle.setText(context.getString(
        R.string.manual_reviews_action_placeholder, this.item.order, item.label));

    showCollapsed();
    // Lets clickable spans in the answer text react to taps.
    answer.setMovementMethod(LinkMovementMethod.getInstance());
  }

  public final void showCollapsed() {
    TextView answer = this.answer;
    String description = item.subtitle;
    Pattern pattern = StringUtils.PATTERN;
    int index = 0;
    int newlines = 0;
    // Index of the second line break, or -1 if the text has fewer than two
    while (true) {
      // subtitle must be non-null; an empty string ends the loop at once with -1.
      if (index >= description.toCharArray().length) {
        index = -1;
        break;
      }
      if (description.charAt(index) == '\n') {
        newlines++;
      }
      if (newlines == 2) {
        break;
      }
      index++;
    }
    // Cutoff is 40 characters, or less when the second line break comes sooner: a break at index
    // 25 gives 25, and no second break keeps 40.
    int cutoff = 40;
    if (index > 0) {
      cutoff = Math.min(index, 40);
    }
    SpannableStringBuilder builder;
    // The extra 3 leaves short overruns whole: with cutoff 40, a 43-character text is shown as is,
    // while a 44-character one becomes 40 characters plus the suffix.
    if (description.length() <= cutoff + 3) {
      builder = new SpannableStringBuilder(description);
    } else {
      String shortened = description.substring(0, cutoff);
      builder = new SpannableStringBuilder();
      builder.append(shortened);
      builder.append("... ");
      builder.append(context.getText(R.string.read_more));
      // The span covers only the read more label, found by counting back its length from the end.
      builder.setSpan(new ReadMoreSpan(this, context),
          builder.length() - context.getText(R.string.read_more).length(),
          builder.length(), 17);
    }
    answer.setText(builder);
  }

  /**
   * Shows the full subtitle, then an ellipsis and a read less label carrying the span.
   */
  public final void showExpanded() {
    TextView answer = this.answer;
    String description = item.subtitle;
    Pattern pattern = StringUtils.PATTERN;
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(description);
    builder.append("... ");
    builder.append(context.getText(R.string.read_less));
    builder.setSpan(new ReadLessSpan(this, context),
        builder.length() - context.getText(R.string.read_less).length(),
        builder.length(), 17);
    answer.setText(builder);
  }
}
