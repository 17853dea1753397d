/*
 * Keeps one checklist row, with its title, hint, checked switch, delete icon and colour indicator,
 * in step with its OptionEditListener and its bound item. Text and switch changes come in through
 * the ButterKnife binding and are cleaned or read. The handlers then pass them to the listener,
 * tagged with the row's adapter position. A switch change also sets the item's checked flag and
 * repaints the indicator green or red.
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

import app.curators.ChooseOptionEditor;
import app.curators.OptionEditListener;
import app.util.ActionErrorCode;
import androidx.core.content.ContextCompat;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ChecklistPresenter;

/**
 * Edits one checklist item row and reports edits to the listener by the row position from getAdapterPosition().
 */
public class ChooseAdapterViewHolder extends RecyclerView.ViewHolder {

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
     * Assigned from outside; while it is null, toggles reach the listener only and the indicator
     * keeps its colour.
     */
    public ChecklistPresenter.ChecklistItem choiceOption;
    public ChooseAdapterViewHolder(View itemView, ChooseOptionEditor listener) {
        super(itemView);
        this.listener = listener;
        // Runs before the delete click listener is attached because binding is what fills delete;
        // ActionClickListener receives this holder, code 9 and the editor.
        ButterKnife.bind(this, itemView);
        delete.setOnClickListener(new com.mivetor.app.view.actions.ActionClickListener(this, 9, listener));
    }

    @OnCheckedChanged(R.id.correct)
    public void onCorrectChanged(boolean isChecked) {
        if (listener != null) {
            // The position can be RecyclerView.NO_POSITION (-1) while the adapter has pending
            // changes, and it is forwarded as is.
            listener.setOptionChecked(getAdapterPosition(), isChecked);
        }
        if (choiceOption != null) {
            choiceOption.checked = isChecked;
            correctIndicator.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                    isChecked ? R.color.choose_green : R.color.choosen_red));
        }
    }

    @OnTextChanged(R.id.hint)
    public void onHintChanged(CharSequence text) {
        if (listener != null) {
            // Pattern removal follows the trim, so whitespace that the removal exposes at either
            // end is kept.
            text = String.valueOf(text).trim().replaceAll(ActionErrorCode.PATTERN, "");
            listener.setOptionDescription(getAdapterPosition(), String.valueOf(text));
        }
    }

    @OnTextChanged(R.id.title)
    public void onTitleChanged(CharSequence text) {
        if (listener != null) {
            text = String.valueOf(text).trim().replaceAll(ActionErrorCode.PATTERN, "");
            // Emptiness is tested on the cleaned text, so input of only spaces trims to "" and
            // marks the field mandatory.
            title.setBackgroundResource(TextUtils.isEmpty(text)
                    ? R.drawable.ellazo_edit_background_mandatory
                    : R.drawable.ellazo_edit_background_normal);
            listener.setOptionTitle(getAdapterPosition(), String.valueOf(text));
        }
    }
}
