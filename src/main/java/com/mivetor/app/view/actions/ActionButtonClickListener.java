/*
 * Carries out the click for one button on an action screen, picked by an integer code that the
 * constructor fixes. Each code does one of three things: it calls into the BaseActionActivity or
 * its presenter, it shows a dialog built by DialogBuilder, or it starts another activity. Dialog
 * buttons hand their follow-up work to ActionRunnable, which calls back into the same activity.
 * The listener holds no state beyond the activity and the code. Any code that matches no named
 * constant builds the options menu for the current action's content type.
 */
package com.mivetor.app.view.actions;

import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.mivetor.app.view.share.ShareActivity;

import app.config.CallableTask;
import app.config.RealmQueryScheduler;
import app.view.dialog.ThemedDialog;
import app.dispatch.ObservableUtils;
import app.presenter.action.BaseActionPresenter;
import app.util.DialogBuilder;
import app.util.NotificationOnboarding;
import app.util.ViewAnimations;

import java.util.ArrayList;

public final class ActionButtonClickListener implements View.OnClickListener {

    /**
     * These codes are passed to the constructor; a value outside 0 to 12 reaches the default
     * branch, which builds the options menu.
     */
    private static final int SAVE_COMPLETION = 0;
    private static final int HIDE_READY_LAYOUT = 1;
    private static final int HIDE_READY_LAYOUT_DISABLE_CHECKMARK = 2;
    private static final int OPEN_SHARE_DIALOG = 3;
    private static final int SHOW_MANUAL_REVIEWS_ACTION_LOCKED_MODAL = 4;
    private static final int SHOW_CHECKMARK_REMINDER = 5;
    private static final int OPEN_PLAY_MODE = 6;
    private static final int CLOSE_ACTIVITY = 7;
    private static final int EDIT_ACTION = 8;
    private static final int ZOOM_TO_IMAGE = 9;
    private static final int SHOW_REMINDER_MODAL = 10;
    private static final int OPEN_SHARE_IMAGE_GRID = 11;
    private static final int OPEN_SHARE_ACTION = 12;

    public final BaseActionActivity activity;

    /**
     * The code is fixed at construction, so a given listener performs the same behaviour on every
     * click.
     */
    public final int actionType;

