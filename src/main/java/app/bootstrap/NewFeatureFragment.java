/*
 * Screen for writing a new feature request with title, description, name and email fields.
 * onViewCreated binds the views, attaches focus listeners and text watchers, and disables submit.
 * It then stores a SessionStarter as the presenter. Those listeners and watchers read and write
 * the fragment's public view fields directly. As a NewFeatureView, the fragment lets the submit
 * path validate and read the fields, show and dismiss progress, and run the thanks flow. Each
 * validation both returns its result and restyles the field through setFieldError.
 */
package app.bootstrap;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.featuresrequest.ui.custom.ThanksActivity;

import auth.ConfirmClickListener;
import app.base.Presenter;
import androidx.core.content.ContextCompat;
import com.mivetor.app.view.assessments.ButtonClickListener;
import config.FeatureRequestConfig;
import config.FeatureRequestModule;
import dialog.DialogBuilder;
import app.dispatch3.DispatchRunnable;
import featurerequest.TextInputStyler;
import firsttab.FirstTabFragment;
import listing.FeaturePresenter;
import features.FeatureFlags;
import progressdialog.ProgressDialogBuilder;
import progressdialog.ProgressDialogHolder;
import secondtab.FeatureListFragment;
import app.support.KeyboardUtils;
import app.support.ThemeUtils;
import tabs.FeatureTabsFragment;
import toolbar.ActionButton;
import toolbar.BaseFragment;
import app.settings5.SdkSettings;

