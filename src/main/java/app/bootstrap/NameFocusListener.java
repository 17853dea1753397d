/*
 * Restyles the name field's underline on focus changes: 2dp in the primary color while focused,
 * 1dp in the themed underline color otherwise. Unlike FocusUnderlineListener, it never reads an
 * error state or touches a box color, so the name field gets no error styling from this listener.
 */
package app.bootstrap;

import android.view.View;

import com.instabug.featuresrequest.R;

import progressdialog.DimensionUtils;
import app.support.ThemeUtils;
import app.settings5.SdkSettings;

public final class NameFocusListener implements View.OnFocusChangeListener {
    public final NewFeatureFragment fragment;

    public NameFocusListener(NewFeatureFragment newFeatureFragment) {
        this.fragment = newFeatureFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NewFeatureFragment newFeatureFragment = this.fragment;
        // A context is needed for dp conversion and the theme color lookup, so the listener
        // returns while the fragment is detached.
        if (newFeatureFragment.getContext() == null) {
            return;
        }
        View nameUnderline = newFeatureFragment.nameUnderline;
        if (nameUnderline == null) {
            return;
        }
        int themeColor;
        if (!hasFocus) {
            nameUnderline.getLayoutParams().height = DimensionUtils.dpToPx(1.0f, newFeatureFragment.getContext());
            themeColor = ThemeUtils.getThemeColor(newFeatureFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
        } else {
            nameUnderline.getLayoutParams().height = DimensionUtils.dpToPx(2.0f, newFeatureFragment.getContext());
            themeColor = SdkSettings.getInstance().primaryColor;
        }
        nameUnderline.setBackgroundColor(themeColor);
        // The changed layout-params height is applied only after this relayout request.
        nameUnderline.requestLayout();
        newFeatureFragment.nameUnderline = nameUnderline;
    }
}
