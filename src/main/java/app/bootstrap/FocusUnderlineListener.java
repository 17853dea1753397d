/*
 * Restyles a field's underline and outlined box when focus enters or leaves it. On focus gain the
 * underline grows to 2dp and takes the error color while the layout's error is enabled, or the SDK
 * primary color otherwise. On focus loss the box returns to the primary color and the underline to
 * 1dp in the themed underline color. Every branch reads its views from the fragment's public
 * fields, so it depends on onViewCreated having found them. It returns silently when the context
 * or the underline is missing. The email branch also copies the email layout's error state onto
 * the name layout.
 */
package app.bootstrap;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;

import androidx.core.content.ContextCompat;
import featurerequest.TextInputStyler;
import progressdialog.DimensionUtils;
import app.settings5.SdkSettings;
import app.settings5.ProcessInfo;
import app.support.ThemeUtils;
import app.settings5.SdkSettings;

/**
 * Updates a field's underline on focus changes: position 0 is the title, 1 the description,
 * any other value the email field.
 */
public final class FocusUnderlineListener implements View.OnFocusChangeListener {
    /**
     * FOCUS_TITLE (0) selects the title branch and 1 the description branch; NewFeatureFragment
     * passes 2 for the email field, which falls into the default branch.
     */
    public final int position;
    public final NewFeatureFragment fragment;

    public FocusUnderlineListener(NewFeatureFragment newFeatureFragment, int position) {
        this.position = position;
        this.fragment = newFeatureFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int themeColor;
        TextInputLayout textInputLayout;
        int underlineColor;
        NewFeatureFragment newFeatureFragment = this.fragment;
        switch (this.position) {
            case 0: {
                int focusTitle = NewFeatureFragment.FOCUS_TITLE;
                // Each branch needs a context for dp conversion and color lookups, so a detached
                // fragment leaves the views untouched.
                if (newFeatureFragment.getContext() == null) {
                    return;
                }
                View underline = newFeatureFragment.titleUnderline;
                if (underline == null) {
                    return;
                }
                TextInputLayout titleLayout = newFeatureFragment.titleLayout;
                // A missing title layout stops the whole restyle here, while the description and
                // email branches check only the underline before going on.
                if (titleLayout == null) {
                    return;
                }
                // isErrorEnabled is true after a failed validation, because setFieldError enables
                // the error and only disables it again once the field is valid.
                if (hasFocus) {
                    underline.getLayoutParams().height = DimensionUtils.dpToPx(2.0f, newFeatureFragment.getContext());
                    if (titleLayout.isErrorEnabled()) {
                        TextInputStyler.setBoxColor(titleLayout, ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error));
                        underlineColor = ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error);
                    } else {
                        TextInputStyler.setBoxColor(titleLayout, SdkSettings.getInstance().primaryColor);
                        ProcessInfo.getInstance();
                        underlineColor = SdkSettings.getInstance().primaryColor;
                    }
                } else {
                    // Focus loss paints the box in the primary color even while the error is still
                    // enabled; the error color returns only on the next focus gain.
                    TextInputStyler.setBoxColor(titleLayout, SdkSettings.getInstance().primaryColor);
                    underlineColor = ThemeUtils.getThemeColor(newFeatureFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
                    underline.getLayoutParams().height = DimensionUtils.dpToPx(1.0f, newFeatureFragment.getContext());
                }
                // The height set through the layout params takes effect only once requestLayout
                // runs on the next line.
                underline.setBackgroundColor(underlineColor);
                underline.requestLayout();
                newFeatureFragment.titleUnderline = underline;
                return;
            }
            case 1: {
                int focusTitle = NewFeatureFragment.FOCUS_TITLE;
                if (newFeatureFragment.getContext() == null) {
                    return;
                }
                View underline = newFeatureFragment.descriptionUnderline;
                if (underline == null) {
                    return;
                }
                // Same choice of height and color as the title branch, applied to the description
                // underline and layout.
                if (hasFocus) {
                    underline.getLayoutParams().height = DimensionUtils.dpToPx(2.0f, newFeatureFragment.getContext());
                    TextInputLayout descriptionLayout = newFeatureFragment.descriptionLayout;
                    // The error check reads the description layout, and the box color goes to the
                    // description layout as well.
                    if (descriptionLayout != null && descriptionLayout.isErrorEnabled()) {
                        TextInputStyler.setBoxColor(descriptionLayout, ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error));
                        underlineColor = ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error);
                    } else {
                        TextInputStyler.setBoxColor(descriptionLayout, SdkSettings.getInstance().primaryColor);
                        ProcessInfo.getInstance();
                        underlineColor = SdkSettings.getInstance().primaryColor;
                    }
                } else {
                    TextInputStyler.setBoxColor(newFeatureFragment.descriptionLayout, SdkSettings.getInstance().primaryColor);
                    underlineColor = ThemeUtils.getThemeColor(newFeatureFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
                    underline.getLayoutParams().height = DimensionUtils.dpToPx(1.0f, newFeatureFragment.getContext());
                }
                underline.setBackgroundColor(underlineColor);
                underline.requestLayout();
                newFeatureFragment.descriptionUnderline = underline;
                return;
            }
            default: {
                int focusTitle = NewFeatureFragment.FOCUS_TITLE;
                if (newFeatureFragment.getContext() == null) {
                    return;
                }
                View underline = newFeatureFragment.emailUnderline;
                if (underline == null) {
                    return;
                }
                if (hasFocus) {
                    underline.getLayoutParams().height = DimensionUtils.dpToPx(2.0f, newFeatureFragment.getContext());
                    TextInputLayout emailLayout = newFeatureFragment.emailLayout;
                    // The name layout's error state follows the email layout's only on focus gain:
                    // it is enabled when the email error is enabled and disabled otherwise. Focus
                    // loss leaves it unchanged.
                    if (emailLayout != null && emailLayout.isErrorEnabled()) {
                        TextInputLayout nameLayout = newFeatureFragment.nameLayout;
                        if (nameLayout != null) {
                            nameLayout.setErrorEnabled(true);
                        }
                        textInputLayout = newFeatureFragment.emailLayout;
                        themeColor = ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error);
                        TextInputStyler.setBoxColor(textInputLayout, themeColor);
                        underlineColor = ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error);
                    } else {
                        TextInputLayout nameLayout = newFeatureFragment.nameLayout;
                        if (nameLayout != null) {
                            nameLayout.setErrorEnabled(false);
                        }
                        TextInputStyler.setBoxColor(newFeatureFragment.emailLayout, SdkSettings.getInstance().primaryColor);
                        ProcessInfo.getInstance();
                        underlineColor = SdkSettings.getInstance().primaryColor;
                    }
                } else {
                    // Focus loss resets the email box and underline in the same way as the title
                    // branch, whatever the error state.
                    textInputLayout = newFeatureFragment.emailLayout;
                    themeColor = SdkSettings.getInstance().primaryColor;
                    TextInputStyler.setBoxColor(textInputLayout, themeColor);
                    underlineColor = ThemeUtils.getThemeColor(newFeatureFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
                    underline.getLayoutParams().height = DimensionUtils.dpToPx(1.0f, newFeatureFragment.getContext());
                }
                underline.setBackgroundColor(underlineColor);
                underline.requestLayout();
                newFeatureFragment.emailUnderline = underline;
                return;
            }
        }
    }
}
