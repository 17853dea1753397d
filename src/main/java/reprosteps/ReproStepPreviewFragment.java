/*
 * Shows the screenshot of one repro step. onAttach takes the host activity as an
 * AttachmentEditView, and onCreate builds the ReproStep from the arguments and swaps the host
 * title for the step title. onViewReady then starts a background load whose result comes back
 * through ShowPreviewOnSuccess or ShowPreviewOnError, and onDestroy cancels the load and restores
 * the saved title. The views used by setLoading and showScreenshot are looked up in onViewReady,
 * so those callbacks must not arrive before it.
 */
package reprosteps;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import app.base.BaseFragment;

import attachments.AttachmentEditView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public class ReproStepPreviewFragment extends BaseFragment implements View.OnClickListener, ReproStepView {

    /**
     * Stays null when the host activity does not implement AttachmentEditView; every use checks
     * for that.
     */
    public AttachmentEditView callback;
    /**
     * Host title saved in onCreate and put back in onDestroy.
     */
    public String previousTitle;
    public ReproStep step;
    public ImageView previewImage;
    public ProgressBar progressBar;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof AttachmentEditView) {
            try {
                callback = (AttachmentEditView) getActivity();
            } catch (Exception e) {
                throw new RuntimeException("Must implement LanvaLinActivityCallBack");
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        presenter = new ReproStepPresenter(this);
        // Missing keys default to empty strings, so a step is built whenever arguments exist.
        BaseBundle r = getArguments();
        if (r != null) {
            ReproStep.Companion.getClass();
            String title = r.getString("title", "");
            String screenName = r.getString("screen_name", "");
            String screenShotUri = r.getString("uri", "");
            Intrinsics.checkNotNullExpressionValue(title, "getString(KEY_TITLE, \"\")");
            Intrinsics.checkNotNullExpressionValue(screenShotUri, "getString(KEY_SCREENSHOT_URI, \"\")");
            Intrinsics.checkNotNullExpressionValue(screenName, "getString(KEY_SCREEN_NAME, \"\")");
            step = new ReproStep(title, screenShotUri, screenName);
        }

        if (callback != null) {
            // Saved before showMessage replaces the host title with the step title.
            previousTitle = callback.getTitle();

            if (step != null)
                callback.showMessage(step.title);

            callback.showProgress();
        }
    }

    // Stops a pending screenshot load and restores the title shown before this screen.
    @Override
    public final void onDestroy() {
        if (presenter != null) {
            {
                ReproStepPresenter presenter = (ReproStepPresenter) this.presenter;
                // Disposing stops a load still in flight from calling back into views that are
                // being destroyed.
                if (presenter.disposable != null && !presenter.disposable.isDisposed()) {
                    presenter.disposable.dispose();
                }
            }
        }

        if (callback != null) {
            if (previousTitle != null) {
                callback.showMessage(previousTitle);
            }
        }

        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ibg_bug_fragment_repro_step_preview;
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        if (getActivity() instanceof ReportingContainerActivity) {
            ReportingContainerActivity activity = (ReportingContainerActivity) getActivity();
            Toolbar toolbar = activity.toolbar;
            if (toolbar != null) {
                toolbar.setNavigationContentDescription(R.string.feature_request_go_back);
            }
        }

        // The click listener makes the root view clickable, so taps on the preview are consumed
        // here rather than passed to views beneath it.
        view.setOnClickListener(this);
        previewImage = (ImageView) findView(R.id.step_preview);
        progressBar = (ProgressBar) findView(R.id.step_preview_prgressbar);
        ReproStepPresenter presenter = (ReproStepPresenter) this.presenter;
        if (previewImage != null) {
            // Hidden until showScreenshot reveals it, so nothing is shown while loading.
            previewImage.setVisibility(View.INVISIBLE);
            if (step != null) {
                // Every "Image" is removed from the screen name; for example, "HomeImage" becomes
                // "Home".
                previewImage.setContentDescription(step.screenName.replace("Image", ""));
            }
        }

        // viewRef holds this fragment, since the presenter was built with it in onCreate.
        if (step != null && presenter != null && presenter.viewRef != null) {
            ReproStepView reproStepView = (ReproStepView) presenter.viewRef.get();
            if (reproStepView != null) {
                reproStepView.setLoading(true);
                // The file is read on the io scheduler and results are delivered on the main
                // thread. On failure, doOnError logs and closes the screen, and the empty error
                // consumer keeps the error from reaching RxJava's global handler.
                presenter.disposable = Observable.fromCallable(new LoadScreenshotTask(step.screenShotUri)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new ShowPreviewOnError(reproStepView)).subscribe(new ShowPreviewOnSuccess(reproStepView), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Already handled by ShowPreviewOnError.
                    }
                });
            }
        }

        this.presenter = presenter;
    }

    @Override
    public final void showScreenshot(Bitmap reproScreenshotAsBitmap) {
        previewImage.setVisibility(View.VISIBLE);
        previewImage.setImageBitmap(reproScreenshotAsBitmap);
        previewImage.requestFocusFromTouch();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ImageView paramView = previewImage;
        // Moves focus to the preview image each time the screen resumes.
        if (paramView != null) paramView.requestFocus();
    }

    @Override
    public final void setLoading(boolean shouldLoad) {
        progressBar.setVisibility(shouldLoad ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void close() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @Override
    public final void onClick(View view) {
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
        }
        // Returns false even for home, leaving the menu event open to other handlers.
        return false;
    }

}
