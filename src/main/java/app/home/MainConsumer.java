/*
 * Routes values from MainPresenter's streams into the view, the preferences, API calls and further
 * streams, with the id given at construction picking the branch. MainPresenter keeps instances as
 * fields; for example, id 8 is the error handler for logout. Some branches ignore the emitted
 * value, and the others cast it to the type they expect. Branches that start new work add the
 * subscription to the presenter's disposables or pass the disposables along.
 */
package app.home;

import app.di2.BusinessRepository;
import app.dispatch.ItemPredicate;
import app.events.SelectionSignal;
import app.feed.SessionHolder;
import util.StringUtils;
import app.util.ApiException;
import app.util.DateFormatter;
import app.view.dialog.ThemedDialog;
import x7.HomeListItem;
import x7.WorkspaceItem;

import com.mivetor.app.models.api.UserLanguagePayload;
import com.mivetor.app.repository.app.PreferencesStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;


import java.util.List;

// Dispatches to the MainPresenter callback selected by switching_field.
public final class MainConsumer implements Consumer {
    public final int switching_field;
    public final MainPresenter presenter;

    public MainConsumer(MainPresenter presenter, int switching_field) {
        this.switching_field = switching_field;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        int i = this.switching_field;
        MainPresenter mainPresenter = this.presenter;
        switch (i) {
            case 0:
                mainPresenter.mainView.setMenuVisible((Boolean) t);
                return;
            case 1:
                mainPresenter.mainView.showPages((List) t);
                return;
            case 2:
                // The presenter stores the inverse of the emitted flag: true sets enabled to
                // false. refreshUi then redraws the screen.
                mainPresenter.enabled = !(Boolean) t;
                mainPresenter.mainView.refreshUi();
                return;
            case 3:
                mainPresenter.mainView.showLoadError((Throwable) t);
                return;
            case 4:
                mainPresenter.mainView.showException((Throwable) t, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;
            case 5:
                mainPresenter.mainView.setEnabled((Boolean) t);
                return;
            case 6:
                {
                    SessionHolder.ProfileState state = (SessionHolder.ProfileState) t;
                    mainPresenter.mainView.showUserProfile(state.avatarUrl, state.userName, state.verified,
                            state.premium, state.email);
                    mainPresenter.mainView.showMenuItems(state.menuItems);
                    List<HomeListItem> workspaces = state.workspaces;
                    mainPresenter.mainView.showWorkspaces(workspaces,
                            (WorkspaceItem) workspaces.stream().filter(new ItemPredicate(29)).findFirst().orElse(null),
                            state.canCreateWorkspace);
                    return;
                }
            case 7:
                {
                    SessionHolder.ContentState state = (SessionHolder.ContentState) t;
                    // Ordinal 0 shows the welcome screen, ordinal 1 shows the features, and any
                    // later ordinal runs the onboarding check below.
                    int ordinal = state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // The home screen is shown once after onboarding; otherwise the workspaces are reloaded.
                            boolean showOnboarding = mainPresenter.mainView.shouldShowOnboarding();
                            PreferencesStore prefs = mainPresenter.preferences;
                            // && binds tighter than ||. With homeViewed false, the home screen is
                            // shown unless the view needs no onboarding and onboardingViewed is
                            // still false. For example, shouldShowOnboarding true and homeViewed
                            // false lead to showHome, which then stores homeViewed as true, so the
                            // next pass refreshes the workspaces instead.
                            if (!showOnboarding && !prefs.preferences.getBoolean("onboardingViewed", false)
                                    || prefs.preferences.getBoolean("homeViewed", false)) {
                                mainPresenter.refreshWorkspaces(false);
                            } else {
                                mainPresenter.mainView.showHome();
                                StringUtils.putBoolean(prefs.preferences, "homeViewed", true);
                            }
                        } else {
                            mainPresenter.mainView.showFeatures();
                        }
                    } else {
                        mainPresenter.mainView.showWelcome();
                    }
                    return;
                }
            case 8:
                // Only network failures get their own error screen. Every other ApiException kind
                // goes to SelectionSignal.emitNull.
                if (((ApiException) t).kind == ApiException.ApiExceptionKind.NETWORK) {
                    mainPresenter.mainView.showNetworkError();
                } else {
                    SelectionSignal.emitNull();
                }
                return;
            case 9:
                {
                    String language = mainPresenter.mainView.getSelectedLanguage();
                    // The language is saved locally with apply, which writes in the background,
                    // before the server call is made. The request runs on the io scheduler, and
                    // its result comes back on the Android main thread.
                    mainPresenter.preferences.preferences.edit().putString("userLanguage", language).apply();
                    BusinessRepository repository = mainPresenter.userService.api;
                    UserLanguagePayload payload = new UserLanguagePayload(language);
                    mainPresenter.disposables.add(repository.api.setUserLanguage(payload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mainPresenter.resultHandler, mainPresenter.errorHandler));
                    return;
                }
            case 10:
                {
                    // The offset is read in hours at the moment this id receives a value.
                    // pollAction handles success and errorHandler handles failure.
                    long timezone = DateFormatter.getTimeZoneOffsetHours();
                    mainPresenter.sessionService.updateTimezone(mainPresenter.disposables, timezone, mainPresenter.pollAction, mainPresenter.errorHandler);
                    return;
                }
            case 11:
                mainPresenter.mainView.showProgress();
                return;
            case 12:
                mainPresenter.mainView.hideProgress();
                return;
            case 13:
                mainPresenter.mainView.showLoading();
                return;
            case 14:
                mainPresenter.mainView.hideLoading();
                return;
            case 15:
                {
                    String workspaceName = (String) t;
                    // The emitted string is used both as the organization name and as the tracked
                    // workspace id. doOnNext with WorkspaceEventConsumer id 0 logs "Workspace
                    // Created" for each value setOrganization emits, before resultHandler receives
                    // it.
                    mainPresenter.disposables.add(mainPresenter.cacheStore.setOrganization(workspaceName).doOnNext(new WorkspaceEventConsumer(mainPresenter, workspaceName, 0)).subscribe(mainPresenter.resultHandler, mainPresenter.errorHandler));
                    return;
                }
            case 16:
                // Only a positive count shows the badge; zero or a negative count hides it.
                if ((Integer) t > 0) {
                    mainPresenter.mainView.showBadge();
                } else {
                    mainPresenter.mainView.hideBadge();
                }
                return;
            default:
                // Every id from 17 up logs out with complete set to false.
                mainPresenter.logout(false);
                return;
        }
    }
}
