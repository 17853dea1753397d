/*
 * Lets the user pick a peer by name search. Text typed in the toolbar search view goes into
 * searchQuery, which the ResultsPresenter built in onCreate takes as its query relay. Each query
 * is trimmed and lowercased, searchPeers turns it into rows, and the presenter's onItems and
 * onError consumers receive the outcome. showResults loads a list into the adapter. The
 * subscription lives in the presenter's disposables and is cleared in onDestroy.
 */
package com.mivetor.app.view.messages;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.CompositeDisposable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.DisposablesFactory;

import app.dispatch.ObservableUtils;

import app.apollo.retry.SyncUseCase;

import app.forms.AccountSwitcher;

import app.presentation.screens.ResultsPresenter;

import app.config.RealmQueryScheduler;
import app.config.RealmRepository;

import app.cards.ActionItem;

import app.cards.ButtonItem;

import app.cards.LinkItem;

import app.fragments.UserBasicFragment;
import app.graphql2.CompanyUsersBasicQuery;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.user.ClientData;

import app.error.RequestException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.util.ViewAnimations;

import app.view.dialog.ThemedDialog;


public class SelectPeerActivity extends BaseActivity implements ResultsPresenter.ResultsView, View.OnClickListener, PeerSelectionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_peers_title)
    TextView title;

    @BindView(R.id.back_arrow)
    ImageView back_arrow;

    @BindView(R.id.peersRv)
    RecyclerView peersRv;

    @Inject
    ResultsPresenter presenter;

    /**
     * Starts with an empty string, so the subscription made in onCreate runs a first search with
     * the empty query at once.
     */
    public final BehaviorSubject<String> searchQuery = BehaviorSubject.createDefault("");

    /**
     * Created in a field initializer with this activity as its listener, so it exists before
     * onCreate attaches it to the list.
     */
    public final PeerAdapter peerAdapter = new PeerAdapter(this);

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_select_peers;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Build the presenter and inject its dependencies from the application component.
        AppComponent appComponent = ((Mivetor)getApplicationContext()).appComponent;
        BaseActivityInjector.injectDependencies(this, appComponent.activityDependencies());
        SyncUseCase syncUseCase = appComponent.syncUseCase();
        RealmRepository realmRepository = AppComponent.realmRepository();
        AccountSwitcher dataManager = appComponent.accountSwitcher();
        AppModule appModule = appComponent.appModule;
        CompositeDisposable disposables = DisposablesFactory.provide(appModule);
        Scheduler scheduler = appModule.scheduler();
        // Dagger's check throws NullPointerException if the module returned no scheduler, before
        // the scheduler reaches the presenter.
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        ResultsPresenter resultsPresenter = new ResultsPresenter(syncUseCase, realmRepository, dataManager, disposables, scheduler);
        BasePresenterInjector.injectAnalytics(resultsPresenter, appComponent.analyticsProvider.get());
        BasePresenterInjector.injectResources(resultsPresenter, appComponent.resources());
        BasePresenterInjector.injectSession(resultsPresenter, appComponent.sessionProvider.get());
        BasePresenterInjector.injectErrorHandler(resultsPresenter, appComponent.errorHandlerProvider.get());
        // The field is replaced by this hand-built instance, which must happen before attachView
        // and the query pipeline below use it.
        presenter = resultsPresenter;

        new ViewAnimations.KeyboardWatcher(this, null);
        setSupportActionBar(toolbar);
        peersRv.setAdapter(peerAdapter);
        back_arrow.setOnClickListener(this);
        presenter.attachView(this);
        // Must run before the pipeline on the next lines is built, since that pipeline reads
        // presenter.queryRelay rather than searchQuery.
        presenter.queryRelay = searchQuery;
        CompositeDisposable presenterDisposables = presenter.disposables;
        // Null queries are dropped, and "  Ann " becomes "ann" before the search. switchMap
        // disposes the previous query's search when a new query arrives, so only the newest
        // query's results go on.
        Observable results = presenter.queryRelay
                .filter(query -> query != null)
                .map(String::trim)
                .map(query -> query.toLowerCase())
                .switchMap(query -> searchPeers(query));
        Scheduler presenterScheduler = presenter.scheduler;
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
        // Results pass through applyScheduler with the presenter's scheduler into the onItems and
        // onError consumers. Adding the subscription to presenter.disposables ties its lifetime to
        // onDestroy.
        presenterDisposables.add(ObservableUtils.applyScheduler(presenterScheduler, results)
                .subscribe(presenter.onItems, presenter.onError));
    }

    /**
     * The users of the current program's group (the company of the selected subscription, the id
     * getCompanyUsersBasic takes, as the members screen sends it) whose names match the query, as
     * peer rows (name, photo, user id, workspace name); no match gives the empty-search row.
     */
    public final Observable<List<ActionItem>> searchPeers(String query) {
        // Without client data or a subscription id there is no company to search, so the result is
        // a single LinkItem carrying the query and no repository call is made.
        ClientData clientData = presenter.tracker.session.getClientData();
        String companyId = clientData != null && clientData.getSubscriptionId() != null
                ? app.util.StringUtils.companyIdOf(clientData.getSubscriptionId()) : null;
        if (companyId == null) {
            return Observable.just(java.util.Collections.singletonList(new LinkItem(query)));
        }
        // The company name comes from the local cache by workspace id and stays null when it is
        // not cached; all rows in one result share it.
        UserOrganization company = presenter.dataSource.cacheSource.getUserOrganization(clientData.getWorkspaceId());
        String companyName = company != null ? company.getName() : null;
        return presenter.dataSource.appRepository.searchCourses(query, companyId).map(users -> {
            List<ActionItem> peers = new ArrayList<>();
            for (CompanyUsersBasicQuery.GetCompanyUsersBasic user : users) {
                UserBasicFragment basic = user.fragments.userBasicFragment;
                UserBasicFragment.Profile profile = basic.profile;
                // A user missing a profile or its profile fragment still gets a row, with a null
                // name and image.
                app.fragments.ProfileFragment2 details = profile != null && profile.fragments != null ? profile.fragments.profileFragment : null;
                peers.add(new ButtonItem(details != null ? details.fullName : null, details != null ? details.imageUrl : null, basic.id, companyName));
            }
            if (peers.isEmpty()) {
                peers.add(new LinkItem(query));
            }
            return peers;
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView)searchItem.getActionView();
        // Lets the search view widen to the full screen width in pixels instead of its default
        // limit.
        searchView.setMaxWidth(getResources().getDisplayMetrics().widthPixels);
        searchView.setQueryHint(getString(R.string.filter_members_hint));
        final View searchPlate = searchView.findViewById(R.id.search_plate);
        searchPlate.setBackgroundResource(R.color.white);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Every keystroke emits a query, and with switchMap downstream only the newest
                // query's search delivers results.
                searchQuery.onNext(s);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting emits again even when the text equals the last change, because
                // nothing in the pipeline filters repeats, so the same search runs once more
                // before the view collapses.
                searchQuery.onNext(s);
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                searchItem.collapseActionView();
                // Returning true marks the submit as handled, so the search view performs no
                // default submit action.
                return true;
            }

        });

        return true;
    }

    @Override
    public final void showResults(List<ActionItem> items) {
        PeerAdapter adapter = peerAdapter;
        ArrayList<ActionItem> peers = adapter.peers;
        // The whole list is replaced and every row redrawn, so an empty items list leaves the
        // picker blank.
        peers.clear();
        peers.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showException(Throwable e, ThemedDialog.DialogStyle style) {
        super.showException(e, style);
        String message;
        // Only a RequestException caused by a timeout or an unresolved host gets the generic
        // message with the support text; any other error shows its own message.
        if (e instanceof RequestException && (e.getCause() instanceof SocketTimeoutException || e.getCause() instanceof UnknownHostException)) {
            message = getString(R.string.error_message_generic, getString(R.string.support));
        } else {
            message = e.getMessage();
        }

        showErrorDialog(message);
    }

    @Override
    public void onClick(View view) {
        // In onCreate only the back arrow is given this listener, so clicks from other views do
        // nothing here.
        if (view.getId() == R.id.back_arrow) {
            finishWithSlideOut();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing disposes the search subscription added in onCreate; unlike dispose, clear
        // leaves the composite able to take new subscriptions.
        presenter.disposables.clear();
    }

}
