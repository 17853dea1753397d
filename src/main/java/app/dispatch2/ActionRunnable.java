/*
 * Holds one integer type and one target object, and on run performs the small action that the type
 * selects. Actions include opening help or pricing pages, submitting login and registration forms,
 * finishing screens, hiding drawer buttons, scrolling a list to the top, posting work to a
 * scheduler, committing a cache editor and counting down a shared task. Each branch casts the
 * target to the class it expects, so whoever builds an instance must pair the type with a matching
 * target. Nothing is checked at construction, so a mismatch only surfaces when run is called.
 */
package app.dispatch2;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import screens.ActivityEmployeeIdBinding;
import app.config.DbFunctions;
import app.login.LoginPresenter;
import app.util.IntentUtils;

import com.mivetor.app.view.help.HelpCenterActivity;
import com.mivetor.app.view.home.fragments.ProgramsFragment;
import com.mivetor.app.view.home.fragments.ProgramsGroupFragment;
import com.mivetor.app.view.initial.EmployeeIdActivity;
import com.mivetor.app.view.initial.LoginActivity;
import com.mivetor.app.view.initial.LoginWithBusinessIdActivity;
import com.mivetor.app.view.initial.LoginWithPasswordActivity;
import com.mivetor.app.view.initial.RegisterActivity;
import com.mivetor.app.view.initial.RegisterPasswordActivity;
import com.mivetor.app.view.initial.RegisterProfileActivity;
import com.mivetor.app.view.main.MainActivityScrollListener;
import com.mivetor.app.view.main.ScrollTimerTask;
import com.mivetor.app.view.maps.SubmitProgramActivity;
import com.mivetor.app.view.misc.HideControllersTask;
import com.mivetor.app.view.misc.TimeUpdateTask;
import com.mivetor.app.view.profile.ChangeEmailActivity;
import com.mivetor.app.view.profile.ChangePasswordActivity;
import com.mivetor.app.view.profile.EditActivity;
import com.mivetor.app.view.session.NotesActivity;
import com.mivetor.app.view.session.RatingChangeListener;
import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.views.edittext.ActionEditText;
import androidx.recyclerview.widget.RecyclerView;

import tasks.CountdownTask;

import app.dialog.DistributeAdapter;

import java.util.Iterator;

import app.di.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import actions.PendingAction;

import cache.CacheKeyUrl;
import cache.CacheLoader;
import cache.DiskCache;

