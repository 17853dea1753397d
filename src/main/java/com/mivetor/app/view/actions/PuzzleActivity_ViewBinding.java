/*
 * Binds the puzzle screen's fifteen view fields. The constructor lets the parent binding handle
 * inherited fields, then looks up each view by id in the source view and casts it to the field's
 * type. unbind nulls the same fields and hands over to the parent. The binding holds its target
 * until unbind, which may run only once.
 */
package com.mivetor.app.view.actions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class PuzzleActivity_ViewBinding extends BaseActionActivity_ViewBinding {
    public PuzzleActivity target;

    public PuzzleActivity_ViewBinding(PuzzleActivity target, View source) {
        // The superclass constructor runs first and binds the base activity's views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has another type, so layout mismatches surface at bind time.
        target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.container_empty, "field 'containerEmpty'", LinearLayout.class);
        target.puzzleTitle = Utils.findRequiredViewAsType(source, R.id.puzzle_title, "field 'puzzleTitle'", TextView.class);
        target.livesText = Utils.findRequiredViewAsType(source, R.id.tv_lives, "field 'livesText'", TextView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        target.revealAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_this_is_answer, "field 'revealAnswerTitle'", HtmlTextView.class);
        target.containerSucceed = Utils.findRequiredViewAsType(source, R.id.container_finished, "field 'containerSucceed'", LinearLayout.class);
        target.containerLivesAndHint = Utils.findRequiredViewAsType(source, R.id.container_keyboard_and_lives, "field 'containerLivesAndHint'", LinearLayout.class);
        target.containerKeyboard = Utils.findRequiredViewAsType(source, R.id.container_keyboard, "field 'containerKeyboard'", LinearLayout.class);
        target.containerAnswer = Utils.findRequiredViewAsType(source, R.id.container_letters, "field 'containerAnswer'", LinearLayout.class);
        target.containerGnomes = Utils.findRequiredViewAsType(source, R.id.container_gnomes, "field 'containerGnomes'", LinearLayout.class);
        target.questionTextView = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'questionTextView'", HtmlTextView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.tv_hint_puzzle, "field 'hintText'", TextView.class);
        target.answerSolveDescription = Utils.findRequiredViewAsType(source, R.id.answerCount, "field 'answerSolveDescription'", TextView.class);
        target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
        target.succeededTime = Utils.findRequiredViewAsType(source, R.id.tv_succeeded_description, "field 'succeededTime'", TextView.class);
    }

    @Override
    public final void unbind() {
        PuzzleActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target reference is dropped before its fields are nulled.
        this.target = null;

        target.containerEmpty = null;
        target.puzzleTitle = null;
        target.livesText = null;
        target.mainLayout = null;
        target.revealAnswerTitle = null;
        target.containerSucceed = null;
        target.containerLivesAndHint = null;
        target.containerKeyboard = null;
        target.containerAnswer = null;
        target.containerGnomes = null;
        target.questionTextView = null;
        target.hintText = null;
        target.answerSolveDescription = null;
        target.timer = null;
        target.succeededTime = null;

        // The parent binding clears the base activity's fields last.
        super.unbind();
    }
}
