/*
 * Shows a bottom sheet for picking a language, handing the host to the rows through a PairListener
 * kept between onAttach and onDetach. onCreateView builds one ordered list and passes it to a
 * LanguageAdapter. First come the LanguageCatalog entries in their declared order, then one
 * FixedRank item, then the device's available locales reduced to their display language and
 * language code. The rows report clicks through an ActionDispatcher holding this sheet.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.curators.LanguageAdapter;
import app.events4.ClickDispatcher;
import app.curators.dialogs.PairListener;
import app.model2.FixedRank;
import app.model2.SortedKey;

import account.LanguageCatalog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public class LanguagesDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    @BindView(R.id.cancel) protected TextView cancel;

    public PairListener listener;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host has to implement PairListener; any other host fails here before the cast.
        if (!(context instanceof PairListener))
            throw new RuntimeException("OnLanguageSelectedListener not implemented");
        listener = (PairListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        ButterKnife.bind(this, view);
        cancel.setOnClickListener(new ClickDispatcher(25, this));
        LanguageAdapter adapter = new LanguageAdapter(new ActionDispatcher(14, this));
        recyclerView.setAdapter(adapter);

        // languages
        Set<Object> languageItems = new LinkedHashSet<>();
        for (LanguageCatalog.Language language : LanguageCatalog.Language.values()) {
            languageItems.add(new SortedKey(language.displayName, language.languageCode));
        }
        languageItems.add(new FixedRank());

        // The TreeSet sorts by SortedKey's own ordering and keeps one entry where compareTo
        // returns 0. For example, en_US and en_GB both yield English with code en, so they
        // collapse to one entry when compared equal.
        TreeSet<SortedKey> localeItems = new TreeSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            localeItems.add(new SortedKey(locale.getDisplayLanguage(), locale.getLanguage()));
        }
        // The sorted locale entries are added after the catalog and the FixedRank item. Any entry
        // equal to one already present is skipped.
        languageItems.addAll(localeItems);

        // Copying into a list fixes the order produced above before the adapter's own list is
        // replaced in place.
        ArrayList<Object> items = new ArrayList<>(languageItems);
        ArrayList adapterItems = adapter.items;
        adapterItems.clear();
        adapterItems.addAll(items);
        // The adapter must be notified because its list was changed directly after setAdapter.
        adapter.notifyDataSetChanged();
        return view;
    }

    @Override public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface LanguagesCallback {}
}
