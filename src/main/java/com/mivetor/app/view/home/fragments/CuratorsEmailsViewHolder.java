/*
 * Binds a row's text into the email TextView of a list item; the generated binding class fills
 * that view field.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;
import android.widget.TextView;

import app.model.StaticRow;
import app.model.TextRow;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class CuratorsEmailsViewHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R.id.tv_email)
    TextView emailTextView;

    public CuratorsEmailsViewHolder(View inflate) {
        super(inflate);
    }

    @Override
    public final void bindItem(Object obj) {
        // The item must be a TextRow; any other row type throws ClassCastException at this cast.
        TextRow row = (TextRow) ((StaticRow) obj);
        emailTextView.setText(row.text);
    }

    @Override
    public final void onClick(View v) {

    }
}
