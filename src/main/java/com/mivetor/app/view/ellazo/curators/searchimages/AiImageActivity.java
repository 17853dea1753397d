/*
 * Shows one AI-generated image and returns its URL to the calling screen. onCreate builds the
 * AiImagePresenter by hand from the app component's providers and fills the base presenter
 * members; onStart attaches this view and onStop detaches it, so callbacks are taken only while
 * the screen is started. The presenter answers through showImage or onError, and showImage stores
 * the URL that the use button later returns as the result's data.
 */
package com.mivetor.app.view.ellazo.curators.searchimages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;

import app.chapter.AiImageInteractor;
import app.di.AppComponent;
import app.di2.IntegrationsStore;
import app.imagesearch.AiImagePresenter;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.api.IntegrationsApi;
import com.mivetor.app.view.base.BaseActivityMembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import javax.inject.Inject;

/**
 * Shows the image generated for a prompt; "use" hands its address back to the caller as the
 * result's data.
 */
public final class AiImageActivity extends BaseActivity implements AiImagePresenter.AiImageView, View.OnClickListener {
    @Inject
    public AiImagePresenter presenter;
    /**
     * Null until showImage runs; while it is null the use button returns no result.
     */
    public String imageUrl;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_ai_image;
    }

    /** Builds the presenter from the app component, as the Unsplash screen builds its own. */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        // The activity's own repository is set by hand here, alongside the presenter.
        BaseActivityMembersInjector.injectRepository(this, appComponent.repository());
        AiImageInteractor interactor = new AiImageInteractor(new IntegrationsStore(
                appComponent.retrofitProvider.get().create(IntegrationsApi.class), appComponent.realmModelMapperProvider.get()));
        AiImagePresenter aiImagePresenter = new AiImagePresenter(interactor, appComponent.accountSwitcher(),
                appComponent.downloadProvider.get(), appComponent.appModule.provideScheduler(), appComponent.disposablesProvider.get());
        // These four calls fill the base presenter members that the constructor does not take.
        BasePresenterMembersInjector.injectTaskQueue(aiImagePresenter, appComponent.createNetworkHelper.get());
        BasePresenterMembersInjector.injectRewardRepository(aiImagePresenter, appComponent.rewardRepository());
        BasePresenterMembersInjector.injectRewardStore(aiImagePresenter, appComponent.routerProvider.get());
        BasePresenterMembersInjector.injectRewardTracker(aiImagePresenter, appComponent.lifecycleProvider.get());
        // The presenter is set only at the end of onCreate; onStart and onStop check it for null
        // before use.
        this.presenter = aiImagePresenter;
    }

    @Override
    public final void onStart() {
        super.onStart();
        findViewById(R.id.backArrow).setOnClickListener(this);
        findViewById(R.id.useButton).setOnClickListener(this);
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public final void onStop() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onStop();
    }

    @Override
    public final void showImage(String prompt, String url) {
        this.imageUrl = url;
        ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.promptText)).setText(prompt);
        // Enabling happens here, once a URL has arrived.
        findViewById(R.id.useButton).setEnabled(true);
        Glide.with(this).load(url).into((ImageView) findViewById(R.id.image));
    }

    @Override
    public final void onError(Throwable th) {
        ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
        // On failure the spinner is hidden and a generic error dialog shown; imageUrl keeps
        // whatever value it had.
        showErrorDialog(getString(R.string.global_toast_error_message));
    }

    @Override
    public final void onClick(View view) {
        // The back arrow, or use before any image arrived, closes without setting a result, so the
        // caller gets the default cancelled result.
        if (view.getId() == R.id.useButton && imageUrl != null) {
            setResult(RESULT_OK, new Intent().setData(Uri.parse(imageUrl)));
        }
        finishWithSlideOut();
    }
}
