/*
 * Gives the app's screens a shared base. Before creation, attachBaseContext rebuilds the context
 * in the locale saved under "userLanguage". onCreate then inflates the subclass's layout, binds
 * views, takes the preference store from the application component and makes touches on the main
 * layouts hide the keyboard. Presenters reach the screen through the BaseView methods, which show
 * OK dialogs, a single tagged non-cancelable loading fragment, a reward rating dialog or two sync
 * banners. The banners share mainHandler and statusHider, so each new state cancels a pending
 * auto-hide before it may post another.
 */
package com.mivetor.app.view.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.actions.RewardsActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.misc.LoadingDialogFragment;
import com.mivetor.app.view.misc.WrappedContext;
import com.mivetor.app.view.views.dialogs.RewardRatingDialog;
import com.mivetor.app.view.views.images.ImageViewTouch;

import app.animation.FlipAnimationHelper;
import app.view.dialog.ThemedDialog.DialogStyle;
import app.course.edit.EditDataTask;
import events2.Logger2;
import app.feed.RewardTracker;
import app.feed.RewardStore;
import app.forms.LocalStore;
import org.parceler.Parcels;
import app.util.DialogBuilder;
import app.util.LocaleUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements BaseView, View.OnTouchListener {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Filled in onCreate from the application component; the members injector assigns the same
     * store. onUserInteraction reads it, so it must be set before the first user event.
     */
    @Inject
    PreferencesStore repository;
    /**
     * Never assigned here, so a subclass must set it before anything reaches it, such as the
     * rating dialog's cancel handler or the retry banner's dialog.
     */
    public BasePresenter presenter;

    /**
     * Handler on the main looper, used to post and cancel the delayed banner hide on the UI
     * thread, where the hider may touch views.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single shared hider with index 0, which hides only the queue banner; keeping one instance
     * lets removeCallbacks cancel a pending hide.
     */
    public final DelayedStatusHider statusHider = new DelayedStatusHider(this, 0);

    /**
     * ButterKnife.bind fills these fields. Each stays null when the layout lacks its id, which is
     * why mainLayout, mainScrollLayout and the zoom views are checked before use.
     */
    @BindView(R.id.layoutZoomedImageBackground) public View layoutZoomedImageBackground;
    @BindView(R.id.layoutZoomedImage) public RelativeLayout layoutZoomedImage;
    @BindView(R.id.imageViewZoomedImage) public ImageViewTouch imageViewZoomedImage;
    @BindView(R.id.overlayTabs) public View overlayTabs;
    @BindView(R.id.mainLayout) protected View mainLayout;
    @BindView(R.id.mainScrollLayout) protected View mainScrollLayout;
    @BindView(R.id.queueStatus)protected TextView queueStatus;
    @BindView(R.id.queryStatus)protected TextView queryStatus;

    /**
     * Kept so hideLoading can dismiss the rating dialog later; each showRatingDialog call replaces
     * it.
     */
    public RewardRatingDialog rewardRatingDialog;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass returning 0 gets no content view here. ButterKnife.bind then finds none of
        // the ids, and the null checks below skip the touch listeners.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());

        }
        // Runs after setContentView because the lookups search the inflated content.
        ButterKnife.bind(this);
        repository = ((Mivetor) getApplicationContext()).appComponent.preferencesStore();

        // Touching either main container calls onTouch, which hides the keyboard.
        if (mainLayout != null) {
            mainLayout.setOnTouchListener(this);
        }

        if (mainScrollLayout != null) {
            mainScrollLayout.setOnTouchListener(this);
        }

        Intent intent = getIntent();
        // Only an intent carrying the boolean extra "flip_animation" set to true rotates
        // mainLayout in from 90 to 0 degrees; with a null intent or no extra, nothing animates.
        if (intent != null && intent.getBooleanExtra("flip_animation", false)) {
            FlipAnimationHelper.flipView(90.0f, 0.0f, false, mainLayout, this.getWindowManager(), null);
        }

    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();

        // Only while the "trackUserInteraction" preference is true, each touch, key or trackball
        // event stores the current epoch milliseconds under "userInteraction"; apply writes
        // asynchronously. The method is final, so subclasses can't skip this.
        if (repository.preferences.getBoolean("trackUserInteraction", false)) {
            repository.preferences.edit().putLong("userInteraction", System.currentTimeMillis()).apply();
        }
    }

    // hide the keyboard when the layout is touched
    @Override public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard2();

        // Returning false leaves the event unconsumed, so child views and scrolling still receive
        // it.
        return false;
    }

    /**
     * Layout resource that onCreate inflates; 0 means no content view is set here.
     */
    public abstract int getLayoutResId();

    /**
     * True for DrawerActivity and any subclass of it.
     */
    public boolean isDrawerActivity() {
        return this instanceof DrawerActivity;
    }

    @Override public final void attachBaseContext(Context newBase) {
        // get user's language from shared preference
        String language = PreferenceManager.getDefaultSharedPreferences(newBase)
                .getString("userLanguage", LocaleUtils.getUserLanguage(newBase));
        // The saved value looks like "pt_BR" or "de". "pt_BR" gives language "pt" and country
        // "BR"; "de" gives "de" and, through the length check below, an empty country.
        String languageCode = language.split("_")[0];
        // Reads the same preference with the same default, so countryLanguage holds the same text
        // as language.
        String countryLanguage = PreferenceManager.getDefaultSharedPreferences(newBase)
                .getString("userLanguage", LocaleUtils.getUserLanguage(newBase));
        String countryCode = countryLanguage.split("_").length > 1 ? countryLanguage.split("_")[1] : "";

        Locale locale = new Locale(languageCode, countryCode);

        Configuration config = newBase.getResources().getConfiguration();
        config.setLocale(locale);
        // From API 24, both the process default and the configuration get a one-entry locale list
        // that holds only this locale.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = new LocaleList(new Locale[]{locale});
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        }
        // The activity's context is built from this configuration, so resources and strings load
        // in the chosen locale; it is wrapped in WrappedContext before being attached. The method
        // is final, so subclasses keep this locale handling.
        Context context = newBase.createConfigurationContext(config);

        super.attachBaseContext(new WrappedContext(context));
    }

    @Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Display cutouts exist from API 28. The root insets are read here because the window is
        // now attached, and only a screen with a cutout gets the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();

            if (windowInsets != null && windowInsets.getDisplayCutout() != null) {
                setupTransparentStatusBar();
            }
        }
    }

    public void setupTransparentStatusBar() {
        Window window = getWindow();
        // Leaves the fullscreen and translucent-status modes, so the window itself draws the
        // status bar background in the colour set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(resolveBackgroundColor());

        // Set flag for light background
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public int resolveBackgroundColor() {
        // 0 doubles as "no colour found": it stays 0 when mainLayout is missing or its background
        // is not a plain colour drawable.
        int color = 0;

        if (mainLayout != null && mainLayout.getBackground() instanceof ColorDrawable) {
            color = ((ColorDrawable) mainLayout.getBackground()).getColor();
        }

        if (color != 0) {
            // Masks off alpha and parses six hex digits, which yields an opaque colour: 0x80FF0000
            // becomes "#FF0000", then 0xFFFF0000. A transparent but non-black background such as
            // 0x00123456 is non-zero, so it also becomes opaque #123456.
            return Color.parseColor(String.format("#%06X", (0xFFFFFF & color)));
        } else {
            return ContextCompat.getColor(this, R.color.white);
        }
    }

    @Override public void onBackPressed() {
        // While the zoomed-image overlay is visible and its view has a listener, back closes the
        // zoom through that listener and the screen stays. Otherwise the screen finishes with the
        // same slide that finishWithSlideOut uses.
        if (layoutZoomedImage != null && layoutZoomedImage.getVisibility() == View.VISIBLE && imageViewZoomedImage != null &&
                imageViewZoomedImage.listener != null) {
            imageViewZoomedImage.listener.onFinished();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
        }
    }

    /**
     * Opens the loading dialog; showProgress2, refresh and showLoading route to showProgressDialog
     * in the same way.
     */
    public void showError2() {
        showProgressDialog();
    }

    /**
     * Resolves the title resource and shows a plain OK dialog with no action.
     */
    @Override public final void showMessage(int title, String message) {
        showDialogWithAction(getString(title), message, null, DialogStyle.REGULAR_DIALOG);
    }

    /**
     * Only logs: it prints the stack trace and passes the message, which may be null, to LogUtils.
     * The style argument is not used and no dialog appears.
     */
    @Override public void showException( Throwable throwable, DialogStyle style) {
        throwable.printStackTrace();
        LogUtils.logMessage(throwable.getMessage());
    }

    public void onSearchScrolled() {
        hideKeyboard2();
    }

    /**
     * Uses the scroll view's window token, so the keyboard hides even when no view has focus,
     * unlike hideKeyboard2.
     */
    public void onScrollViewScrolled(NestedScrollView view) {
        hideSoftKeyboard(view);
    }

    public void showSuccess3() {
        finishWithSlideOut();
    }

    /**
     * Shows an OK dialog with the generic error title and the given message resource.
     */
    @Override public final void loadItem(int message, DialogStyle style) {
        DialogBuilder.createOkDialog(this, R.string.error_title_generic, message, null, style).show();
    }

    public void showProgress2() {
        showProgressDialog();
    }

    public void refresh() {
        showProgressDialog();
    }

    public void showLoading() {
        showProgressDialog();
    }

    /**
     * Builds a new map on each call that holds the four reference keys. The values are localized
     * strings, and the greeting comes from StringUtils for this context.
     */
    @Override public final HashMap getRequestParams() {
        HashMap params = new HashMap<>();
        params.put(LocalStore.ReferenceKey.GREETING, StringUtils.getGreeting(this));
        params.put(LocalStore.ReferenceKey.NO_ANSWER, getString(R.string.reference_answer_not_available));
        params.put(LocalStore.ReferenceKey.NO_ACTION, getString(R.string.reference_action_not_available));
        params.put(LocalStore.ReferenceKey.COMPLETE_ANSWER, getString(R.string.reference_answer_not_complete));
        return params;
    }

    /**
     * Formats the support string into the generic error message and shows it under the generic
     * title.
     */
    @Override public final void refreshView() {
        showMessage(R.string.error_title_generic, getString(R.string.error_message_generic, getString(R.string.support)));
    }

    public void onNavigateBack() {
        finishWithSlideOut();
    }

    /**
     * navigateBack, onNavigateBack, onCloseRequested and closeScreen all end in
     * finishWithSlideOut; a subclass that overrides onNavigateBack changes navigateBack too.
     */
    public void navigateBack() {
        onNavigateBack();
    }

    public void copyText(String text) {
        copyToClipboard(text);
    }

    @Override public final void showRewardResult(final RewardStore.Entry queueState, final RewardTracker.Status queryState) {
        // Cancels any pending auto-hide first, so a state that arrives within 3 s of the synched
        // banner keeps its banner on screen.
        mainHandler.removeCallbacks(statusHider);
        // While the queue is offline or offline-unsaved, query ordinals 1 and 2 keep their banner
        // hidden, so only the offline banner shows.
        boolean isQueueOffline = queueState == RewardStore.Entry.OFFLINE || queueState == RewardStore.Entry.OFFLINE_UNSAVED;

        // Clearing the listener first stops a banner from keeping the click action of an earlier
        // state; only the unsaved case sets a new one.
        queueStatus.setOnClickListener(null);

        // cases follow the declaration order of the status enums
        switch (queueState.ordinal()) {
            case 0:
                queueStatus.setVisibility(View.GONE);
                break;

            case 1:
                queueStatus.setVisibility(View.VISIBLE);
                queueStatus.setText(R.string.offline_queue_offline);
                queueStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.mivetor_coral));
                break;

            case 2:
                queueStatus.setVisibility(View.VISIBLE);
                queueStatus.setText(R.string.offline_queue_unsaved);
                queueStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.mivetor_coral));
                queueStatus.setOnClickListener(of -> {
                    showDialog2(null, getString(R.string.offline_queue_unsaved_dialog), null, DialogStyle.REGULAR_DIALOG);
                });
                break;

            case 3:
                // The syncing and synched queue banners show only while the query state is NONE,
                // so they never stack with a query banner.
                queueStatus.setVisibility(queryState == RewardTracker.Status.NONE ? View.VISIBLE : View.GONE);
                queueStatus.setText(R.string.offline_queue_synching);
                queueStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.watch_gold));
                break;

            case 4:
                queueStatus.setVisibility(queryState == RewardTracker.Status.NONE ? View.VISIBLE : View.GONE);
                queueStatus.setText(R.string.offline_queue_synched);
                queueStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.deep_green));
                // Posts the shared index-0 hider to hide only this banner after 3000 ms, unless
                // the next call cancels it first.
                mainHandler.postDelayed(statusHider, 3_000);
                break;
        }

        queryStatus.setOnClickListener(null);

        switch (queryState.ordinal()) {
            case 0:
                queryStatus.setVisibility(View.GONE);
                break;

            case 1:
                queryStatus.setVisibility(isQueueOffline ? View.GONE : View.VISIBLE);
                queryStatus.setText(R.string.offline_query_retry);
                queryStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.mivetor_coral));
                // Tapping the retry banner runs StatusClickListener index 1. That opens a yes/no
                // retry dialog whose first action signals a reward update through the presenter
                // and hides this banner.
                queryStatus.setOnClickListener(new StatusClickListener(this, 1));
                break;

            case 2:
                queryStatus.setVisibility(isQueueOffline ? View.GONE : View.VISIBLE);
                queryStatus.setText(R.string.offline_queue_synching);
                queryStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.watch_gold));
                break;
        }
    }

    /**
     * Shows the title and description in an OK dialog with the caller's style and no action.
     */
    @Override public final void fetchData(String title, String desc, DialogStyle style) {
        showDialogWithAction(title, desc, null, style);
    }

    public void hideProgress4() {
        dismissProgressDialog();
    }

    public void hideLoading8() {
        dismissProgressDialog();
    }

    public void onCloseRequested() {
        finishWithSlideOut();
    }

    public void closeScreen() {
        finishWithSlideOut();
    }

    /**
     * Dismisses only the rating dialog, and only if it is showing; the loading fragment is closed
     * by dismissProgressDialog and the methods that call it.
     */
    @Override public void hideLoading() {
        if (rewardRatingDialog != null) {
            androidx.appcompat.app.AlertDialog dialog = rewardRatingDialog.dialog;

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void hideLoading3() {
        dismissProgressDialog();
    }

    public void onProgressDone() {
        dismissProgressDialog();
    }

    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override public final void showRatingDialog(RewardViewModel memory, boolean isMemory) {
        Logger2.logMessage(String.format("Show rating for  %s", memory.getRewardId()));

        // Cancelling this dialog runs CancelDelegate index 0, which asks this activity's presenter
        // to refresh rewards with isMemory.
        rewardRatingDialog = new RewardRatingDialog(this, memory, new EditDataTask(5, this, memory, isMemory),
            new CancelDelegate(0, this, isMemory)
        );
        rewardRatingDialog.dialog.show();
    }

    @Override public final void showInAppReward(RewardViewModel reward) {
        Logger2.logMessage(String.format("Show rewards for  %s", reward.getRewardId()));

        Intent intent = new Intent(this, RewardsActivity.class);
        // The model is wrapped with Parceler under "extra_reward", and the result comes back to
        // onActivityResult with request code 117.
        intent.putExtra("extra_reward", Parcels.wrap(reward));
        startActivityForResultWithAnimation(intent, 117);
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    public final void dismissProgressDialog() {
        // Finds the fragment by its class's simple name, the same tag both show methods use, so
        // this closes whichever was shown; it does nothing when none is found.
        LoadingDialogFragment progressDialogFragment = (LoadingDialogFragment) getSupportFragmentManager().findFragmentByTag(LoadingDialogFragment.class.getSimpleName());
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    /**
     * Differs from showDialogWithAction only in the action type it passes to DialogBuilder.
     */
    public final void showDialog2(String title, String message, ActionRunnable2 actionRunnable2, DialogStyle dialogStyle) {
        DialogBuilder.createTextOkDialog(this, title, message, actionRunnable2, dialogStyle).show();
    }

    public final void showGenericError() {
        // Builds the same formatted message as refreshView but shows it through showErrorDialog.
        String genericErrorMessage = getString(R.string.error_message_generic, getString(R.string.support));
        showErrorDialog(genericErrorMessage);
    }

    public final void showErrorDialog(String errorMessage) {
        showDialogWithAction(getResources().getString(R.string.error_title_generic), errorMessage, null, DialogStyle.REGULAR_DIALOG);
    }

    public final void showDialogWithAction(String title, String message, Runnable action, DialogStyle dialogStyle) {
        DialogBuilder.createTextOkDialog(this, title, message, action, dialogStyle).show();
    }

    public void copyToClipboard(String message) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the same "copied" string that the confirmation dialog shows next.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(getString(R.string.copied_to_clipboard), message));

        DialogBuilder.createTextOkDialog(
            this, null, getString(R.string.copied_to_clipboard), null, DialogStyle.REGULAR_DIALOG
        ).show();
    }

    /**************************************************************************
     *  GENERAL UI / METHODS SECTION
     **************************************************************************/

    public final void finishWithSlideOut() {
        // overridePendingTransition comes right after finish so that the closing transition uses
        // this slide pair.
        finish();
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
    }

    /**
     * Forward navigation slides the opposite way from finishWithSlideOut; openActivity,
     * launchActivity and startActivityWithSlideIn all go through here.
     */
    public final void startActivityWithAnimation(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out);
    }

    public final void startActivityForResultWithAnimation(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out);
    }

    /** Starts a screen with the backward slide, as finishWithSlideOut leaves one. */
    public final void startActivityWithCompatBackwardAnim(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
    }

    public final void hideKeyboard2() {
        // Does nothing when no view has focus, because the window token is taken from the focused
        // view.
        View currentFocusView = getCurrentFocus();
        if (currentFocusView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
        }
    }

    public final void showProgressDialog() {
        // Dismissing first keeps a single loading fragment under the tag. Because
        // setCancelable(false) stops back from closing it, callers must dismiss it themselves.
        dismissProgressDialog();
        LoadingDialogFragment progressDialogFragment = new LoadingDialogFragment();
        progressDialogFragment.setCancelable(false);
        progressDialogFragment.show(getSupportFragmentManager(), LoadingDialogFragment.class.getSimpleName());
    }

    /**
     * Follows the same single-instance, non-cancelable rules as showProgressDialog, and hands the
     * title over in the fragment arguments under "PROGRESS_DIALOG_TITLE".
     */
    public final void showProgressDialogWithTitle(String title) {
        dismissProgressDialog();
        LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
        loadingDialogFragment.setCancelable(false);

        Bundle args = new Bundle();
        args.putString("PROGRESS_DIALOG_TITLE", title);
        loadingDialogFragment.setArguments(args);

        loadingDialogFragment.show(getSupportFragmentManager(), LoadingDialogFragment.class.getSimpleName());
    }

    // Screens and merged listeners start the next screen under these names too.
    public final void openActivity(Intent intent) {
        startActivityWithAnimation(intent);
    }

    public final void launchActivity(Intent intent) {
        startActivityWithAnimation(intent);
    }

    /** The name this screen is reported under in analytics: its class's simple name. */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    public void hideKeyboard() {
        hideKeyboard2();
    }

    public final void startActivityWithSlideIn(Intent intent) {
        startActivityWithAnimation(intent);
    }
}
