/*
 * Row holder for a language list; bindLanguage keeps the item and shows its key text.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import app.model2.Ranked;
import app.model2.SortedKey;

public class LanguageViewHolder extends BaseLanguageViewHolder {
    @BindView(R.id.text)
    protected TextView languageText;
    public SortedKey item;

    public LanguageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bindLanguage(Ranked item) {
        // The cast requires every bound item to be a SortedKey, otherwise it throws
        // ClassCastException.
        this.item = (SortedKey) item;
        languageText.setText(this.item.key);
    }
}
