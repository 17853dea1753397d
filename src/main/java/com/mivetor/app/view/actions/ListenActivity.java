/*
 * Shows an action's content in a WebView. onCreate builds the ActionSummaryPresenter by hand from
 * the application's AppComponent and registers it through setPresenter. As the presenter's view,
 * the activity receives an ActionModel in showAction, sets the title and loads either a locally
 * cached copy of the content or its remote URL. The pause, resume and destroy hooks keep the
 * WebView in step with the activity lifecycle. The view fields are filled by
 * ListenActivity_ViewBinding.
 */
package com.mivetor.app.view.actions;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.download.DeviceInfoProvider;
import app.chapter.UserSearch;
import dagger.internal.Preconditions;
import app.config.RealmRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.presenter.action.ActionSummaryPresenter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import app.util.FileUtils;
import app.util.StringUtils;
import app.util.LocaleUtils;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.io.File;

import javax.inject.Inject;

public class ListenActivity extends BaseActionActivity<ActionSummaryPresenter.ActionSummaryView>
    implements ActionSummaryPresenter.ActionSummaryView {
    /**
     * Assigned in onCreate to the presenter built there.
     */
    @Inject
    ActionSummaryPresenter presenter;
    /** The application context the component hands to this screen. */
    android.content.Context contextProvider;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.listen_title)
    TextView listenTitle;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_listen;
    }

    @Override
    public final void showAction(ActionModel action) {
        // The title is the localized text for the action's user action, resolved with this
        // activity as the context.
        listenTitle.setText(LocaleUtils.lookupUserAction(this, action.getUserAction()));

        // JavaScript is enabled before loading so scripts in the content can run on the first
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        String contentUrl = action.getContentUrl();
        // Prefer the cached copy of the content when one is available
        File file = FileUtils.getInternalFile(
            this, StringUtils.cacheKey(action.getCourseId(), action.getActionId()));

        String sb;

        // The cached copy is used only if it exists and is non-empty; a zero-byte file at that key
        // falls back to contentUrl, the same as no file.
        if(file.exists() && file.length() > 0) {
            sb = "file:///" + Uri.fromFile(file).getPath();
        } else {
            sb = contentUrl;
        }

        webView.loadUrl(sb);
        webView.setPadding(0, 0, 0, 0);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app, and the WebChromeClient lets the page use browser UI such as JavaScript
        // dialogs.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails unless the application object is a Mivetor.
        AppComponent appComponent = ((Mivetor)getApplicationContext()).component;
        BaseActivity_MembersInjector.injectActivityApi(this, appComponent.activityApi());
        contextProvider = appComponent.contextProvider();
        // Build the presenter by hand from the application component
        DeviceInfoProvider deviceInfoProvider = appComponent.deviceInfoProvider.get();
        LocalStore localStore = appComponent.localStore();
        NotesRenderer notesRenderer = appComponent.notesRenderer();
        SessionStateManager sessionStateManager = appComponent.sessionStateManagerProvider.get();
        UserSearch userSearch = appComponent.userSearch();
        RealmRepository realmRepository = AppComponent.provideRealmRepository();
        AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
        AppModule appModule = appComponent.appModule;
        CompositeDisposable subscriptionBag = ServiceProvider.provide(appModule);
        Scheduler workScheduler = appModule.workScheduler();
        // Dagger's check throws if the module returned a null scheduler, so a missing scheduler
        // fails here rather than inside the presenter.
        Preconditions.checkNotNullFromProvides(workScheduler);
        ActionSummaryPresenter actionSummaryPresenter = new ActionSummaryPresenter(deviceInfoProvider, localStore,
            notesRenderer, sessionStateManager, userSearch, realmRepository, analyticsTracker, subscriptionBag,
            workScheduler);
        // After construction the base presenter fields are filled as Dagger's members injector
        // would; the device info provider is obtained with a second get() here.
        BasePresenterMembersInjector.injectDeviceInfoProvider(actionSummaryPresenter, appComponent.deviceInfoProvider.get());
        BasePresenterMembersInjector.injectApiClient(actionSummaryPresenter, appComponent.apiClient());
        BasePresenterMembersInjector.injectRepository(actionSummaryPresenter, appComponent.repositoryProvider.get());
        BasePresenterMembersInjector.injectEventTracker(actionSummaryPresenter, appComponent.eventTrackerProvider.get());

        // Stored in the field and passed to setPresenter so both refer to the same instance.
        presenter = actionSummaryPresenter;
        setPresenter(actionSummaryPresenter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroyed after super.onDestroy; the WebView must not be used once this call returns.
        webView.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // pauseTimers stops JavaScript timers and layout work for every WebView in the process,
        // not only this one, and onResume undoes it with resumeTimers.
        webView.pauseTimers();
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.resumeTimers();
    }
}
