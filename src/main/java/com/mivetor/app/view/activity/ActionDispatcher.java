/*
 * Routes many unrelated UI, billing and Rx callbacks through one class so a single object can
 * serve as any of these listeners. Each instance pairs an int kind with a target object, and every
 * callback casts target to the type it expects before acting on it. onRefresh, onTextReady and
 * onItemSelected switch on kind to pick the handler, while the other callbacks ignore kind. A
 * dispatcher must therefore be built with a kind and target that match the callback it will
 * receive, or the cast throws ClassCastException.
 */
package com.mivetor.app.view.activity;

import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import app.animation.FlipAnimationHelper;

import app.billing.BillingCallbacks;
import app.billing.BillingUpdateHandler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.baoyz.widget.PullRefreshLayout;
import com.mivetor.app.R;
import com.mivetor.app.view.chat.ChatMessageOptionsDialogFragment;
import com.mivetor.app.view.companymembers.CompanyAnonymitySettingsFragment;
import com.mivetor.app.view.companymembers.CompanyMemberOptionsFragment;
import com.mivetor.app.view.companymembers.CompanyMembersSortOptionsFragment;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;
import com.mivetor.app.view.explore.search.ExploreSortByDialogFragment;
import com.mivetor.app.view.ellazo.curators.actions.EditTextActivity;
import com.mivetor.app.view.ellazo.curators.adapters.ResourceFileAdapter;
import com.mivetor.app.view.ellazo.curators.adapters.ResourceLinkAdapter;
import com.mivetor.app.view.ellazo.curators.dialogs.CreateChapterDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.InteractionTimeDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.LanguagesDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramOwnerDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ResourceFileOptionsDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ResourcesLinkOptionsDialogFragment;
import com.mivetor.app.view.ellazo.curators.program.EditProgramActivity;
import com.mivetor.app.view.ellazo.curators.program.ManageCuratorsActivity;
import com.mivetor.app.view.ellazo.curators.program.ManageCuratorsRunnable;
import com.mivetor.app.view.ellazo.curators.program.ProgramUploadPresenter;
import com.mivetor.app.view.home.DrawerViewHolder;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.GroupsSortByDialogFragment;
import com.mivetor.app.view.main.ProgramSelectGroupDialogFragment;
import com.mivetor.app.view.main.ProgramsSortByDialogFragment;
import com.mivetor.app.view.main.ShareProgramActivity;
import com.mivetor.app.view.main.ShareSelectGroupDialogFragment;
import com.mivetor.app.view.session.SessionFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.view.dialog.ThemedDialog;

import app.chat.ChatMessageOptionUtil;

import io.reactivex.functions.Action;

import kotlin.collections.EmptyList;

import app.curators.dialogs.TextListener;

import app.util.DialogBuilder;
import app.util.EmailValidator;

