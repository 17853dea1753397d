/*
 * Runs the multiple-choice action screen. onCreate builds a MultipleChoicePresenter from the
 * application's component, injects its queue and reward members, and attaches it.
 * showActionDetails, the view callback for the loaded action, fills the header texts and hands the
 * options to refreshOptions. That method rebuilds one tappable row per option; each tap goes
 * through ChooseClickListener and then stores the selected keys as the answer. applyOptionState
 * paints each row from its AnswerState.
 */
package com.mivetor.app.view.actions;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.presenter.action.MultipleChoicePresenter;
import app.util.StringUtils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.views.other.CustomTouchView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The multiple-choice action: one row per option; a tap toggles the option in the presenter and
 * paints the row by its answer state.
 */
public class ChooseActivity extends BaseActionActivity<MultipleChoicePresenter.InternalView>
    implements MultipleChoicePresenter.InternalView {

    /** How an option row is painted. */
    public enum AnswerState {
        NORMAL,
        CORRECT_ANSWER,
        CORRECT_ANSWER_SELECTED,
        INCORRECT_ANSWER
    }

    /**
     * This is the same presenter as the base class's field, kept with its own type so this screen
     * can call the multiple-choice methods; onCreate sets both.
     */
    public MultipleChoicePresenter presenter;

    public LinearLayout linear_question;
    public HtmlTextView tv_title;
    public CustomTouchView relative_hint;
    public TextView tv_hint;
    public TextView choose_title;
    public LinearLayout optionsContainer;
    public ImageView closeHint;
    public TextView answerCount;
    public SeekBar horizontalSeekbar;
    public LinearLayout viewFeedback;

    /** The hint's close button hides the hint. */
    public static void handleClick(ChooseActivity activity) {
        activity.relative_hint.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, so it binds the header controls and calls initViews before
        // any presenter exists.
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        AppModule appModule = appComponent.appModule;
        MultipleChoicePresenter choicePresenter = new MultipleChoicePresenter(appComponent.deviceInfoProvider.get(),
            appComponent.localStore(), appComponent.notesRenderer(), appComponent.sessionStateManagerProvider.get(),
            appComponent.userSearch(), AppComponent.provideRealmRepository(), appComponent.analyticsTrackerProvider.get(),
            ServiceProvider.provideDisposables(appModule), appModule.provideScheduler());
        // The task queue and the reward parts the completion reads (BasePresenter.fetchRewards).
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.injectTaskQueue(choicePresenter, appComponent.deviceInfoProvider.get());
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.injectRewardRepository(choicePresenter, appComponent.rewardRepository());
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.injectRewardStore(choicePresenter, appComponent.routerProvider.get());
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.injectRewardTracker(choicePresenter, appComponent.lifecycleProvider.get());
        // The injections and this field are set before setPresenter, whose subscribe starts the
        // presenter's streams; the row click handlers built in refreshOptions read this field when
        // they are tapped.
        presenter = choicePresenter;
        setPresenter(choicePresenter);
    }

    @Override
    public void refreshOptions(CopyOnWriteArrayList<MultipleChoicePresenter.OptionItem> optionItems) {
        // Earlier rows are cleared first, so a repeated call replaces the list instead of
        // appending to it.
        optionsContainer.removeAllViews();
        for (MultipleChoicePresenter.OptionItem option : optionItems) {
            RelativeLayout row = new RelativeLayout(this);
            TextView text = new TextView(this);
            text.setText(option.text);
            // The padding is in pixels, 24 on every side.
            text.setPadding(24, 24, 24, 24);
            row.addView(text);
            ChooseClickListener choice = new ChooseClickListener(this, option, row, 0);
            // A tap chooses the option, and the chosen options' keys are stored as the step's answer
            // (the format ChoiceUpdateConsumer reads back); choosing completes the step, so its checkmark is off.
            row.setOnClickListener(view -> {
                choice.onClick(view);
                presenter.saveAnswer(StringUtils.joinAll(presenter.collectSelectedKeys()), false);
            });
            optionsContainer.addView(row);
            // The state comes from the option's flags: an unselected option gives NORMAL
            // (transparent); a selected one with poolingEnabled gives CORRECT_ANSWER and one
            // without gives CORRECT_ANSWER_SELECTED, and both of those get the correct-hint color.
            applyOptionState(row, !option.selected ? AnswerState.NORMAL
                : option.poolingEnabled ? AnswerState.CORRECT_ANSWER : AnswerState.CORRECT_ANSWER_SELECTED, option);
        }
    }

    /** Shows the option's explanation, when it has one, in the hint. */
    public void revealAnswer(MultipleChoicePresenter.OptionItem option, RelativeLayout layout) {
        // An option with a null or empty extra leaves the hint as it is.
        if (option.extra != null && !option.extra.isEmpty()) {
            tv_hint.setText(option.extra);
            relative_hint.setVisibility(View.VISIBLE);
        }
    }

    public void applyOptionState(RelativeLayout layout, AnswerState state, MultipleChoicePresenter.OptionItem option) {
        int color;
        // INCORRECT_ANSWER gets the incorrect-hint color; NORMAL falls to the default, a
        // transparent background.
        switch (state) {
            case CORRECT_ANSWER:
            case CORRECT_ANSWER_SELECTED:
                color = R.color.assessment_hint_correct_color;
                break;
            case INCORRECT_ANSWER:
                color = R.color.assessment_hint_incorrect_color;
                break;
            default:
                color = android.R.color.transparent;
        }
        layout.setBackgroundColor(ContextCompat.getColor(this, color));
        // In refreshOptions the selected flag and the state agree, because NORMAL is passed only
        // with an unselected option.
        layout.setSelected(option.selected);
    }

    @Override
    public void showResponseTotal(long totalUsers, boolean poolingEnabled) {
        // The count text is set even while it is hidden, so it is already current if a later call
        // with poolingEnabled shows it.
        answerCount.setVisibility(poolingEnabled ? View.VISIBLE : View.GONE);
        answerCount.setText(String.valueOf(totalUsers));
    }

    @Override
    public void showActionDetails(CopyOnWriteArrayList<MultipleChoicePresenter.OptionItem> options, String userAction,
                                  String contentUrl, String title, String description, List<String> notes,
                                  boolean studyLocked, boolean hasFeedback, boolean hasNewFeedback, String companyId,
                                  String courseId, String actionId) {
        choose_title.setText(userAction);
        tv_title.setText(title);
        // Here description is the String parameter, which shadows the HtmlTextView field; a null
        // text keeps the field's current content, while "" clears it.
        if (description != null) {
            this.description.setText(description);
        }
        setStudyLocked(studyLocked);
        viewFeedback.setVisibility(hasFeedback ? View.VISIBLE : View.GONE);
        // This listener is hooked again on each call; it only hides the hint through handleClick.
        closeHint.setOnClickListener(v -> handleClick(this));
        refreshOptions(options);
    }
}