public class NewFeatureFragment extends BaseFragment
        implements NewFeatureView, View.OnClickListener {

    /**
     * Matches the title branch of FocusUnderlineListener; the description and email fields use the
     * literal positions 1 and 2.
     */
    public static final int FOCUS_TITLE = 0;

    /**
     * These fields are null until onViewCreated runs and stay null when the layout lacks the id,
     * which is why every reader checks them.
     */
    public TextInputEditText titleInput, descriptionInput, emailInput, nameInput;
    public TextInputLayout titleLayout, descriptionLayout, emailLayout, nameLayout;
    public View titleUnderline, descriptionUnderline, emailUnderline, nameUnderline;
    public RelativeLayout rootLayout;
    public TextView submitButton;
    public TextView bottomHint;

    @Override
    public final void onClick(View view) {
    }

    /**
     * Paints one field as failed or valid. An error enables the layout's error, sets the message
     * and colors the box and underline with the error color. A valid field gets a primary box, no
     * message and the themed underline color. The focus listeners read the error flag set here on
     * the next focus change.
     */
    public final void setFieldError(boolean hasError, TextInputLayout layout, View underline, String errorMessage) {
        if (getContext() == null) {
            return;
        }
        // A missing layout or underline skips only the styling; the validation methods still
        // return their result.
        if (layout == null || underline == null) {
            return;
        }
        if (hasError) {
            layout.setErrorEnabled(true);
            layout.setError(errorMessage);
            TextInputStyler.setBoxColor(layout, ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
            underline.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
        } else {
            TextInputStyler.setBoxColor(layout, SdkSettings.getInstance().primaryColor);
            layout.setError(null);
            int underlineColor = ThemeUtils.getThemeColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
            // A focused field keeps the primary underline color, matching what
            // FocusUnderlineListener shows on focus gain.
            if (layout.getEditText() != null && layout.getEditText().isFocused()) {
                underlineColor = SdkSettings.getInstance().primaryColor;
            }
            underline.setBackgroundColor(underlineColor);
            layout.setErrorEnabled(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rootLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_new_feature);

        titleLayout = (TextInputLayout) view.findViewById(R.id.input_layout_title);
        // The asterisk marks the title as required; the email hint gets one here too, and
        // setEmailRequired rewrites it later from the config.
        if (titleLayout != null) titleLayout.setHint(getLocalizedString(R.string.feature_requests_new_title) + "*");
        descriptionLayout = (TextInputLayout) view.findViewById(R.id.input_layout_description);
        nameLayout = (TextInputLayout) view.findViewById(R.id.name_text_input_layout);
        emailLayout = (TextInputLayout) view.findViewById(R.id.email_text_input_layout);
        if (emailLayout != null) emailLayout.setHint(getLocalizedString(R.string.ib_email_label) + "*");
        titleInput = (TextInputEditText) view.findViewById(R.id.input_title);
        descriptionInput = (TextInputEditText) view.findViewById(R.id.input_description);
        nameInput = (TextInputEditText) view.findViewById(R.id.input_name);
        emailInput = (TextInputEditText) view.findViewById(R.id.input_email);
        titleUnderline = view.findViewById(R.id.title_underline);
        descriptionUnderline = view.findViewById(R.id.description_underline);
        nameUnderline = view.findViewById(R.id.name_underline);
        emailUnderline = view.findViewById(R.id.email_underline);
        bottomHint = (TextView) view.findViewById(R.id.txtBottomHint);

        TextInputStyler.setBoxColor(titleLayout, SdkSettings.getInstance().primaryColor);
        TextInputStyler.setBoxColor(descriptionLayout, SdkSettings.getInstance().primaryColor);
        TextInputStyler.setBoxColor(nameLayout, SdkSettings.getInstance().primaryColor);
        TextInputStyler.setBoxColor(emailLayout, SdkSettings.getInstance().primaryColor);
        // The starter is built now but becomes the presenter only at the end of this method, so
        // EmailTextWatcher ignores edits made in between.
        SessionStarter sessionStarter = new SessionStarter(this);

        if (titleInput != null) {
            titleInput.setOnFocusChangeListener(new FocusUnderlineListener(this, FOCUS_TITLE));
            // The title watcher also gets the email field, so it can check the email when deciding
            // whether to enable submit.
            titleInput.addTextChangedListener(new TitleTextWatcher(this, titleInput, emailInput));
        }

        if (descriptionInput != null) {
            descriptionInput.setOnFocusChangeListener(new FocusUnderlineListener(this, 1));
        }

        if (nameInput != null) {
            nameInput.setOnFocusChangeListener(new NameFocusListener(this));
        }

        if (emailInput != null) {
            emailInput.setOnFocusChangeListener(new FocusUnderlineListener(this, 2));
            emailInput.addTextChangedListener(new EmailTextWatcher(this, titleInput, emailInput));
        }

        // The runnable is posted only on a fresh creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            View rootView = this.rootView;
            if (rootView != null) {
                rootView.post(new DispatchRunnable(8, this));
            }
        }

        // The submit button is found by the same label resource that addActionButtons uses. It
        // stays disabled until one of the text watchers enables it.
        submitButton = (TextView) this.findActionButton(R.string.feature_requests_new_positive_button);
        setSubmitEnabled(Boolean.FALSE);

        // When the starter holds a view, the email hint follows the config's emailRequired flag.
        NewFeatureView featureView = sessionStarter.session;
        if (featureView != null) {
            FeatureRequestModule.getInstance();
            featureView.setEmailRequired(FeatureRequestConfig.getInstance().emailRequired);
        }
        presenter = sessionStarter;
    }

    /**
     * The Boolean is unboxed by the if, so passing null would throw a NullPointerException;
     * callers pass Boolean.TRUE, Boolean.FALSE or a plain boolean.
     */
    public final void setSubmitEnabled(Boolean enabled) {
        if (submitButton == null)
            return;
        if (enabled) {
            submitButton.setEnabled(true);
            submitButton.setTextColor(getAppResources().getColor(android.R.color.white));
        } else {
            submitButton.setEnabled(false);
            submitButton.setTextColor(getAppResources().getColor(android.R.color.darker_gray));
        }
    }

    @Override
    public final void setEmailText(String email) {
        if (emailInput != null) {
            emailInput.setText(email);
        }
    }

    @Override
    public final void setNameText(String name) {
        if (nameInput != null) {
            nameInput.setText(name);
        }
    }

    /**
     * The host activity must be a FeaturesRequestActivity, or the cast throws; the dialog
     * dismissed here is the one showProgress stored on that activity.
     */
    @Override
    public final void dismissProgress() {
        if (getHostActivity() != null) {
            ProgressDialogHolder progressDialog = ((FeaturesRequestActivity) getHostActivity()).progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void showProgress() {
        if (getHostActivity() != null) {
            FeaturesRequestActivity activity = (FeaturesRequestActivity) getHostActivity();
            ProgressDialogBuilder builder = new ProgressDialogBuilder();
            builder.setProgressMessage(activity.getString(R.string.feature_requests_new_adding_your_suggestion));
            // The created dialog is kept on the activity so that dismissProgress can reach it; a
            // second call replaces the stored reference.
            builder.progressColor = FeatureFlags.getPrimaryColor();
            (activity.progressDialog = builder.create(activity)).show();
        }
    }

    /**
     * Leaves this screen through onBackPressed, updates the first tabs fragment it finds, and then
     * opens ThanksActivity.
     */
    @Override
    public final void showThanks() {
        if (getHostActivity() != null) {
            FeaturesRequestActivity activity = (FeaturesRequestActivity) getHostActivity();
            activity.onBackPressed();
            // Move the open features screen to its second tab and refresh both tab lists
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (!(fragment instanceof FeatureTabsFragment)) {
                    continue;
                }
                FeatureTabsFragment tabsFragment = (FeatureTabsFragment) fragment;
                ViewPager viewPager = tabsFragment.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                }
                // The pager adapter must not be null, and its items 0 and 1 must be the first-tab
                // and list fragments, or these casts fail.
                FirstTabFragment firstTab = (FirstTabFragment) tabsFragment.pagerAdapter.getItem(0);
                firstTab.resetList();
                Presenter firstTabPresenter = firstTab.presenter;
                if (firstTabPresenter != null) {
                    ((FeaturePresenter) firstTabPresenter).refresh();
                }
                FeatureListFragment secondTab = (FeatureListFragment) tabsFragment.pagerAdapter.getItem(1);
                secondTab.resetList();
                Presenter secondTabPresenter = secondTab.presenter;
                if (secondTabPresenter != null) {
                    ((FeaturePresenter) secondTabPresenter).refresh();
                }
                // Only the first tabs fragment found is updated.
                break;
            }
            activity.startActivity(new Intent(activity, ThanksActivity.class));
        }
    }

    @Override
    public final void showErrorMessage(int errorMessageResId) {

    }

    /**
     * Sets the hint to the email label, with an asterisk appended when the email is required.
     */
    @Override
    public final void setEmailRequired(boolean isRequired) {
        if (emailLayout != null) {
            String hint = getLocalizedString(R.string.ib_email_label);

            if (isRequired) {
                hint += "*";
            }
            emailLayout.setHint(hint);
        }
    }

    /**
     * Returns the email text when it is non-blank and fully matches Patterns.EMAIL_ADDRESS, after
     * clearing both error displays. Otherwise it shows the valid-email error, moves focus to the
     * field and returns null. It also returns null, with no styling, when any of the three email
     * views is missing.
     */
    @Override
    public final String validatedEmail() {
        if (emailInput == null || emailLayout == null || emailUnderline == null) {
            return null;
        }
        if (emailInput.getText() != null && !emailInput.getText().toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
            emailInput.setError(null);
            setFieldError(false, emailLayout, emailUnderline, null);
            return emailInput.getText().toString();
        }
        String errorMessage = getLocalizedString(R.string.feature_request_str_add_comment_valid_email);
        setFieldError(true, emailLayout, emailUnderline, errorMessage);
        // If focus actually moves, FocusUnderlineListener restyles the email field; because the
        // error was just enabled, it picks the error color.
        emailInput.requestFocus();
        return null;
    }

    /**
     * A title that is null, empty or only whitespace is marked required, gets focus and yields
     * null. Any other title clears the error and is returned untrimmed; a null titleLayout only
     * skips the styling.
     */
    @Override
    public final String validatedTitle() {
        if (titleInput == null || titleUnderline == null) {
            return null;
        }
        if (titleInput.getText() == null || titleInput.getText().toString().trim().isEmpty()) {
            setFieldError(true, titleLayout, titleUnderline, getLocalizedString(R.string.feature_requests_new_err_msg_required));
            titleInput.requestFocus();
            return null;
        }
        setFieldError(false, titleLayout, titleUnderline, null);
        return titleInput.getText().toString();
    }

    @Override
    public final String getDescription() {
        // These getters return "" rather than null when the view or its text is missing;
        // SubmitClickListener calls isEmpty on getRawEmail without a null check.
        return descriptionInput != null ? descriptionInput.getText() != null ? descriptionInput.getText().toString() : "" : "";
    }


    @Override
    public final String getName() {
        return nameInput != null ? nameInput.getText() != null ? nameInput.getText().toString() : "" : "";
    }

    @Override
    public final String getRawEmail() {
        return emailInput != null ? emailInput.getText() != null ? emailInput.getText().toString() : "" : "";
    }

    @Override
    public final String getTitle() {
        // Returns the app bar title string, not the text of the title field; the field's text
        // comes from validatedTitle.
        return getLocalizedString(R.string.feature_requests_new_appbar_title);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ib_fr_new_feature_fragment;
    }

    @Override
    public final void addActionButtons() {
        // SubmitClickListener runs on click; the label resource here is the same one used to find
        // submitButton in onViewCreated.
        actionButtons.add(new ActionButton(R.drawable.ibg_fr_shape_add_feat_button, R.string.feature_requests_new_positive_button, new SubmitClickListener(this), 2));
    }

    @Override
    public final ActionButton getCloseAction() {
        return new ActionButton(R.drawable.ibg_core_ic_close, R.string.close, new ActionButton.ActionClickListener() {
            @Override
            public void onActionClick() {
                // && binds tighter than ||, so the screen closes at once when any input view is
                // missing or all four texts are empty. Whitespace-only text counts as input and
                // leads to the confirmation dialog.
                if (titleInput == null || descriptionInput == null || nameInput == null || emailInput == null
                        || (titleInput.getText() == null || titleInput.getText().toString().isEmpty())
                        && (descriptionInput.getText() == null || descriptionInput.getText().toString().isEmpty())
                        && (nameInput.getText() == null || nameInput.getText().toString().isEmpty())
                        && (emailInput.getText() == null || emailInput.getText().toString().isEmpty())) {
                    if (getHostActivity() != null) {
                        getHostActivity().onBackPressed();
                    }
                } else {
                    // Unsaved input: ask before closing
                    FragmentActivity hostActivity = getHostActivity();
                    if (hostActivity != null) {
                        String title = getLocalizedString(R.string.feature_request_close_dialog_message);
                        String positiveBtnText = getLocalizedString(R.string.instabug_alert_dialog_yes);
                        String negativeButtonText = getLocalizedString(R.string.instabug_alert_dialog_no);
                        DialogBuilder dialogBuilder = new DialogBuilder(hostActivity);
                        dialogBuilder.message = title;
                        dialogBuilder.positiveButtonText = positiveBtnText;
                        dialogBuilder.positiveButtonListener = new ConfirmClickListener(8, hostActivity);
                        dialogBuilder.negativeButtonText = negativeButtonText;
                        dialogBuilder.negativeButtonListener = new ButtonClickListener(5);
                        dialogBuilder.buildDialog();
                    }
                }
            }
        }, 1);
    }


    @Override
    public final void onPause() {
        super.onPause();

        // Hides the keyboard when the screen pauses, as long as a host activity is present.
        if (getHostActivity() != null) {
            KeyboardUtils.hideKeyboard(getHostActivity());
        }
    }

    @Override
    public final void hideNameFields() {
        if (nameLayout != null) {
            nameLayout.setVisibility(View.GONE);
        }
        if (nameUnderline != null) {
            nameUnderline.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideEmailFields() {
        if (emailLayout != null) {
            emailLayout.setVisibility(View.GONE);
        }
        if (bottomHint != null) {
            bottomHint.setVisibility(View.GONE);
        }
        if (emailUnderline != null) {
            emailUnderline.setVisibility(View.GONE);
        }
    }

}
