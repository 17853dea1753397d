/*
 * Keeps one assessment answer row, with its title, hint, correct switch, delete icon and colour
 * indicator, in step with its listener and its bound answer. Text and switch callbacks arrive
 * through the ButterKnife binding. Each handler cleans the text or reads the switch, then hands
 * the result to the OptionEditListener with the row's adapter position. A switch change also
 * writes the answer's highlighted flag and repaints the indicator.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import app.curators.ActionOptionEditor;
import app.curators.OptionEditListener;
import app.util.ActionErrorCode;
import androidx.core.content.ContextCompat;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.PlaceholderAnswersPresenter;

/**
 * Edits one assessment answer row and reports each edit, by the row position from getAdapterPosition(), to the
 * listener.
 */
public class AssessmentsAdapterViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.title)
    protected EditText title;
    @BindView(R.id.hint)
    protected EditText hint;
    @BindView(R.id.correct)
    protected SwitchCompat correct;
    @BindView(R.id.delete)
    protected ImageView delete;
    @BindView(R.id.correctIndicator)
    protected View correctIndicator;
    public final OptionEditListener listener;
    /**
     * Set from outside; while it is null, switch changes still reach the listener, but neither the
     * flag nor the indicator colour changes.
     */
    public PlaceholderAnswersPresenter.PlaceholderAnswer answerOption;

    public AssessmentsAdapterViewHolder(View itemView, ActionOptionEditor listener) {
        super(itemView);
        this.listener = listener;
        // Binding must run before the click listener is set, because binding is what assigns
        // delete; in the other order the constructor would throw a NullPointerException.
        ButterKnife.bind(this, itemView);
        delete.setOnClickListener(new com.mivetor.app.view.actions.ActionClickListener(this, 8, listener));
    }

    @OnCheckedChanged(R.id.correct)
    public void onCorrectChanged(boolean isChecked) {
        if (listener != null) {
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the holder has no
            // settled position, and that value is passed on unchanged.
            listener.setOptionChecked(getAdapterPosition(), isChecked);
        }
        if (answerOption != null) {
            answerOption.highlighted = isChecked;
            correctIndicator.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                    isChecked ? R.color.choose_green : R.color.choosen_red));
        }
    }

    @OnTextChanged(R.id.hint)
    public void onHintChanged(CharSequence text) {
        if (listener != null) {
            // Trimming runs before the pattern removal, so any whitespace the removal uncovers at
            // either end stays in the value sent.
            text = String.valueOf(text).trim().replaceAll(ActionErrorCode.PATTERN, "");
            listener.setOptionDescription(getAdapterPosition(), String.valueOf(text));
        }
    }

    @OnTextChanged(R.id.title)
    public void onTitleChanged(CharSequence text) {
        if (listener != null) {
            text = text.toString().trim().replaceAll(ActionErrorCode.PATTERN, "");
            // Emptiness is judged after cleaning, so a title of three spaces trims to "" and gets
            // the mandatory background.
            title.setBackgroundResource(TextUtils.isEmpty(text)
                    ? R.drawable.ellazo_edit_background_mandatory
                    : R.drawable.ellazo_edit_background_normal);
            listener.setOptionTitle(getAdapterPosition(), String.valueOf(text));
        }
    }
}
