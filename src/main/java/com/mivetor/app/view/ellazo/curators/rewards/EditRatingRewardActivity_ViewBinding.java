/*
 * Butter Knife view binding for the rating reward editor, layered on the base reward binding. The
 * constructor calls super first, then finds each required view in source, stores it on the
 * activity and attaches a TextWatcher that forwards each change of the question text to
 * rewardQuestionChanged. unbind reverses this: it nulls the activity fields, removes the watcher,
 * drops its own references and only then lets the base binding unbind.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

/** Binds the rating reward's views (its @BindView fields) and its @OnTextChanged question handler. */
public class EditRatingRewardActivity_ViewBinding extends BaseEditRewardActivity_ViewBinding {
    /**
     * Kept so unbind can reach the activity; set to null on unbind, which marks the binding as
     * cleared.
     */
    public EditRatingRewardActivity target20;
    public View rewardQuestionField;
    public TextWatcher rewardQuestionWatcher;

    public EditRatingRewardActivity_ViewBinding(final EditRatingRewardActivity target, View source) {
        super(target, source);
        target20 = target;
        // The question view is kept in rewardQuestionField because it carries both the field and
        // the watcher; a missing view makes findRequiredView throw with the given description.
        target.rewardQuestion = Utils.castView(
                (rewardQuestionField = Utils.findRequiredView(source, R.id.rewardQuestion,
                        "field 'rewardQuestion' and method 'rewardQuestionChanged'")),
                R.id.rewardQuestion, "field 'rewardQuestion'", EditText.class);
        rewardQuestionWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Only onTextChanged forwards; the text passed is the field's full current text,
                // not just the changed part.
                target.rewardQuestionChanged(text);
            }

            @Override public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) rewardQuestionField).addTextChangedListener(rewardQuestionWatcher);
        target.kpiSpinner = Utils.findRequiredViewAsType(source, R.id.kpiSpinner, "field 'kpiSpinner'", Spinner.class);
        target.rewardQuestionTitle = Utils.findRequiredViewAsType(source, R.id.rewardQuestionTitle, "field 'rewardQuestionTitle'", TextView.class);
        target.kpiTitle = Utils.findRequiredViewAsType(source, R.id.kpiTitle, "field 'kpiTitle'", TextView.class);
        target.ratingIdeasTitle = Utils.findRequiredViewAsType(source, R.id.ratingIdeasTitle, "field 'ratingIdeasTitle'", TextView.class);
        target.ratingIdeasDesc = Utils.findRequiredViewAsType(source, R.id.ratingIdeasDesc, "field 'ratingIdeasDesc'", HtmlTextView.class);
        target.ratingTipTitle = Utils.findRequiredViewAsType(source, R.id.ratingTipTitle, "field 'ratingTipTitle'", TextView.class);
        target.ratingTipDesc = Utils.findRequiredViewAsType(source, R.id.ratingTipDesc, "field 'ratingTipDesc'", TextView.class);
    }

    @Override public void unbind() {
        EditRatingRewardActivity target = target20;
        // A second unbind throws, since target20 was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target20 = null;
        target.rewardQuestion = null;
        target.kpiSpinner = null;
        target.rewardQuestionTitle = null;
        target.kpiTitle = null;
        target.ratingIdeasTitle = null;
        target.ratingIdeasDesc = null;
        target.ratingTipTitle = null;
        target.ratingTipDesc = null;
        ((TextView) rewardQuestionField).removeTextChangedListener(rewardQuestionWatcher);
        rewardQuestionWatcher = null;
        rewardQuestionField = null;
        // The base binding is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
