/*
 * Maps a single integer kind to one UI action, so one listener class serves task cancel buttons,
 * dialog close buttons, a notification settings shortcut, a media play toggle, a puzzle letter key
 * and several screen exits. A caller builds one instance with a kind and the object that action
 * needs. onClick then casts arg to the type that kind expects and calls one method on it. The
 * pairing of kind and arg type is kept only by the callers, and a mismatched arg makes onClick
 * throw ClassCastException on the first tap.
 */
package app.events4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import auth.AuthDialog;
import app.view.puzzle.LetterButton;
import tasks.CancelableTask;
import app.util.NotificationOnboarding;

import com.mivetor.app.utils.ZoomableImageFragment;
import com.mivetor.app.view.actions.ChooseActivity;
import com.mivetor.app.view.actions.PuzzleActivity;
import com.mivetor.app.view.actions.ReadActivity;
import com.mivetor.app.view.actions.RewardsActivity;
import com.mivetor.app.view.actions.certificate.CertificateActivity;
import com.mivetor.app.view.assessments.AssessmentEvaluationActivity;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.chat.ChatMessageOptionsDialogFragment;
import com.mivetor.app.view.companymembers.CompanyAnonymitySettingsFragment;
import com.mivetor.app.view.companymembers.CompanyMemberOptionsFragment;
import com.mivetor.app.view.companymembers.CompanyMembersSortOptionsFragment;
import com.mivetor.app.view.deeplink.joingroup.DeeplinkJoinGroupFragment;
import com.mivetor.app.view.dialogs.distribute.DistributeCompanyViewSettingsDialogFragment;
import com.mivetor.app.view.explore.search.ExploreSortByDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ActionOptionsDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ChapterOptionDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.CreateActionTypeDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.CreateChapterDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.InteractionTimeDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.LanguagesDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramCategoryDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramDifficultyDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramOwnerDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ResourceFileOptionsDialogFragment;
import com.mivetor.app.view.misc.VideoActivity;

// One click listener shared by many screens; kind selects the action performed on arg.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 1, 2 and 4 through 28 have their own case, and every
     * other value, such as 3, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen action works on; its runtime type must match the cast in the case for
     * kind, and null makes most branches throw NullPointerException, since they call a method on
     * it directly.
     */
    public final Object arg;

    public ClickDispatcher(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }


    @Override
    public final void onClick(View view) {
        // The fields are final, so every click on the same instance runs the same action on the
        // same object.
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 1:
                {
                    CancelableTask task = (CancelableTask) arg;
                    task.cancel();
                    return;
                }
            case 2:
                {
                    AuthDialog dialog = (AuthDialog) arg;
                    dialog.close();
                    return;
                }
            case 4:
                {
                    // Kind 4 opens the system notification settings page for this app, then closes
                    // the onboarding dialog.
                    Context context = (Context) arg;
                    Intent intent = new Intent();
                    int sdkVersion = Build.VERSION.SDK_INT;
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    // SDK_INT above 25 means API 26 or newer, where the package goes in the
                    // platform extra; older versions get the extras app_package and app_uid
                    // instead. For example, SDK_INT 26 sends only the package name, while 25 sends
                    // the package name and the numeric uid.
                    if (sdkVersion > 25) {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    } else {
                        intent.putExtra("app_package", context.getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    }
                    // If startActivity throws, for example ActivityNotFoundException when nothing
                    // handles the action, the dismiss below is never reached and the dialog stays
                    // open.
                    context.startActivity(intent);
                    // Uses the static NotificationOnboarding.dialog field, not arg, so the dialog
                    // closed is whichever one that field holds at click time.
                    NotificationOnboarding.dialog.dismiss();
                    return;
                }
            case 5:
                {
                    androidx.fragment.app.DialogFragment fragment = (ZoomableImageFragment) arg;
                    // dismissAllowingStateLoss does not throw when the host state has already been
                    // saved, unlike dismiss, so a tap that arrives just after the activity stops
                    // still closes the fragment.
                    fragment.dismissAllowingStateLoss();
                    return;
                }
            case 6:
                ChooseActivity.handleClick((ChooseActivity) arg);
                return;
            case 7:
                PuzzleActivity.showFirstHint((PuzzleActivity) arg);
                return;
            case 8:
                {
                    com.google.android.exoplayer2.ExoPlayer player = ((ReadActivity) arg).player;
                    // isPlaying is true only while playback is actually advancing, so this works
                    // as a play/pause toggle: while playing it calls setPlayWhenReady(false), and
                    // when paused, ended or buffering it calls setPlayWhenReady(true).
                    player.setPlayWhenReady(!player.isPlaying());
                    return;
                }
            case 9:
                {
                    Activity activity = (RewardsActivity) arg;
                    // setResult must come before finish for the calling activity to receive
                    // RESULT_OK with this empty Intent.
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    return;
                }
            case 10:
                {
                    BaseActivity activity = (CertificateActivity) arg;
                    // Kind 10 opens the video screen with a fixed address under the contentUrl
                    // key, launched through the BaseActivity animated start.
                    Intent intent = new Intent(activity, VideoActivity.class);
                    intent.putExtra("contentUrl", "https://learn.example/how_to_put_cert_on_linkedin");
                    activity.startActivityWithAnimation(intent);
                    return;
                }
            case 11:
                {
                    LetterButton button = (LetterButton) arg;
                    // toUpperCase without a Locale uses the device default, so a button showing a
                    // gives A, but under a Turkish locale i becomes a dotted capital I. The
                    // button's listener field must hold a PuzzleActivity, or the cast on the next
                    // line throws.
                    String letter = button.getLetter().toUpperCase();
                    ((PuzzleActivity) button.listener).onLetterGuessed(letter);
                    return;
                }
            case 12:
                {
                    BaseActivity activity = (AssessmentEvaluationActivity) arg;
                    activity.finishWithSlideOut();
                    return;
                }
            case 13:
                {
                    // Kinds 13 to 27 and the default each dismiss a bottom sheet of a different
                    // type; the casts differ only in checking that arg belongs to that kind.
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ChatMessageOptionsDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 14:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (CompanyAnonymitySettingsFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 15:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (CompanyMemberOptionsFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 16:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (CompanyMembersSortOptionsFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 17:
                {
                    DeeplinkJoinGroupFragment fragment = (DeeplinkJoinGroupFragment) arg;
                    // Kind 17 leaves the join screen through the fragment's own home navigation
                    // instead of dismissing it.
                    fragment.navigateToHome();
                    return;
                }
            case 18:
                {
                    androidx.fragment.app.DialogFragment fragment = (DistributeCompanyViewSettingsDialogFragment) arg;
                    fragment.dismissAllowingStateLoss();
                    return;
                }
            case 19:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ExploreSortByDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 20:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ActionOptionsDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 21:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ChapterOptionDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 22:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (CreateActionTypeDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 23:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (CreateChapterDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 24:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (InteractionTimeDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 25:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (LanguagesDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 26:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ProgramCategoryDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 27:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ProgramDifficultyDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
            case 28:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ProgramOwnerDialogFragment) arg;
                    // Kind 28 is the only bottom sheet closed with dismissAllowingStateLoss, so it
                    // still closes when the tap comes after the state has been saved.
                    dialog.dismissAllowingStateLoss();
                    return;
                }
            default:
                {
                    // Every kind not matched above reaches this branch, so arg must then be a
                    // ResourceFileOptionsDialogFragment or the cast throws.
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (ResourceFileOptionsDialogFragment) arg;
                    dialog.dismiss();
                    return;
                }
        }
    }
}
