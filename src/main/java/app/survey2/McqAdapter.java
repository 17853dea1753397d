/*
 * List adapter that shows a question's answer choices as rows, tracks one selected index and
 * reports taps to a listener. The constructor preselects the first choice that equals the
 * question's stored answer. getView styles each row as selected or unselected with theme colors.
 * When a listener is set, a tap on any part of a row stores its index, redraws every row through
 * notifyDataSetChanged and passes the choice text to the listener. The row layout also gets an
 * McqAccessibilityDelegate, and the text and icon are hidden from accessibility, so the row is
 * announced as one unit.
 */
package app.survey2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;

import features.FeatureFlags;
import app.control.ColorTheme;
import models.QuestionsJson;
import app.support.ViewUtils;
import app.support.ThemeUtils;

import java.util.ArrayList;

public abstract class McqAdapter extends BaseAdapter {
  public static final int DEFAULT_TYPE;
  public final Activity activity;
  public final QuestionsJson survey;
  public final OnAnswerListener listener;
  public final LayoutInflater inflater;
  /**
   * Index of the selected choice, or -1 when none. Taps change it, and so do the constructor and
   * the fragment when they match a saved answer.
   */
  public int selectedPosition = -1;

  @Override
  public final String getItem(int position) {
    // With no choice list this returns the literal text "null", not null. Otherwise the position
    // must be in range, or ArrayList.get throws IndexOutOfBoundsException.
    ArrayList choices = this.survey.answers;
    if (choices == null) {
      return "null";
    } else {
      return (String) choices.get(position);
    }

  }


  public McqAdapter(FragmentActivity activity, QuestionsJson survey, OnAnswerListener listener) {
    this.activity = activity;
    this.inflater = LayoutInflater.from(activity);
    this.survey = survey;
    int i;
    if (survey.answers != null) {
      for (i = 0; i < survey.answers.size(); i++) {
        // The match is exact and case-sensitive, and the loop stops at the first equal choice, so
        // among duplicate choices the earliest wins. A null stored answer selects nothing and
        // leaves -1.
        if (survey.answer != null && survey.answer.equals(survey.answers.get(i))) {
          this.selectedPosition = i;
          break;
        }
      }

    }
    this.listener = listener;
  }

  @Override
  public final int getCount() {
    QuestionsJson survey = this.survey;
    int size;
    if (survey != null && survey.answers != null) {
      ArrayList choices = survey.answers;
      size = choices.size();
    } else {
      size = 0;
    }

    return size;
  }

  @Override
  public final long getItemId(int position) {
    return (long) position;
  }

