/*
 * Language row that ignores its item and always shows a fixed dashed text; LanguageAdapter uses it
 * for rank 1 entries.
 */
package app.curators;

import android.view.View;

import com.mivetor.app.view.ellazo.curators.adapters.BaseLanguageViewHolder;

import app.model2.Ranked;

public final class PlaceholderLanguageViewHolder extends BaseLanguageViewHolder {

    //@formatter:off
    public PlaceholderLanguageViewHolder(View itemView) {
        super(itemView);
    }
    //@formatter:on

    @Override
    public final void bindLanguage(Ranked language) {
        // The language argument is not read.
        languageText.setText("----");
    }
}