import viewutil.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements TextListener,
        OptionsDialogFragment.OptionSelectionListener,
        PullRefreshLayout.OnRefreshListener, CompanyAnonymitySettingsFragment.CompanyAnonymityOptionListener,
        CompanyMemberOptionsFragment.CompanyMemberOptionListener,
        CompanyMembersSortOptionsFragment.CompanyMembersSortListener,
        ChatMessageOptionsDialogFragment.ChatOptionsCallback,
        ExploreSortByDialogFragment.SortByListener,
        Action,
        DrawerViewHolder.DrawerItemCallback,
        GroupsSortByDialogFragment.GroupsSortByListener,
        ProgramsSortByDialogFragment.OnProgramSortByListener,
        ProgramSelectGroupDialogFragment.GroupSelectionCallback, ShareSelectGroupDialogFragment.ShareGroupMarker,
        LanguagesDialogFragment.LanguagesCallback, CreateChapterDialogFragment.CreateChapterCallback,
        InteractionTimeDialogFragment.InteractionTimeCallback,
        ResourceFileOptionsDialogFragment.Host,
        ResourcesLinkOptionsDialogFragment.Host,
        FlipAnimationHelper.FlipListener, ProgramOwnerDialogFragment.Host,
        TabLayoutMediator.TabConfigurationStrategy, SkuDetailsResponseListener {
    /**
     * Chooses the branch in the callbacks that switch on it: 0 in onRefresh, 9 in onTextReady, and
     * 10, 11, 20 and 27 in onItemSelected; any other value falls to each switch's default branch.
     */
    public final int kind;
    /**
     * Whatever the callback acts on; its runtime type must match the cast in the callback that
     * gets invoked.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        // Kind 0 targets the notifications fragment; every other kind treats target as a
        // SessionFragment.
        switch (kind) {
            case 0:
                ActivityNotificationsFragment activityNotificationsFragment = (ActivityNotificationsFragment) target;
                // Shows the refresh spinner first, then re-runs the notification filter with a
                // null query.
                activityNotificationsFragment.pullLayout.setRefreshing(true);
                activityNotificationsFragment.presenter2.filterNotifications(null);
                return;
            default:
                // Reached for any kind other than 0, so a wrong kind here surfaces as a
                // ClassCastException.
                SessionFragment.stopRefreshing((SessionFragment) target);
                return;
        }
    }

    @Override
    public final void onTextReady(String str) {
        // Kind 9 forwards the text to the explain bridge; any other kind treats the text as an
        // email address for a curator invitation.
        switch (kind) {
            case 9:
                EditTextActivity.ExplainDialogBridge.postExplain((EditTextActivity.ExplainDialogBridge) target, str);
                return;
            default:
                ManageCuratorsActivity manageCuratorsActivity = (ManageCuratorsActivity) target;
                // Hides the keyboard before a dialog appears over the activity.
                manageCuratorsActivity.hideKeyboard2();
                // Only a valid address reaches the yes/no dialog, whose two ManageCuratorsRunnable
                // actions carry the same activity and email and differ only by the int 1 or 2, one
                // per button.
                if (EmailValidator.isValid(str)) {
                    DialogBuilder.createTextYesNoDialog(manageCuratorsActivity, manageCuratorsActivity.getString(R.string.curator_invitation_email_dialog_title), manageCuratorsActivity.getString(R.string.curator_invitation_email_dialog_message), new ManageCuratorsRunnable(manageCuratorsActivity, str, 1), new ManageCuratorsRunnable(manageCuratorsActivity, str, 2), ThemedDialog.DialogStyle.EDIT_DIALOG).show();
                } else {
                    // An invalid address only shows an error, and no invitation dialog is built.
                    manageCuratorsActivity.showErrorDialog(manageCuratorsActivity.getString(R.string.invalid_email_check));
                }
                return;
        }
    }

    @Override
    public final void onFlipEnd() {
        // Ignores kind, so the target must be the CourseActivity that ran the flip.
        CourseActivity courseActivity = (CourseActivity) this.target;
        // Copies the companyIdcourseId and organizationId extras from the course screen so the
        // editor opens the same program, and marks flip_animation; CLEAR_TOP with SINGLE_TOP
        // reuses an existing editor and clears screens above it, and NO_ANIMATION stops a system
        // transition playing after the flip.
        Intent putExtra = new Intent(courseActivity.getApplicationContext(), EditProgramActivity.class).putExtra("companyIdcourseId", courseActivity.getIntent().getStringExtra("companyIdcourseId")).putExtra("organizationId", courseActivity.getIntent().getStringExtra("organizationId")).putExtra("flip_animation", true).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(courseActivity);
        // Adds the editor's declared parent activities to the stack so back navigation passes
        // through them.
        taskStackBuilder.addNextIntentWithParentStack(putExtra);
        taskStackBuilder.startActivities();
        // Passing 0 for both animations suppresses the window transition once startActivities has
        // run.
        courseActivity.overridePendingTransition(0, 0);
    }

    @Override
    public final void onOptionSelected(OptionType type) {
        OptionsDialogFragment optionsDialogFragment = (OptionsDialogFragment) this.target;
        // The host listener hears the choice before the dialog is dismissed.
        optionsDialogFragment.listener.onOptionTypeSelected(type);
        optionsDialogFragment.dismiss();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        ShareProgramActivity shareProgramActivity = (ShareProgramActivity) this.target;
        // Tab position i indexes the array returned by optionsFor(2) and the entry found is mapped
        // to a title string; for example tab 0 takes the first entry, and a position past the
        // array's end throws.
        tab.setText(shareProgramActivity.getString(app.video.ViewInflater.getInviteTitleRes(ChatMessageOptionUtil.optionsFor(2)[i])));
    }

    public final void onItemSelected(int i) {
        // Kind picks which list the row index i belongs to; the same index is turned into an
        // option id differently per kind.
        switch (kind) {
            case 10:
                ResourceFileAdapter fileAdapter = (ResourceFileAdapter) this.target;
                // Row i maps to an option id through optionsFor(3), not the optionsFor(2) array
                // used for links below.
                int optionResId = ChatMessageOptionUtil.optionsFor(3)[i];
                // The options dialog is reached through the adapter's callback target, and its
                // FILE_ID and FILE_URL arguments go to the listener with the option id before the
                // dialog closes.
                ResourceFileOptionsDialogFragment resourceFileOptionsDialogFragment = (ResourceFileOptionsDialogFragment) fileAdapter.callback.target;
                resourceFileOptionsDialogFragment.listener.onOptionSelected(optionResId, resourceFileOptionsDialogFragment.getArguments().getString("FILE_ID"), resourceFileOptionsDialogFragment.getArguments().getString("FILE_URL"));
                resourceFileOptionsDialogFragment.dismiss();
                return;
            case 11:
                ResourceLinkAdapter linkAdapter = (ResourceLinkAdapter) this.target;
                // Link rows forward only the option id, with no file id or URL, and nothing is
                // dismissed here.
                linkAdapter.callback.onOptionSelected(ChatMessageOptionUtil.optionsFor(2)[i]);
                return;
            case 20:
                // A home drawer row was tapped.
                com.mivetor.app.view.home.DrawerMenuAdapter.handleDrawerItem((com.mivetor.app.view.home.DrawerMenuAdapter) this.target, i);
                return;
            case 27:
                // A language row was checked: save that language and restart the screen.
                com.mivetor.app.view.profile.LanguageAdapter.changeLanguage((com.mivetor.app.view.profile.LanguageAdapter) this.target, i);
                return;
            default:
                // Any kind not listed above is taken as an interaction-time choice: the raw index
                // goes to the listener and the dialog then closes.
                InteractionTimeDialogFragment interactionTimeDialogFragment = (InteractionTimeDialogFragment) this.target;
                interactionTimeDialogFragment.listener.onIndexSelected(i);
                interactionTimeDialogFragment.dismiss();
                return;
        }
    }

    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> arrayList) {
        BillingUpdateHandler handler = (BillingUpdateHandler) this.target;
        // Response code 0 is the Play Billing OK code; every other code is reported as an error.
        if (billingResult.getResponseCode() == 0) {
            BillingCallbacks billingCallbacks = handler.listener;
            // With no listener registered the result is dropped silently.
            if (billingCallbacks == null) {
                return;
            }
            // A null list is swapped for Kotlin's EmptyList so the listener never receives null.
            List list = arrayList == null ? EmptyList.INSTANCE : arrayList;
            billingCallbacks.onSkuDetailsLoaded(list);
            return;
        }
        BillingCallbacks billingCallbacks2 = handler.listener;
        if (billingCallbacks2 == null) {
            return;
        }
        // On failure the billing result's debug message is the only detail passed to the listener.
        String str = billingResult.getDebugMessage();
        billingCallbacks2.onPurchaseError(str);
    }

    /**
     * Rx Action callback that hides the program view's loading indicator; kind is ignored, so
     * target must be the upload presenter.
     */
    @Override
    public final void run() {
        ((ProgramUploadPresenter) this.target).programView.hideLoading();
    }
}
