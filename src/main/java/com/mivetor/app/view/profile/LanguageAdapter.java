/*
 * Lists languages as check boxes and marks the one matching the selected code. changeLanguage is
 * called with a row index and changes the user's language. The change is sent to the server and
 * stored in preferences. It is then applied by restarting ChangeLanguageActivity with its scroll
 * state in the intent.
 */
package com.mivetor.app.view.profile;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.app.TaskStackBuilder;
import android.view.LayoutInflater;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.models.api.UserLanguagePayload;

import account.LanguageCatalog;

import app.di2.BusinessRepository;


import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public final ProfileMarker activity;
    /**
     * Matched against both the language code and the locale code of each item, so either form
     * selects a row.
     */
    public String selectedLanguage = "en_US";
    public final ArrayList<LanguageCatalog.Language> items = new ArrayList<>();

    public static void changeLanguage(LanguageAdapter languageAdapter, int i) {
        ProfileMarker marker = languageAdapter.activity;
        // A null activity makes the call do nothing; otherwise it must be a
        // ChangeLanguageActivity, and i must be a valid index into items.
        if (marker != null) {
            String localeCode = languageAdapter.items.get(i).localeCode;
            String languageCode = languageAdapter.items.get(i).languageCode;
            ChangeLanguageActivity changeLanguageActivity = (ChangeLanguageActivity) marker;
            LanguageCatalog languageCatalog = changeLanguageActivity.presenter;
            CompositeDisposable compositeDisposable = languageCatalog.disposables;
            BusinessRepository businessRepository = languageCatalog.provider.api;
            compositeDisposable.add(businessRepository.api.setUserLanguage(new UserLanguagePayload(languageCode)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(languageCatalog.successHandler, languageCatalog.errorHandler));
            // The preference is written right away, without waiting for the server call to
            // succeed.
            languageCatalog.preferences.preferences.edit().putString("userLanguage", languageCode).apply();
            // Restart the screen so the new language is applied, keeping the list position
            Intent intent = new Intent(changeLanguageActivity.getApplicationContext(), ChangeLanguageActivity.class);
            intent.setFlags(604045312);
            // The recycler view must have a layout manager set, or this call throws a
            // NullPointerException.
            intent.putExtra("RECYCLER_STATE", changeLanguageActivity.recyclerView.getLayoutManager().onSaveInstanceState());
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(changeLanguageActivity);
            taskStackBuilder.addNextIntent(intent);
            taskStackBuilder.startActivities();
            // Zero for both resources turns off the transition animation for the restart.
            changeLanguageActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder languageViewHolder, int i) {
        LanguageCatalog.Language language = this.items.get(i);
        String displayName = language.displayName;
        boolean checked;
        // Example: with selectedLanguage en_US, an item whose localeCode is en_US is checked even
        // if its languageCode is only en.
        if (!this.selectedLanguage.equals(language.languageCode) && !this.selectedLanguage.equals(language.localeCode)) {
            checked = false;
        } else {
            checked = true;
        }
        // The holder's listener is removed while the state is set, so binding a recycled row does
        // not report a change, and is reattached afterwards.
        languageViewHolder.checkbox.setOnCheckedChangeListener(null);
        languageViewHolder.checkbox.setText(displayName);
        languageViewHolder.checkbox.setChecked(checked);
        // A checked row cannot be clicked, so the current language cannot be unchecked.
        languageViewHolder.checkbox.setClickable(!checked);
        languageViewHolder.checkbox.setOnCheckedChangeListener(languageViewHolder);
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LanguageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_view_holder, viewGroup, false), new com.mivetor.app.view.activity.ActionDispatcher(27, this));
    }

    public LanguageAdapter(ProfileMarker profileMarker) {
        this.activity = profileMarker;
    }
}
