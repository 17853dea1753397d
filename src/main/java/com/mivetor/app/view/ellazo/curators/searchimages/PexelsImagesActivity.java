/*
 * Pexels image search screen on top of BaseImagesActivity. super.onCreate inflates the views and
 * runs setupViews, which here also sets the Pexels title and hint; only then is the presenter
 * built from the app component, attached and told to load.
 */
package com.mivetor.app.view.ellazo.curators.searchimages;

import android.os.Bundle;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.view.base.BaseActivityMembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import app.chapter.PexelsViewModel;
import app.di.AppComponent;
import app.di2.PexelsRepository;
import app.imagesearch.ImageSearchPresenter;
import app.imagesearch.PexelsImagePresenter;

import javax.inject.Inject;

/**
 * Search screen for Pexels images; builds its presenter from the app component in onCreate, as
 * the Unsplash screen does.
 */
public final class PexelsImagesActivity extends BaseImagesActivity {
    @Inject
    public PexelsImagePresenter presenter;

    @Override
    public final ImageSearchPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs first, so setupViews runs before the presenter exists; the search
        // listener only needs it on later typing.
        super.onCreate(bundle);
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        BaseActivityMembersInjector.injectRepository(this, appComponent.repository());
        PexelsImagePresenter pexelsImagePresenter = new PexelsImagePresenter(new PexelsViewModel(new PexelsRepository(appComponent.pexelsApiProvider.get())),
                appComponent.downloadProvider.get(), appComponent.disposablesProvider.get());
        BasePresenterMembersInjector.injectTaskQueue(pexelsImagePresenter, appComponent.createNetworkHelper.get());
        BasePresenterMembersInjector.injectRewardRepository(pexelsImagePresenter, appComponent.rewardRepository());
        BasePresenterMembersInjector.injectRewardStore(pexelsImagePresenter, appComponent.routerProvider.get());
        // These fill the base presenter members the constructor does not take, as AiImageActivity
        // does.
        BasePresenterMembersInjector.injectRewardTracker(pexelsImagePresenter, appComponent.lifecycleProvider.get());
        this.presenter = pexelsImagePresenter;
        // attachAndLoad attaches this view and starts the first load in one call.
        pexelsImagePresenter.attachAndLoad(this);
        getPresenter().trackButtonClick();
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        // super.setupViews runs first, then the title and hint are set on that same binding.
        prepareImageFile().titleView.setText(getString(R.string.pexels_text));
        prepareImageFile().searchInput.setHint(getString(R.string.pexels_search_text));
    }
}
