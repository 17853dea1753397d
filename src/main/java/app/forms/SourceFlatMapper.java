/*
 * Maps one emitted value to a new stream built from repository or feed sources, with the branch
 * choosing how. Branch 0 combines three repository observations through ChatSyncTask. Branch 1
 * maps an action stream through CompositeFunction branch 1, which performs the placeholder
 * replacement. Branch 2 flat-maps local feed items through SessionMapper2. The fields are shared
 * slots whose types depend on the branch.
 */
package app.forms;

import java.util.Map;

import app.config.RealmRepository;
import app.feed.FeedItemFactory;
import app.data.LocalDataSource;
import app.feed.SessionMapper2;
import app.dispatch.ChatSyncTask;
import app.reactive.ValueHolder;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public final class SourceFlatMapper implements Function {
    public final /* synthetic */ int branch;
    public final /* synthetic */ Object first;
    public final /* synthetic */ String fourth;
    public final /* synthetic */ Object fifth;
    public final /* synthetic */ String second;
    public final /* synthetic */ Scheduler scope;
    public final /* synthetic */ String third;
    public final /* synthetic */ Map options;
    public final /* synthetic */ Object sixth;


    /**
     * str is stored in third and str2 in second, and apply reads them back from those same slots.
     */
    public /* synthetic */ SourceFlatMapper(LocalStore localStore, String str, String str2, Scheduler scheduler, String str3, Map map, String[] strArr, String str4, int i) {
        branch = i;
        first = localStore;
        second = str2;
        third = str;
        scope = scheduler;
        fourth = str3;
        options = map;
        fifth = strArr;
        sixth = str4;
    }

    public final Object apply(Object obj) {
        Scheduler scheduler = scope;
        String str = third;
        String str2 = second;
        String str3 = fourth;
        int i = branch;
        Object obj2 = fifth;
        Object obj3 = first;
        Object obj4 = sixth;
        switch (i) {
            case 0:
                LocalStore localStore = (LocalStore) obj3;
                Map map = options;
                String[] strArr = (String[]) obj2;
                String str4 = (String) obj4;
                ValueHolder valueHolder = (ValueHolder) obj;
                localStore.getClass();
                String str5 = (String) valueHolder.value;
                RealmRepository realmRepository = localStore.repository;
                // combineLatest emits only after all three sources have emitted once. After that
                // it emits again whenever any of them emits, combining the latest value from each.
                return Flowable.combineLatest(realmRepository.observeByKeys(str5, str, str2, scheduler), realmRepository.observeByKey(scheduler, str), realmRepository.observeAction(str, str2, scheduler), new ChatSyncTask(str3, map, valueHolder, strArr, str4));
            case 1:
                return ((LocalStore) obj3).repository.observeAction(str, str2, scheduler).map(new CompositeFunction(str3, options, (ValueHolder) obj, (String[]) obj2, (String) obj4));
            default:
                FeedItemFactory feedItemFactory = (FeedItemFactory) obj3;
                Double d = (Double) obj4;
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                // Branch 2 receives the unread flag as its input and passes it on with the holder,
                // the Double, the strings and the map.
                Boolean bool = (Boolean) obj;
                LocalDataSource localFeedItemSource = feedItemFactory.localSource;
                return localFeedItemSource.observeItems(scheduler).flatMap(new SessionMapper2(valueHolder2, feedItemFactory, scheduler, bool, d, str, str2, str3, options));
        }
    }

    /**
     * Branch 2 constructor; the Double sits in sixth and the holder in fifth.
     */
    public /* synthetic */ SourceFlatMapper(FeedItemFactory feedItemFactory, Scheduler scheduler, String str, String str2, String str3, Double d, Map map, ValueHolder valueHolder) {
        branch = 2;
        first = feedItemFactory;
        scope = scheduler;
        third = str;
        second = str2;
        fourth = str3;
        sixth = d;
        options = map;
        fifth = valueHolder;
    }
}
