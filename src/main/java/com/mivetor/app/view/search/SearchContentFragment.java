/*
 * Runs the content tab of the search screen. The fragment requires its host activity to implement
 * SearchScrollListener and builds its SearchPresenter from the application's component in
 * onCreate. onCreateView then wires up the results list, attaches the fragment as the presenter's
 * view and adds two subscriptions to the presenter's disposables: the subscription-names load and
 * the debounced query stream. Search results come back through displayResults and taps come back
 * through openSearchResult. onDestroyView clears the subscriptions and detaches the view, and
 * onDetach drops the host reference, so onCreate must have run before any view is built.
 */
package com.mivetor.app.view.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.changes.ActionHandler;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.di2.UserSyncRepository;
import app.dispatch.ObservableUtils;
import app.search.SearchPresenter;
import app.sticky.PinnedHeaderDecoration;
import app.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The content tab of the search screen: the lessons, actions and notes whose text matches the
 * query typed in the host's search field, within the selected program when one is selected.
 */
public class SearchContentFragment extends RewardFragment implements SearchPresenter.View2, SearchCallbacks {
    public SearchPresenter presenter;
    public SearchAdapter2 adapter;
    public SearchScrollListener scrollListener;
    public RecyclerView recyclerView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Checking here makes a host without the interface fail at attach time rather than at the
        // first scroll.
        if (!(context instanceof SearchScrollListener)) {
            throw new IllegalStateException(context + " should implement SearchScrollListener");
        }
        // Holds the host activity; onDetach sets it back to null.
        scrollListener = (SearchScrollListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the application context to Mivetor, so this throws if the app runs under a
        // different Application class.
        AppComponent component = ((Mivetor) requireContext().getApplicationContext()).component;
        AppModule module = component.appModule;
        Scheduler scheduler = module.scheduler();
        UserSyncRepository client = new UserSyncRepository(component.userApiProvider.get(),
                AppComponent.realmRepository(), component.realmModelMapperProvider.get());
        SearchDependencies dependencies = new SearchDependencies(component.localStore(), AppComponent.realmRepository(),
                component.accountSwitcher(), client, scheduler);
        // The presenter is built once per onCreate and outlives view recreation; each new view
        // adds fresh subscriptions to its disposables.
        presenter = new SearchPresenter(component.accountSwitcher(), dependencies, component.subscriptionChanger(),
                ServiceProvider.provideCompositeDisposable(module), scheduler);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_content, container, false);
        recyclerView = view.findViewById(R.id.searchContentRecyclerView);
        adapter = new SearchAdapter2(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new SearchContentScrollListener(this));
        PinnedHeaderDecoration headerDecoration = new PinnedHeaderDecoration(adapter);
        // The decoration also serves as the adapter's clickListener, which is how displayResults
        // reaches its header cache.
        adapter.clickListener = headerDecoration;
        recyclerView.addItemDecoration(headerDecoration);

        SearchPresenter presenter = this.presenter;
        presenter.attachView(this);
        presenter.view = this;
        CompositeDisposable disposables = presenter.disposables;
        // The selected program narrows the search; its id is kept before any query runs.
        disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, presenter.api.getSubscriptionNames())
                .subscribe(presenter.queryAction, presenter.errorAction));
        // Typing is debounced like the programs tab; each query asks the search API once.
        Observable<String> queries = SearchQueryEvents.queryStream.distinctUntilChanged().debounce(200L, TimeUnit.MILLISECONDS);
        // distinctUntilChanged drops a repeated query, and debounce waits for 200 ms of quiet, so
        // typing "a" then "ab" quickly sends only "ab". switchMap discards an older search still
        // in flight once a newer query arrives, so stale results cannot overwrite newer ones.
        disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, queries.switchMap(new ActionHandler(16, presenter)))
                .subscribe(presenter.resultsAction, presenter.viewErrorAction));
        return view;
    }

    /** Replaces the shown rows with the search rows of the last query. */
    public final void displayResults(List results) {
        // Swaps the adapter's rows in place rather than making a new adapter, so the decoration
        // keeps pointing at the same adapter.
        adapter.items.clear();
        adapter.items.addAll(results);
        if (adapter.clickListener != null) {
            // Cached pinned headers refer to the old rows' positions, so they must be dropped
            // before the redraw.
            adapter.clickListener.headerCache.clear();
        }
        // Redraws the whole list, since the new rows share nothing with the old ones.
        adapter.notifyDataSetChanged();
    }

    /**
     * A tapped result opens its program's screen; results without a program (an empty row)
     * open nothing.
     */
    public final void openSearchResult(int type, String companyId, String courseId, String chapterId, String actionId,
            String title, boolean isLocked, boolean isCompleted, boolean isArchived, String imageUrl) {
        // A null or empty company or course id returns without starting any screen.
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(courseId)) {
            return;
        }
        Intent intent = new Intent(requireContext(), CourseActivity.class);
        // CourseActivity receives both ids combined into a single extra.
        intent.putExtra("companyIdcourseId", StringUtils.buildCompanyCourseId(companyId, courseId));
        startActivity(intent);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // CompositeDisposable.clear disposes the current subscriptions but leaves the container
        // usable, so the next onCreateView can add new ones.
        presenter.disposables.clear();
        presenter.detachView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Releases the activity so the fragment holds no reference to it after detaching.
        scrollListener = null;
    }
}
