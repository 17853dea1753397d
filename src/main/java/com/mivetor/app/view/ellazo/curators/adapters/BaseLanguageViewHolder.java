/*
 * Base for language rows: it binds the TextView at R.id.text on construction and leaves showing a
 * Ranked language to each subclass through bindLanguage.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model2.Ranked;

import com.mivetor.app.R;

public abstract class BaseLanguageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text)
    protected TextView languageText;

    public BaseLanguageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindLanguage(Ranked language);
}