    public ActionButtonClickListener(BaseActionActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity's views and presenter are read when the click happens, not when the
        // listener is built.
        switch (actionType) {
            case SAVE_COMPLETION:
                // Haptic feedback always comes from the checkmark view, whichever view was
                // clicked.
                activity.checkMark.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                activity.presenter.saveCompletion();
                break;
            case HIDE_READY_LAYOUT:
                activity.checkMark.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                activity.hideReadyLayout();
                break;
            // Unlike HIDE_READY_LAYOUT, this branch also disables the checkmark, and it plays the
            // feedback only after the layout is hidden.
            case HIDE_READY_LAYOUT_DISABLE_CHECKMARK:
                activity.hideReadyLayout();
                activity.checkMark.setEnabled(false);
                activity.checkMark.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            case OPEN_SHARE_DIALOG:
                activity.presenter.openShareDialog();
                break;
            case SHOW_MANUAL_REVIEWS_ACTION_LOCKED_MODAL:
                // The click only shows the locked message in a text dialog and does nothing else.
                DialogBuilder.createTextOkDialog(activity,
                        null,
                        activity.getString(R.string.manual_reviews_action_locked_message),
                        null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
                break;
            case SHOW_CHECKMARK_REMINDER: {
                // The uncompleted-action hint is shown only once
                PreferencesStore preferencesStore = new PreferencesStore(activity);
                // The flag is read with a default of false and is set before the dialog appears,
                // so later clicks skip the dialog even if this one is dismissed without a choice.
                if (!preferencesStore.preferences.getBoolean("onUncompletedAction", false)) {
                    preferencesStore.setFlag("onUncompletedAction");
                    // The ActionRunnable passed last uses CLICK_REMIND_ME, which simulates a tap
                    // on remindMeImage, so that view's own listener runs as if the user had tapped
                    // it.
                    DialogBuilder.createDestructiveDialog(activity,
                            activity.getString(R.string.checkmark_inactive_uncompleted_action_title),
                            activity.getString(R.string.checkmark_inactive_uncompleted_action_description),
                            activity.getString(R.string.checkmark_inactive_uncompleted_action_complete_now),
                            activity.getString(R.string.checkmark_inactive_uncompleted_action_set_reminder),
                            null,
                            new ActionRunnable(activity, ActionRunnable.CLICK_REMIND_ME)).show();
                }
                break;
            }
            case OPEN_PLAY_MODE:
                activity.playModeShow();
                break;
            case CLOSE_ACTIVITY:
                activity.close();
                break;
            case EDIT_ACTION:
                // The tag is compared with Boolean true, so a missing tag, false or any other
                // value opens the editor directly; only a tag equal to true shows the upsell
                // dialog.
                if (activity.editAction.getTag() != null && activity.editAction.getTag().equals(true)) {
                    // The two ActionRunnables give the dialog one path to the pricing page and one
                    // path that still opens the editor.
                    DialogBuilder.createImageDialog(activity,
                            R.drawable.ic_upsell_image,
                            R.string.upsell_modal_generic_title,
                            activity.getString(R.string.upsell_edit_modal_message, activity.getString(R.string.app_name)),
                            activity.getString(R.string.upsell_edit_modal_description,
                                    activity.getString(R.string.app_name),
                                    activity.getString(R.string.app_name)),
                            activity.getString(R.string.upsell_billing_settings_disclaimer,
                                    activity.getString(R.string.app_name)),
                            R.string.upsell_edit_modal_negative_button,
                            new ActionRunnable(activity, ActionRunnable.OPEN_PRICING_PAGE),
                            new ActionRunnable(activity, ActionRunnable.OPEN_EDIT_ACTION)).show();

                    // Alongside the dialog, a background task is started on the presenter's
                    // pricingInteractor. Its subscription is added to the presenter's
                    // CompositeDisposable, so clearing that container cancels it, and its result
                    // and errors go to the presenter's handlers.
                    BaseActionPresenter presenter = activity.presenter;
                    io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                    SessionStateManager sessionStateManager = presenter.pricingInteractor;
                    io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(new CallableTask(1, sessionStateManager, true));
                    io.reactivex.Scheduler scheduler = presenter.scheduler;
                    RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
                    // applySchedulers receives the presenter's scheduler together with the
                    // callable observable, and the dialog has already been shown before this
                    // subscription is made.
                    disposables.add(ObservableUtils.applySchedulers(scheduler, observable)
                            .subscribe(presenter.resultHandler, presenter.errorHandler));
                } else {
                    activity.openEditAction();
                }
                break;
            case ZOOM_TO_IMAGE:
                // The branch zooms from the inline action image to the enlarged layout, then drops
                // focus from the description field and hides the keyboard.
                ViewAnimations.zoomToImage(activity.layoutActionImage, activity.layoutZoomedImage, activity);
                // The description view can be null, so focus is cleared only when it exists.
                if (activity.description != null) {
                    activity.description.clearFocus();
                }
                activity.hideKeyboard2();
                break;
            case SHOW_REMINDER_MODAL:
                // Reminders need notifications; otherwise ask the user to enable them first
                if (!androidx.core.app.NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                    NotificationOnboarding.show(activity);
                } else {
                    // The popup is anchored to remindMeImage and filled from the reminders menu
                    // resource, and its item clicks go to a SwitchingCallbackAdapter built with
                    // the activity.
                    androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(activity, activity.remindMeImage);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_reminders, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new SwitchingCallbackAdapter(28, activity));
                    popupMenu.show();
                }
                break;
            case OPEN_SHARE_IMAGE_GRID:
                // The share starts before the haptic feedback, and the feedback comes from the
                // inactive share image view rather than the clicked view.
                activity.shareImage();
                activity.shareImageInactive.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            case OPEN_SHARE_ACTION: {
                BaseActionPresenter presenter = activity.presenter;
                // The action model is wrapped with Parceler so ShareActivity can read it from the
                // extra_action_data extra, and extra_from_action records that the screen was
                // opened from an action. overridePendingTransition is called right after
                // startActivity because Android applies it to the transition that has just been
                // started.
                Intent intent = new Intent(activity, ShareActivity.class);
                intent.putExtra("extra_action_data", org.parceler.Parcels.wrap(presenter.actionModel));
                intent.putExtra("extra_from_action", true);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out);
                break;
            }
            default: {
                BaseActionPresenter presenter = activity.presenter;
                // The list is built in a fixed order: share-to-social first for photos, then the
                // presenter's share option, then view-feedback if the action has feedback, then
                // delete unless the study is locked. For example, a qa action with feedback on a
                // locked study yields only the share option and view-feedback.
                ArrayList<OptionType> list = new ArrayList<>();
                String contentType = presenter.actionModel.getContentType();
                OptionType viewFeedback = OptionType.MENU_VIEW_FEEDBACK;
                OptionType delete = OptionType.MENU_DELETE;
                // A String switch throws NullPointerException if getContentType returns null. An
                // unknown type leaves the list empty, and showOptions still receives that empty
                // list.
                switch (contentType) {
                    // An upload offers only delete, and only while the study is unlocked, so a
                    // locked upload gets an empty list.
                    case "upload":
                        if (!presenter.actionModel.isStudyLocked()) {
                            list.add(delete);
                        }
                        break;
                    case "qa":
                        list.add(presenter.getShareMenuType());
                        if (presenter.actionModel.isHasFeedback()) {
                            list.add(viewFeedback);
                        }
                        if (!presenter.actionModel.isStudyLocked()) {
                            list.add(delete);
                        }
                        break;
                    case "photo":
                        list.add(OptionType.MENU_SHARE_SOCIAL);
                        list.add(presenter.getShareMenuType());
                        if (presenter.actionModel.isHasFeedback()) {
                            list.add(viewFeedback);
                        }
                        if (!presenter.actionModel.isStudyLocked()) {
                            list.add(delete);
                        }
                        break;
                    case "word_puzzle":
                        list.add(presenter.getShareMenuType());
                        if (!presenter.actionModel.isStudyLocked()) {
                            list.add(delete);
                        }
                        break;
                    default:
                        break;
                }
                activity.showOptions(list);
                break;
            }
        }
    }
}
