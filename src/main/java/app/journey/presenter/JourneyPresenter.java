/*
 * Presents a filtered list of journey entries. A filter mode or session key picks a deferred fetch
 * from the feed item factory, which runs on the injected scheduler and reports back through the
 * numbered event dispatchers. Lists are cached per filter in itemsByMode. Index 0 of the current
 * list, and of the adapter, is a shared header slot: either the note header or an empty
 * placeholder, rebuilt by updateHeaders whenever the header text changes. Every fetch subscription
 * goes into sessionFetch so onCleared can cancel them together. The view must be attached before
 * any fetch is built, because each one reads its request parameters from it.
 */
package app.journey.presenter;

import app.apollo.retry.SyncManager;
import app.course.ShareMode;
import app.download.DeviceInfoProvider;
import app.feed.DeferredFetch;
import app.feed.FeedItemFactory;
import app.feed.MultiTaskCallable;
import app.forms.DeferredTask;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.flow.FlowableTransforms;

import app.util.FileUtils;
import app.util.StringUtils;
import app.view.entries.BaseEntry;
import app.view.entries.EmptyEntry;
import app.view.entries.JourneyEntry;
import app.view.entries.LabelEntry;
import app.view.entries.LoadingEntry;
import app.view.entries.NoteEntry;
import app.view.entries.SortableEntry;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.journey.JourneyAdapter;
import com.mivetor.app.view.journey.JourneyFilter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class JourneyPresenter extends BasePresenter<JourneyPresenter.JourneyView> {

    public final DeviceInfoProvider journeyRepo;
    public final FeedItemFactory journeyStore;
    public final SyncManager userRepo;
    public final PreferencesStore progressRepo;
    public final AnalyticsTracker analytics;

    /**
     * Cached entry lists keyed by filter. Only the list under currentMode is read here, and
     * updateItemStates and updateHeaders change that list in place.
     */
    public final HashMap<JourneyFilter, List<BaseEntry>> itemsByMode = new HashMap<>();
    public JourneyFilter currentMode;
    public String sessionKey;
    /**
     * Chooses which shared header updateHeaders puts at index 0: true gives headerItem and false
     * gives emptyHeader. resetFilters sets it back to false.
     */
    public boolean useFirstHeader = false;
    public boolean busy;

    /**
     * These single header instances are shared by every cached list. updateHeaders removes them by
     * object before inserting one again, so a list never gains a second copy.
     */
    public final NoteEntry headerItem = new NoteEntry();
    public final EmptyEntry emptyHeader = new EmptyEntry();

    public JourneyAdapter adapter;
    public JourneyView view;
    public String groupFilter;

    /**
     * Disposables and scheduler go into fields inherited from BasePresenter. The scheduler is
     * handed to every deferred fetch and to applySchedulers.
     */
    @Inject
    public JourneyPresenter(DeviceInfoProvider journeyRepo, FeedItemFactory journeyStore, SyncManager userRepo, PreferencesStore progressRepo, AnalyticsTracker analytics, CompositeDisposable disposables, Scheduler scheduler) {
        this.journeyRepo = journeyRepo;
        this.journeyStore = journeyStore;
        this.userRepo = userRepo;
        this.progressRepo = progressRepo;
        this.analytics = analytics;

        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    /** The view field here hides the base one, so attaching sets both. */
    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        this.view = (JourneyView) view;
    }

    /**
     * Event dispatchers bound to this presenter, each with its own case number. successHandler and
     * errorHandler are the subscribe callbacks for session fetches, while loadMode builds a
     * separate dispatcher with case 14 for its errors.
     */
    public final JourneyEventDispatcher refreshAction = new JourneyEventDispatcher(this, 1);
    public final JourneyEventDispatcher reloadAction = new JourneyEventDispatcher(this, 2);
    public final JourneyEventDispatcher errorAction = new JourneyEventDispatcher(this, 3);
    public final JourneyEventDispatcher errorHandler = new JourneyEventDispatcher(this, 4);
    public final JourneyEventDispatcher successHandler = new JourneyEventDispatcher(this, 5);
    public final JourneyEventDispatcher moreAction = new JourneyEventDispatcher(this, 6);
    public final JourneyEventDispatcher loadMoreAction = new JourneyEventDispatcher(this, 7);
    public final JourneyEventDispatcher pageAction = new JourneyEventDispatcher(this, 8);
    public final JourneyEventDispatcher retryAction = new JourneyEventDispatcher(this, 9);
    public final JourneyEventDispatcher dismissAction = new JourneyEventDispatcher(this, 10);

    /**
     * Describes one filter. The constructor takes active and enabled before code, unlike the field
     * order, so positional calls must follow the parameter list.
     */
    public static final class FilterInfo {
        public final String title;
        public final String description;
        public final String code;
        public final boolean active;
        public final boolean enabled;

        public FilterInfo(String title, String description, boolean active, boolean enabled, String code) {
            this.title = title;
            this.description = description;
            this.code = code;
            this.active = active;
            this.enabled = enabled;
        }
    }

    public String searchQuery = null;

    /**
     * Holds every fetch subscription made here. Once disposeAll has run, RxJava disposes any
     * subscription added to it straight away, so a fetch started after onCleared is cancelled at
     * once.
     */
    public final CompositeDisposable sessionFetch = new CompositeDisposable();

    /**
     * Base teardown runs first, then the fetch subscriptions are cancelled.
     */
    public final void onCleared() {
        super.destroy();

        disposeAll();
    }

    /**
     * With reset set, both given paths are deleted and the header texts are cleared. This happens
     * while the note header may still sit at index 0, since setHeaderTitle and setHeaderSubtitle
     * act only then. headerItem.note is cleared directly.
     */
    public final void resetFilters(String searchQuery, String searchFilter, boolean reset) {

        if(reset) {
            FileUtils.deleteFile(searchQuery);
            FileUtils.deleteFile(searchFilter);

            setHeaderTitle(null);
            setHeaderSubtitle(null);
            headerItem.note = null;
        }

        // If the adapter still shows the note header, it is swapped for the empty placeholder in
        // both the adapter and the cached list, and only position 0 is redrawn.
        if(adapter != null && adapter.visibleItems.size() > 0 && adapter.visibleItems.get(0) instanceof NoteEntry) {
            useFirstHeader = false;
            adapter.visibleItems.set(0, emptyHeader);
            updateHeaders(itemsByMode.get(currentMode));
            adapter.refreshItem(0);
        }
    }

    /**
     * With NONE and no query, a MultiTaskCallable is built with 2 as its first argument. Any other
     * mode, or any query, builds a DeferredFetch carrying mode, score and query. Request
     * parameters are read from the view when the callable is built, while defer runs the fetch
     * only on subscription.
     */
    public final Flowable<List<BaseEntry>> fetchJourneys(JourneyFilter mode, String query, Double score) {

        if(mode == JourneyFilter.NONE && query == null) {
        return Flowable.defer(new MultiTaskCallable(2, this.journeyStore, this.scheduler, view.getRequestParams())); }

        else {
            return Flowable.defer(new DeferredFetch(this.journeyStore, mode, this.scheduler, score, query, view.getRequestParams())); }
    }

    public final void loadSession(String sessionKey) {
        // The fetch is keyed by the session key, with 0 as its last argument.
        Flowable<List<BaseEntry>> async = Flowable.defer(new DeferredFetch(this.journeyStore, this.scheduler, sessionKey, view.getRequestParams(), 0));

        Disposable sub = FlowableTransforms.applySchedulers(async, 7, scheduler).subscribe(successHandler, errorHandler);

        // Keeping the subscription lets disposeAll cancel the load.
        sessionFetch.add(sub);
    }

    /**
     * Every mode except SESSION is fetched with a null query and score, so NONE takes the
     * multi-task branch of fetchJourneys. SESSION loads whatever sessionKey holds, which is null
     * until it is set.
     */
    public final void loadMode(JourneyFilter mode) {
        if(mode != JourneyFilter.SESSION) {
            Flowable<List<BaseEntry>> async = fetchJourneys(mode, null, null);

            // Errors here go to a new dispatcher with case 14 rather than to errorHandler.
            Disposable sub = FlowableTransforms.applySchedulers(async, 7, scheduler).subscribe(successHandler, new JourneyEventDispatcher(this, 14));

            sessionFetch.add(sub);
        }
        else {
            loadSession(sessionKey);
        }
    }

    /**
     * Records the choice for analytics when a group filter is set, then starts the fetch.
     * currentMode is not changed here.
     */
    public final void selectMode(JourneyFilter mode) {

        // filter ordinal 1 selects shares, ordinal 2 direct posts, anything else all
        int ordinal = mode.ordinal();
        ShareMode selection = ordinal != 1 ? ordinal != 2 ? ShareMode.ALL : ShareMode.DIRECTPOST : ShareMode.SHARE;

        // Group and program ids are both derived from the one groupFilter string, and "by" carries
        // the selection's label. For example, ordinal 2 sends the DIRECTPOST label.
        if(this.groupFilter != null) {
            HashMap<String, Object> props = new HashMap<>();
            props.put("groupId", StringUtils.groupIdOf(groupFilter));
            props.put("programId", StringUtils.programIdOf(groupFilter));
            props.put("by", selection.label);

            analytics.trackWithProperties("Group Filtered", props);
        }

        // For SESSION this path ignores sessionKey and builds a DeferredTask with null for both
        // middle arguments and 1 as the last.
        if(mode != JourneyFilter.SESSION) { loadMode(mode); }
        else {
            Flowable<List<BaseEntry>> async = Flowable.defer(new DeferredTask(this.journeyStore, this.scheduler, null, null, view.getRequestParams(), 1));

            Disposable sub = FlowableTransforms.applySchedulers(async, 7, scheduler).subscribe(successHandler, errorHandler);

            sessionFetch.add(sub);
        }
    }

    /**
     * If no list is cached for currentMode, nothing happens and the view is not called.
     */
    public final void updateItemStates(int position, int action) {

        List<BaseEntry> entries = itemsByMode.get(currentMode);

        if(entries != null) {

            for (int i = 0; i < entries.size(); i++) {

                BaseEntry entry = entries.get(i);

                // action goes into row and position into column. For example, updateItemStates(3,
                // 1) gives row 1, column 3.
                if (entry instanceof JourneyEntry) {
                    ((JourneyEntry) entry).row = action;
                    ((JourneyEntry) entry).column = position;
                }
            }

            // Removing through the iterator lets the list shrink while it is walked, avoiding
            // ConcurrentModificationException. With position 0 every label stays; with position 2
            // every label is removed.
            Iterator<BaseEntry> itr = entries.iterator();

            while(itr.hasNext()) {
                BaseEntry item = itr.next();

                if(item instanceof LabelEntry) {
                    if(position > 0) { itr.remove(); }
                }
            }

            // The cached list itself is passed, so the view sees the changes made above.
            view.showItems(entries, currentMode, sessionKey);
        }
    }

    /**
     * Acts only when the adapter's first row is a NoteEntry; otherwise headerItem is left
     * unchanged too. The visible entry and headerItem both get the title before the cached header
     * is rebuilt and row 0 redrawn.
     */
    public final void setHeaderTitle(String title) {

        if(adapter != null && adapter.visibleItems.size() > 0 && adapter.visibleItems.get(0) instanceof NoteEntry) {
            ((NoteEntry) adapter.visibleItems.get(0)).title = title;
            headerItem.title = title;
            updateHeaders(itemsByMode.get(currentMode));
            adapter.refreshItem(0);
        }
    }

    /**
     * Follows the same rule as setHeaderTitle, applied to the description.
     */
    public final void setHeaderSubtitle(String title) {

        if(adapter != null && adapter.visibleItems.size() > 0 && adapter.visibleItems.get(0) instanceof NoteEntry) {
            ((NoteEntry) adapter.visibleItems.get(0)).description = title;
            headerItem.description = title;
            updateHeaders(itemsByMode.get(currentMode));
            adapter.refreshItem(0);
        }
    }

    public final void disposeAll() {
        sessionFetch.dispose();
    }

    /**
     * Removes both shared headers, then inserts one at index 0 unless the list is empty or starts
     * with a LoadingEntry. For example, [A, B] with useFirstHeader false becomes [emptyHeader, A,
     * B]. [headerItem, A] with it true stays [headerItem, A], and [LoadingEntry] is left as is.
     */
    public final void updateHeaders(List<BaseEntry> entries) {

        entries.remove(headerItem);
        entries.remove(emptyHeader);

        if(entries.size() > 0 && !(entries.get(0) instanceof LoadingEntry)) {
            if (useFirstHeader) { entries.add(0, headerItem); }

            else { entries.add(0, emptyHeader); }
        }
    }

    /**
     * Screen callbacks driven by the presenter. It calls showItems itself and reads
     * getRequestParams, which comes through BaseView.
     */
    public interface JourneyView extends BaseView {
        void showCards(List<SortableEntry> cards);
        void showItems(List<BaseEntry> items, JourneyFilter mode, String sessionKey);
        void setRefreshing(boolean refreshing);
        void setEmptyState(boolean emptyState);
        void showMessage(String data, String title);
        void showError();
        void hideProgress();
        void setToolbarVisible(boolean visible);

        /**
         * The group filter's subscription has started (FilterInfo.active); the journey screen has
         * no element that shows it.
         */
        default void setActive(boolean active) {
        }

        /**
         * FilterInfo.enabled is the subscription's archived flag: an archived group's wall is
         * shown as the disabled-wall panel (setToolbarVisible).
         */
        default void setEnabled(boolean enabled) {
            setToolbarVisible(enabled);
        }
    }
}