  @Override
  public final View getView(int position, View view, ViewGroup parent) {
    McqAdapter.ViewHolder holder;
    View itemView;
    // A recycled view already holds its ViewHolder in the tag, so child lookups happen only when a
    // row is first inflated.
    if (view == null) {
      holder = new McqAdapter.ViewHolder();

      itemView = inflater.inflate(R.layout.instabug_survey_mcq_item, null);
      holder.itemLayout = (LinearLayout) itemView.findViewById(R.id.mcq_item);
      holder.answerText = (TextView) itemView.findViewById(R.id.survey_optional_answer_textview);
      holder.selectorImage = (ImageView) itemView.findViewById(R.id.selector_img);
      itemView.setTag(holder);
    } else {
      holder = (McqAdapter.ViewHolder) view.getTag();
      itemView = view;
    }

    QuestionsJson survey = this.survey;
    ArrayList choices = survey.answers;
    if (choices != null) {
      TextView answerText = holder.answerText;
      if (answerText != null) {
        answerText.setText((CharSequence) choices.get(position));
      }
    }

    boolean selected;
    if (position == this.selectedPosition) {
      selected = true;
    } else {
      selected = false;
    }

    if (selected) {
      LinearLayout itemLayout;
      int primaryColor;
      // The light theme tints the selected background with the primary color at alpha 25 of 255,
      // and other themes use 50; for example, 0xFFFF0000 becomes 0x19FF0000 or 0x32FF0000.
      if (FeatureFlags.getColorTheme() == ColorTheme.InstabugColorThemeLight) {
        itemLayout = holder.itemLayout;
        if (itemLayout != null) {
          primaryColor = FeatureFlags.getPrimaryColor();
          ViewUtils.applyBackground((View) itemLayout, ColorUtils.setAlphaComponent(primaryColor, 25));
        }
      } else {
        itemLayout = holder.itemLayout;
        if (itemLayout != null) {
          primaryColor = FeatureFlags.getPrimaryColor();
          ViewUtils.applyBackground((View) itemLayout, ColorUtils.setAlphaComponent(primaryColor, 50));
        }
      }

      TextView answerText = holder.answerText;
      if (answerText != null) {
        answerText.setTextColor(ThemeUtils.getThemeAttrData(R.attr.instabug_survey_mcq_text_color_selected, this.activity));
      }

      ImageView selectorImage = holder.selectorImage;
      if (selectorImage != null) {
        selectorImage.setColorFilter(FeatureFlags.getPrimaryColor());
        holder.selectorImage.setImageResource(R.drawable.ibg_survey_ic_mcq_selected);
      }
    } else {
      // Unselected styling is set explicitly because a recycled view may still carry the selected
      // look from another position.
      LinearLayout itemLayout = holder.itemLayout;
      if (itemLayout != null) {
        ViewUtils.applyBackground((View) itemLayout, ThemeUtils.getThemeAttrData(R.attr.instabug_survey_mcq_unselected_bg, this.activity));
      }

      Activity context = this.activity;
      if (context != null) {
        TextView answerText = holder.answerText;
        if (answerText != null) {
          answerText.setTextColor(ThemeUtils.getThemeAttrData(R.attr.instabug_survey_mcq_text_color, context));
        }
      }

      ImageView selectorImage = holder.selectorImage;
      if (selectorImage != null) {
        selectorImage.setColorFilter(ThemeUtils.getThemeAttrData(R.attr.instabug_survey_mcq_radio_icon_color, this.activity));
        holder.selectorImage.setImageResource(R.drawable.ibg_survey_ic_mcq_unselected);
      }
    }

    // Click handlers and the accessibility delegate are installed only when a listener exists;
    // without one, rows display but taps cannot change the selection.
    if (listener != null) {
      ArrayList items = survey.answers;
      if (items != null) {
        View layoutView = holder.itemLayout;
        if (layoutView != null) {
          // The choice text is captured for this position, and each later bind of the view
          // replaces the handler, so a tap always reports the row currently shown.
          String item = (String) items.get(position);
          // The index is set before notifyDataSetChanged so the redraw shows the new selection;
          // the listener then gets the chosen text.
          layoutView.setOnClickListener(clicked -> {
            selectedPosition = position;
            notifyDataSetChanged();
            listener.onAnswer(item);
          });
          // The delegate gets this bind's selection state; after a tap, notifyDataSetChanged
          // rebinds the row and attaches a fresh delegate.
          McqAccessibilityDelegate delegate = new McqAccessibilityDelegate(this, position, selected);
          ViewCompat.setAccessibilityDelegate(holder.itemLayout, delegate);
        }

        View answerView = holder.answerText;
        if (answerView != null) {
          String item = survey.answers.get(position);
          answerView.setOnClickListener(clicked -> {
            selectedPosition = position;
            notifyDataSetChanged();
            listener.onAnswer(item);
          });
          // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the text view and
          // rely on the row layout's delegate.
          holder.answerText.setImportantForAccessibility(2);
        }

        View selectorView = holder.selectorImage;
        if (selectorView != null) {
          String item = survey.answers.get(position);
          selectorView.setOnClickListener(clicked -> {
            selectedPosition = position;
            notifyDataSetChanged();
            listener.onAnswer(item);
          });
          holder.selectorImage.setImportantForAccessibility(2);
        }
      }
    }

    return itemView;
  }

  public interface OnAnswerListener {
    void onAnswer(String answer);
  }

  static {
    DEFAULT_TYPE = 0;
  }

  /**
   * Cached child views of one row, stored as the row's tag. Each may be null if the layout lacks
   * that id, so getView checks each one before use.
   */
  public static final class ViewHolder {
    public LinearLayout itemLayout;
    public TextView answerText;
    public ImageView selectorImage;
  }

}
