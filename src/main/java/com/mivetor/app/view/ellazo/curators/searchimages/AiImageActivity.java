package com.mivetor.app.view.ellazo.curators.searchimages;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;

import app.imagesearch.AiImagePresenter;

import javax.inject.Inject;

/**
 * Shows the image generated for a prompt; "use" hands its address back to the caller as the
 * result's data.
 */
public final class AiImageActivity extends BaseActivity implements AiImagePresenter.AiImageView, View.OnClickListener {
    @Inject
    public AiImagePresenter presenter;
    public String imageUrl;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_ai_image;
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
        findViewById(R.id.useButton).setEnabled(true);
        Glide.with(this).load(url).into((ImageView) findViewById(R.id.image));
    }

    @Override
    public final void onError(Throwable th) {
        ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
        showErrorDialog(getString(R.string.global_toast_error_message));
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.useButton && imageUrl != null) {
            setResult(RESULT_OK, new Intent().setData(Uri.parse(imageUrl)));
        }
        finishWithSlideOut();
    }
}
