/*
 * Lets a curator edit a rating reward made of a question and a KPI rating option chosen from a
 * spinner. onCreate builds RatingRewardPresenter directly, injects it and passes it to
 * initPresenter. The presenter calls showRating to fill the question and the spinner. Each spinner
 * selection goes to ratingSubject, and the chosen option's level comes back through
 * selectRatingOption as an HTML hint. submitReward requires a non-blank question and sends the
 * spinner position and the trimmed question to saveRating.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.curators.KpiSpinnerAdapter;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.rewards.BaseRewardMembersInjector;
import com.mivetor.app.presentation.ellazo.rewards.RatingRewardPresenter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.reactive.ValueHolder;

import java.util.List;

import javax.inject.Inject;

public class EditRatingRewardActivity extends BaseEditRewardActivity<RatingRewardPresenter.RatingRewardView> implements RatingRewardPresenter.RatingRewardView,
        View.OnClickListener, AdapterView.OnItemSelectedListener {
    @BindView(R.id.rewardQuestion)
    EditText rewardQuestion;
    @BindView(R.id.kpiSpinner)
    Spinner kpiSpinner;
    @BindView(R.id.rewardQuestionTitle)
    TextView rewardQuestionTitle;
    @BindView(R.id.kpiTitle) TextView kpiTitle;
    @BindView(R.id.ratingIdeasTitle) TextView ratingIdeasTitle;
    @BindView(R.id.ratingIdeasDesc) HtmlTextView ratingIdeasDesc;
    @BindView(R.id.ratingTipTitle) TextView ratingTipTitle;
    @BindView(R.id.ratingTipDesc) TextView ratingTipDesc;

    @Inject
    RatingRewardPresenter presenter20;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_rating_reward;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // dependencies are wired by hand from the application component
        AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
        BaseActivity_MembersInjector.injectActivityDependency(this, component.activityDependency());
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        AppModule appModule = component.appModule;
        io.reactivex.disposables.CompositeDisposable disposables = ServiceProvider.provide(appModule);
        io.reactivex.Scheduler scheduler = appModule.provideScheduler();
        // A missing scheduler fails here with a NullPointerException before the presenter is
        // built.
        dagger.internal.Preconditions.checkNotNull(scheduler);
        RatingRewardPresenter ratingPresenter = new RatingRewardPresenter(analyticsTracker, disposables, scheduler);
        BaseRewardMembersInjector.injectPresenterDependency(ratingPresenter, component.presenterDependency());
        BaseRewardMembersInjector.injectPresenterService(ratingPresenter, component.presenterServiceProvider.get());
        presenter20 = ratingPresenter;

        initPresenter(ratingPresenter);
    }

    @Override
    public String getRewardType() {
        return "rating";
    }

    /**
     * The adapter is set before the listener and the selection, so setSelection(spinnerIndex)
     * reports through onItemSelected and the presenter gets the starting index and its hint.
     */
    @Override
    public void showRating(int spinnerIndex, String title, List ratingOptions) {
        rewardQuestion.setText(title);
        kpiSpinner.setAdapter(new KpiSpinnerAdapter(this, ratingOptions, 0));
        kpiSpinner.setOnItemSelectedListener(this);
        kpiSpinner.setSelection(spinnerIndex);
    }

    /**
     * Position i indexes presenter20.ratingOptions directly, so the adapter has to list the
     * options in the same order; the chosen level goes back through ratingView to
     * selectRatingOption.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        presenter20.ratingSubject.onNext(i);
        presenter20.ratingView.selectRatingOption(presenter20.ratingOptions.get(i).level);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The value is treated as a string resource id: a positive id loads that text as HTML, while
     * zero or a negative value clears the hint, so a level of 0 shows an empty description.
     */
    @Override
    public void selectRatingOption(int ratingStringID) {
        if (ratingStringID > 0) {

            String ratingText = getText(ratingStringID).toString();
            this.ratingIdeasDesc.setHtml(ratingText);
        } else {
            this.ratingIdeasDesc.setHtml("");
        }
    }

    /**
     * The question is trimmed but not upper-cased, unlike the in-app reward title.
     */
    @OnTextChanged(R.id.rewardQuestion)
    public void rewardQuestionChanged(CharSequence question) {
        this.presenter20.titleSubject.onNext(new ValueHolder<>(String.valueOf(question).trim()));
    }

    /**
     * Only the question is validated; the spinner position is sent as it is, which is -1 when
     * nothing is selected.
     */
    @Override
    public void submitReward(boolean saveForLater) {
        if (TextUtils.isEmpty(rewardQuestion.getText().toString().trim())) {
            showErrorDialog(getString(R.string.rating_error_question));
        } else {
            presenter20.saveRating(kpiSpinner.getSelectedItemPosition(), rewardQuestion.getText().toString().trim(), saveForLater);
        }
    }
}