import kotlin.text.StringsKt;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run. Type 22 and any value not listed reach the default branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that the chosen branch casts to, or run throws
     * ClassCastException.
     */
    public final Object target;

    public ActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int helpDefaultState = HelpCenterActivity.DEFAULT_STATE;
                HelpCenterActivity helpCenterActivity = (HelpCenterActivity) this.target;
                helpCenterActivity.getClass();
                // Wraps the help page in an ACTION_VIEW intent and passes it to
                // IntentUtils.startIntentSafely, with the activity as the launching context.
                IntentUtils.startIntentSafely(helpCenterActivity, new Intent("android.intent.action.VIEW", (Uri.parse("https://help.learnapp.example/hc/en-us"))));
                return;
            case 1:
                ProgramsFragment programsFragment = ((ProgramsFragment) this.target);
                int programsDefaultPosition = ProgramsFragment.DEFAULT_POSITION;
                // Cases 1 and 2 open the same pricing page and differ only in the utm_medium
                // value. requireContext throws IllegalStateException if the fragment is not
                // attached when this runs.
                IntentUtils.openUrl(programsFragment.requireContext(), "https://www.learnapp.example/pricing?utm_source=android&utm_medium=share&utm_campaign=levelup");
                return;
            case 2:
                ProgramsGroupFragment programsGroupFragment = ((ProgramsGroupFragment) this.target);
                IntentUtils.openUrl(programsGroupFragment.requireContext(), "https://www.learnapp.example/pricing?utm_source=android&utm_medium=edit&utm_campaign=levelup");
                return;
            case 3:
                EmployeeIdActivity employeeIdActivity = (EmployeeIdActivity) this.target;
                int employeeDefaultValue = EmployeeIdActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(employeeIdActivity, "this$0");
                LoginPresenter presenter = employeeIdActivity.getPresenter();
                ActivityEmployeeIdBinding switchingProvider = employeeIdActivity.binding;
                // A null binding falls through to the throw below instead of reading the field.
                if (switchingProvider != null) {
                    // The input is trimmed before the blank test, so "  42 " becomes "42" and
                    // counts as entered, while "   " becomes "" and counts as blank.
                    String input = StringsKt.trim((CharSequence) switchingProvider.initialEmployeeId.getEditableText().toString()).toString();
                    if (input != null && !StringsKt.isBlank(input)) {
                        // Non-blank input shows the login form. If the presenter has no view
                        // attached, neither branch does anything.
                        LoginPresenter.LoginView loginView = presenter.view;
                        if (loginView != null) {
                            loginView.showLoginForm();
                            return;
                        }
                        return;
                    }
                    // Blank input asks the view to handle a required login instead.
                    LoginPresenter.LoginView loginView = presenter.view;
                    if (loginView != null) {
                        loginView.onLoginRequired();
                        return;
                    }
                    return;
                }
                // The Kotlin intrinsic always throws an UninitializedPropertyAccessException
                // naming "binding", so the case never completes normally when the binding is null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                LoginActivity.loginWithEmail((LoginActivity) this.target);
                return;
            case 5:
                LoginWithBusinessIdActivity.submitBusinessId((LoginWithBusinessIdActivity) this.target);
                return;
            case 6:
                LoginWithPasswordActivity loginWithPasswordActivity = (LoginWithPasswordActivity) this.target;
                int loginNoFlag = LoginWithPasswordActivity.NO_FLAG;
                loginWithPasswordActivity.submitLogin();
                return;
            case 7:
                RegisterActivity.submitEmail((RegisterActivity) this.target);
                return;
            case 8:
                RegisterPasswordActivity.submitPassword((RegisterPasswordActivity) this.target);
                return;
            case 9:
                RegisterProfileActivity.submitProfile((RegisterProfileActivity) this.target);
                return;
            case 10:
                ScrollTimerTask scrollTimerTask = (ScrollTimerTask) this.target;
                MainActivityScrollListener listener = scrollTimerTask.listener;
                // Both the scroll-to-top and scroll-to-bottom buttons of the listener's activity
                // are set to GONE, so they also stop taking up layout space.
                listener.activity.rightDrawerScrollToTop.setVisibility(View.GONE);
                listener.activity.rightDrawerScrollToBottom.setVisibility(View.GONE);
                return;
            case 11:
                SubmitProgramActivity submitProgramActivity = (SubmitProgramActivity) this.target;
                int submitBackAction = SubmitProgramActivity.BACK_ACTION;
                submitProgramActivity.finishWithSlideOut();
                return;
            case 12:
                TimeUpdateTask.updateTime((TimeUpdateTask) this.target);
                return;
            case 13:
                HideControllersTask.hideControllers((HideControllersTask) this.target);
                return;
            case 14:
                ChangeEmailActivity changeEmailActivity = (ChangeEmailActivity) this.target;
                int changeEmailDefaultIndex = ChangeEmailActivity.DEFAULT_INDEX;
                changeEmailActivity.finishWithSlideOut();
                return;
            case 15:
                ((ChangePasswordActivity) this.target).finish();
                return;
            case 16:
                EditActivity.deleteProfileImage((EditActivity) this.target);
                return;
            case 17:
                ((NotesActivity) this.target).finish();
                return;
            case 18:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.target;
                int sessionDefaultState = SessionFragment.DEFAULT_STATE;
                // scrollToPosition jumps to the first item without a smooth-scroll animation.
                linearLayoutManager.scrollToPosition(0);
                return;
            case 19:
                ShareActivity shareActivity = (ShareActivity) this.target;
                shareActivity.finishWithSlideOut();
                return;
            case 20:
                AppComponent appComponent = (AppComponent) this.target;
                appComponent.getClass();
                // Wraps the component in a RatingChangeListener of type 8 and posts it to the
                // component's scheduler, so that work runs later instead of inside this run call.
                RatingChangeListener ratingChangeListener = new RatingChangeListener(8, appComponent);
                appComponent.scheduler.post(ratingChangeListener);
                return;
            case 21:
                PendingAction pendingAction = (PendingAction) this.target;
                int pendingDefaultState = PendingAction.Companion.DEFAULT_STATE;
                pendingAction.execute();
                return;
            case 23:
                DiskCache.Editor editor = (DiskCache.Editor) this.target;
                // Makes the commit happen at most once. A second run on the same editor sees
                // committed set and returns.
                if (!editor.committed) {
                    CacheKeyUrl writer = editor.writer;
                    // With no writer, the data is not written, but the editor is still removed and
                    // marked committed.
                    if (writer != null) {
                        writer.write(editor.data);
                    }
                    // The editor is removed from its owning cache's editor collection before the
                    // flag is set, so a committed editor is no longer listed there.
                    editor.outer.editors.remove(editor);
                    editor.committed = true;
                    return;
                }
                return;
            case 24:
                ((CacheLoader) this.target).complete(null);
                return;
            case 25:
                CountdownTask countdownTask = (CountdownTask) this.target;
                Object obj = countdownTask.lock;
                // Holding the task's lock makes each run's decrement and check one step, so
                // concurrent runs cannot miss the zero crossing.
                synchronized (obj) {
                    if (countdownTask.finished) {
                        return;
                    }
                    long remaining = countdownTask.remaining - 1;
                    countdownTask.remaining = remaining;
                    // Starting from remaining = 2, the first run leaves 1 and does nothing, and
                    // the second reaches 0 and completes. If a later run still sees finished
                    // false, it drives the count to -1 and fails the task with
                    // IllegalStateException.
                    if (remaining <= 0) {
                        if (remaining < 0) {
                            countdownTask.fail(new IllegalStateException());
                        } else {
                            countdownTask.complete();
                        }
                    }
                }
                return;
            // Whatever type lands here, the target must be a RecyclerView.LayoutManager.
            default:
                // The carousel's keyline refresh (material's CarouselLayoutManager, newer than the material the build reads): lays it out again.
                ((RecyclerView.LayoutManager) this.target).requestLayout();
                return;
        }
    }
}
