/*
 * Hosts the landing page web view and wires it to a presenter that the fragment assembles itself
 * from the application component. onCreate builds the presenter, onCreateView inflates and binds
 * the views, and onViewCreated configures the web view, binds the presenter to this view and
 * subscribes to the combined content streams. The presenter calls back through showLandingTitle to
 * load a URL and through showLandingPage to report loading to the host listener. onDestroyView
 * tears down the web view and its pending callbacks before destroying the presenter.
 */
package com.mivetor.app.view.landingPages;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import app.di2.AppRepository;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.initial.MultiActionRunnable;

import android.util.Pair;
import app.forms.AccountSwitcher;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.DisposablesFactory;

import app.forms.TransformFunction;

import javax.inject.Inject;

import app.landing.LandingPageHandler;
import app.landing.LandingPagePresenter;

import app.config.RealmRepository;

import bridge.RxCalls;

import com.mivetor.app.repository.app.PreferencesStore;

public class LandingPageFragment extends RewardFragment implements LandingPagePresenter.LandingPageView {

    /**
     * Shared with LandingWebViewClient, which posts delayed HideProgressTask runs on it;
     * onDestroyView clears everything queued here.
     */
    public final Handler handler = new Handler();

    @Inject
    LandingPagePresenter presenter;

    @BindView(R.id.linkWebView)
    WebView webView;

    @BindView(R.id.loadingProgress)
    RelativeLayout loadingProgress;

    /**
     * Host activity callback, set only when the attached context implements LoadingListener and
     * cleared in onDetach; while it is null, showLandingPage does nothing.
     */
    public LandingPageFragment.LoadingListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LandingPageFragment.LoadingListener) {
            this.listener = (LandingPageFragment.LoadingListener) context;
        }
    }

    @Override
    public final void showLandingTitle(String url) {
        // Only http and https URLs are loaded; a URL with any other scheme is ignored.
        if (URLUtil.isNetworkUrl(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        AppComponent component = ((Mivetor) context.getApplicationContext()).component;
        AccountSwitcher contentRepository = component.accountSwitcher();
        RealmRepository appConfig = AppComponent.appConfig();
        PreferencesStore appRepository = component.preferencesStore();
        AppModule module = component.module;
        CompositeDisposable disposables = DisposablesFactory.create(module);
        Scheduler scheduler = module.provideScheduler();
        // Dagger's check throws NullPointerException if the module returned no scheduler, so the
        // presenter never receives a null one.
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        LandingPagePresenter landingPagePresenter = new LandingPagePresenter(contentRepository, appConfig, appRepository,
                disposables, scheduler);
        // These four injections happen after construction, so these members are still unset while
        // the presenter's constructor runs.
        BasePresenterMembersInjector.injectSession(landingPagePresenter, component.sessionProvider.get());
        BasePresenterMembersInjector.injectTracker(landingPagePresenter, component.tracker());
        BasePresenterMembersInjector.injectAuth(landingPagePresenter, component.authProvider.get());
        BasePresenterMembersInjector.injectSettings(landingPagePresenter, component.settingsProvider.get());
        presenter = landingPagePresenter;
    }

    @Nullable
    @Override
    public final View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_webview, container, false);
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public final void onDestroyView() {
        // The web view is stopped and destroyed first, and every pending handler message is
        // dropped, so a delayed HideProgressTask cannot run after the view is gone; the presenter
        // is destroyed last.
        webView.stopLoading();
        webView.destroy();
        handler.removeCallbacksAndMessages(null);

        super.onDestroyView();

        presenter.destroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void showLandingPage(boolean isEnd) {
        // The update is dropped when no listener is attached or the activity is missing or
        // finishing; runOnUiThread runs it at once if already on the UI thread and otherwise
        // queues it there.
        if (listener != null && getActivity() != null && !getActivity().isFinishing()) {
            requireActivity().runOnUiThread(new MultiActionRunnable(1, this, isEnd));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Enable javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Scroll bars are drawn over the content
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Page progress, errors and link clicks go to LandingWebViewClient, which reaches back
        // into this fragment's views and handler.
        webView.setWebViewClient(new LandingWebViewClient(this));

        LandingPagePresenter presenter = this.presenter;
        // The view is bound before the subscription below, so the presenter already holds this
        // view when the first combined values arrive.
        presenter.bindView(this);
        CompositeDisposable disposables = presenter.disposables;
        Scheduler scheduler = presenter.scheduler;
        AccountSwitcher contentRepository = presenter.settingsRepository;
        // Combines both content streams and reports the result to the presenter
        Flowable updates = Flowable.combineLatest(
                contentRepository.observeSubscriptions(scheduler).filter(new TransformFunction(25)).map(new TransformFunction(7)),
                contentRepository.observeChanges(presenter.scheduler).filter(new TransformFunction(26)).map(new TransformFunction(8)),
                (subscription, organization) -> new Pair(subscription, organization)).flatMap(new LandingPageHandler(presenter, 0))
                .doOnNext(new LandingPageHandler(presenter, 0)).map(new TransformFunction(9))
                .map(new LandingPageHandler(presenter, 1));
        Scheduler subscribeScheduler = presenter.scheduler;
        // combineLatest emits a pair only after both streams have emitted once, then again on
        // every later emission of either; the subscription is added to the presenter's composite,
        // and its errors go to the presenter's error handler.
        disposables.add(RxCalls.schedule(updates, 7, subscribeScheduler)
                .subscribe(new LandingPageHandler(presenter, 1), presenter.errorHandler));

    }

    public interface LoadingListener {
        void onLandingPageLoaded(boolean isLoaded);
    }

}
