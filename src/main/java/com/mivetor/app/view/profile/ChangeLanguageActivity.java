/*
 * Shows the selectable languages in a RecyclerView and brings back the list's position. onCreate
 * builds a LanguageCatalog from the preferences store, the marketing metadata updater and a
 * CompositeDisposable, then binds this activity. It passes every Language value through a sorted
 * stream into ActionConsumer, and the list reaches the adapter through setLanguages. Two runnables
 * are then posted to the RecyclerView, one carrying the user's language code and one carrying any
 * saved layout state.
 */
package com.mivetor.app.view.profile;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import account.LanguageCatalog;

import app.di.AppComponent;
import app.di.ServiceProvider;

import app.dispatch.MarketingMetadataUpdater;

import io.reactivex.disposables.CompositeDisposable;

import app.feed.ModelConverter;

import app.util.LocaleUtils;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.ActionConsumer;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import java.util.Comparator;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class ChangeLanguageActivity extends BaseActivity
        implements View.OnClickListener, LanguageCatalog.ChangeLanguageView, ProfileMarker {

    @BindView(R.id.recycleViewLanguages)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_settings_title)
    TextView headerText;
    @BindView(R.id.backArrow)
    ImageView backArrow;
    @Inject
    LanguageCatalog presenter;
    public LanguageAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_change_language;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivityInjector.injectRepository(this, component.preferencesStore());
        PreferencesStore localStorageRepo = component.preferencesStore();
        MarketingMetadataUpdater marketingMetadataUpdater = component.marketingMetadataUpdater();

        CompositeDisposable disposable = ServiceProvider.provideRouter(component.appModule);

        LanguageCatalog languageCatalog = new LanguageCatalog(
                localStorageRepo,
                marketingMetadataUpdater,
                disposable);
        BasePresenterInjector.injectTaskQueue(languageCatalog, component.taskQueueProvider.get());
        BasePresenterInjector.injectRewardRepository(languageCatalog, component.rewardRepository());
        BasePresenterInjector.injectRewardStore(languageCatalog, component.routerProvider.get());
        BasePresenterInjector.injectRewardTracker(languageCatalog, component.lifecycleProvider.get());
        presenter = languageCatalog;

        backArrow.setOnClickListener(this);
        adapter = new LanguageAdapter(this);
        recyclerView.setAdapter(adapter);

        // The language stream below has no subscribeOn, so it runs synchronously inside subscribe
        // on the main thread; binding first lets the presenter reach this view when the sorted
        // list arrives.
        presenter.bindView(this);
        // Loads all languages, sorted, into the view
        presenter.disposables.add(Observable.fromArray(LanguageCatalog.Language.values())
                .sorted(Comparator.comparing(new ModelConverter(16))).toList()
                .subscribe(new ActionConsumer(18, presenter), presenter.errorConsumer));

        // getParcelableExtra returns null when the launching intent has no "RECYCLER_STATE" extra,
        // so savedState may be null.
        Parcelable savedState = getIntent().getParcelableExtra("RECYCLER_STATE");
        String languageCode = LocaleUtils.getUserLanguage(this);

        // View.post queues both runnables on the UI thread, so they run after onCreate returns and
        // in this order: the language-code runnable first, then the saved-state one.
        recyclerView.post(new ActionRunnable2(this, 18, languageCode));
        recyclerView.post(new ActionRunnable2(this, 17, savedState));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backArrow) {
            finishWithSlideOut();
        }
    }

    /**
     * Clears the adapter's list and refills it in the given order, then notifyDataSetChanged
     * redraws every row; an empty list leaves the RecyclerView empty.
     */
    @Override
    public final void setLanguages(List<LanguageCatalog.Language> languages) {
        adapter.items.clear();
        adapter.items.addAll(languages);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands the saved Parcelable to the RecyclerView's layout manager so the scroll position comes
     * back; getLayoutManager() must not return null at this point.
     */
    public static void restoreRecyclerState(final ChangeLanguageActivity activity, Parcelable recyclerState) {
        activity.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
    }

}
