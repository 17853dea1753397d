/*
 * Builds the Unsplash image search screen by wiring its presenter by hand in onCreate from the
 * application's AppComponent. It first injects the activity's repository. It then wraps the
 * Unsplash API provider in a repository and interactor and creates the presenter with a tracker
 * and a disposable container. Next it fills the presenter's base fields through the member
 * injectors, stores it, attaches and loads, and records a button click. getPresenter throws until
 * onCreate has stored the presenter, so that order must hold. setupViews replaces the title text
 * and the search hint.
 */
package com.mivetor.app.view.ellazo.curators.searchimages;

import android.os.Bundle;
import android.widget.EditText;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.base.BaseActivityMembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di2.UnsplashRepository;
import app.di.AppComponent;
import app.chapter.UnsplashImagesInteractor;
import app.imagesearch.ImageSearchPresenter;
import app.imagesearch.UnsplashImagePresenter;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

public final class UnsplashImagesActivity extends BaseImagesActivity {
    @Inject
    public UnsplashImagePresenter presenter;

    @Override
    public final ImageSearchPresenter getPresenter() {
        UnsplashImagePresenter unsplashImagePresenter = this.presenter;
        if (unsplashImagePresenter != null) {
            return unsplashImagePresenter;
        }
        // The Kotlin runtime helper throws here, so a call before the field is set fails with an
        // error naming "presenter1".
        Intrinsics.throwUninitializedPropertyAccessException("presenter1");
        // Never reached, because the helper above always throws; it only tells the compiler the
        // method cannot fall through without a return.
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The application context must be a Mivetor instance, otherwise this cast fails and the
        // screen cannot start.
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        BaseActivityMembersInjector.injectRepository(this, appComponent.repository());
        UnsplashImagesInteractor teamLoadFunction = new UnsplashImagesInteractor(new UnsplashRepository(appComponent.unsplashApiProvider.get()));
        AnalyticsTracker analyticsTracker = appComponent.downloadProvider.get();
        CompositeDisposable provideRouter = appComponent.disposablesProvider.get();
        UnsplashImagePresenter unsplashImagePresenter = new UnsplashImagePresenter(teamLoadFunction, analyticsTracker, provideRouter);
        // The four base-presenter fields are filled here, after construction and before
        // attachAndLoad runs.
        BasePresenterMembersInjector.injectTaskQueue(unsplashImagePresenter, appComponent.createNetworkHelper.get());
        BasePresenterMembersInjector.injectRewardRepository(unsplashImagePresenter, appComponent.rewardRepository());
        BasePresenterMembersInjector.injectRewardStore(unsplashImagePresenter, appComponent.routerProvider.get());
        BasePresenterMembersInjector.injectRewardTracker(unsplashImagePresenter, appComponent.lifecycleProvider.get());
        // Must be stored before the getPresenter call below, which reads this field and would
        // otherwise throw.
        this.presenter = unsplashImagePresenter;
        unsplashImagePresenter.attachAndLoad(this);
        // Goes through getPresenter, which at this point returns the instance stored just above.
        ImageSearchPresenter presenter2 = getPresenter();
        presenter2.trackButtonClick();
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        SearchImagesBinding prepareImageFile = prepareImageFile();
        String string = getString(R.string.unsplash_text);
        prepareImageFile.titleView.setText(string);
        ((EditText) prepareImageFile().searchInput).setHint(getString(R.string.unsplash_search_text));
    }
}
