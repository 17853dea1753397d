/*
 * Handles a tap on one multiple-choice option by updating the presenter's selection and restyling
 * that option's layout in ChooseActivity. The option and its layout are fixed at construction.
 * Type 1 only hides the hint and restyles from the current flags, without toggling. Every other
 * type toggles the option through the presenter first, then reveals and styles it from the
 * option's flags.
 */
package com.mivetor.app.view.actions;

import android.view.View;
import android.widget.RelativeLayout;

import app.presenter.action.MultipleChoicePresenter;

/** Click listener for a choice option; {@code type} selects how the answer is revealed. */
public final class ChooseClickListener implements View.OnClickListener {

    public final int type;
    public final ChooseActivity activity;
    /**
     * Option this listener toggles and reads. Its selectable, selected and poolingEnabled flags
     * decide the visual state.
     */
    public final MultipleChoicePresenter.OptionItem answer;
    public final RelativeLayout optionLayout;

    public ChooseClickListener(ChooseActivity chooseActivity, MultipleChoicePresenter.OptionItem option, RelativeLayout layout, int type) {
        this.type = type;
        this.activity = chooseActivity;
        this.answer = option;
        this.optionLayout = layout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The presenter is told about the tap before the option's flags are read for
                // styling.
                this.activity.presenter.toggleOption(this.answer);
                // A non-selectable option is revealed and marked incorrect. A selectable but
                // unselected one returns to normal. A selected one is revealed and marked correct,
                // where poolingEnabled picks CORRECT_ANSWER over CORRECT_ANSWER_SELECTED.
                if (!this.answer.selectable) {
                    this.activity.revealAnswer(this.answer, this.optionLayout);
                    this.activity.applyOptionState(this.optionLayout, ChooseActivity.AnswerState.INCORRECT_ANSWER, this.answer);
                    return;
                } else if (!this.answer.selected) {
                    this.activity.applyOptionState(this.optionLayout, ChooseActivity.AnswerState.NORMAL, this.answer);
                    return;
                } else {
                    this.activity.revealAnswer(this.answer, this.optionLayout);
                    this.activity.applyOptionState(this.optionLayout, this.answer.poolingEnabled ? ChooseActivity.AnswerState.CORRECT_ANSWER : ChooseActivity.AnswerState.CORRECT_ANSWER_SELECTED, this.answer);
                    return;
                }
            case 1:
                this.activity.relative_hint.setVisibility(View.GONE);
                // No toggle here. Only an option that is both selectable and selected shows
                // CORRECT_ANSWER. For example, selectable true with selected false goes back to
                // NORMAL, as does any non-selectable option.
                if (!this.answer.selectable || !this.answer.selected) {
                    this.activity.applyOptionState(this.optionLayout, ChooseActivity.AnswerState.NORMAL, this.answer);
                    return;
                } else {
                    this.activity.applyOptionState(this.optionLayout, ChooseActivity.AnswerState.CORRECT_ANSWER, this.answer);
                    return;
                }
            default:
                // Repeats case 0 exactly, so every type other than 1 behaves like a normal option
                // tap.
                this.activity.presenter.toggleOption(this.answer);
                if (!this.answer.selectable) {
                    this.activity.revealAnswer(this.answer, this.optionLayout);
                    this.activity.applyOptionState(this.optionLayout, ChooseActivity.AnswerState.INCORRECT_ANSWER, this.answer);
                    return;
                } else if (!this.answer.selected) {
                    this.activity.applyOptionState(this.optionLayout, ChooseActivity.AnswerState.NORMAL, this.answer);
                    return;
                } else {
                    this.activity.revealAnswer(this.answer, this.optionLayout);
                    this.activity.applyOptionState(this.optionLayout, this.answer.poolingEnabled ? ChooseActivity.AnswerState.CORRECT_ANSWER : ChooseActivity.AnswerState.CORRECT_ANSWER_SELECTED, this.answer);
                    return;
                }
        }
    }
}
