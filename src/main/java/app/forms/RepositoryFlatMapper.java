/*
 * For each emitted string, starts a chain over a LocalStore. Branch 0 follows the loader's
 * subscription names, and branch 1 follows the loader's observed subscriptions. Each inner
 * emission is handed to SourceFlatMapper with the same captured strings, scheduler, map and keys.
 * switchMap drops the previous inner stream whenever the outer source emits again, so only the
 * latest subscription data drives the output.
 */
package app.forms;

import java.util.Map;

import io.reactivex.functions.Function;
import io.reactivex.Scheduler;

public final class RepositoryFlatMapper implements Function {
    public final /* synthetic */ int branch;
    public final /* synthetic */ String first;
    public final /* synthetic */ String second;
    public final /* synthetic */ Scheduler scope;
    public final /* synthetic */ String third;
    public final /* synthetic */ Map options;
    public final /* synthetic */ String[] keys;
    public final /* synthetic */ LocalStore repository;


    /**
     * Branch 0 constructor. The branch 1 constructor takes the scheduler as its second parameter
     * instead of its fourth, and that parameter order is all that tells the two apart.
     */
    public /* synthetic */ RepositoryFlatMapper(LocalStore localStore, String str, String str2, Scheduler scheduler, String str3, Map map, String[] strArr) {
        branch = 0;
        repository = localStore;
        first = str;
        second = str2;
        scope = scheduler;
        third = str3;
        options = map;
        keys = strArr;
    }

    public final Object apply(Object obj) {
        int i = branch;
        LocalStore localStore = repository;
        switch (i) {
            case 0:
                String str = first;
                String str2 = second;
                Scheduler scheduler = scope;
                String str3 = third;
                Map map = options;
                String[] strArr = keys;
                String str4 = (String) obj;
                // The names stream is converted with LATEST backpressure and routed to
                // SourceFlatMapper branch 1.
                return localStore.loader.getSubscriptionNames().toFlowable(io.reactivex.BackpressureStrategy.LATEST).switchMap(new SourceFlatMapper(localStore, str, str2, scheduler, str3, map, strArr, str4, 1));
            default:
                Scheduler scheduler2 = scope;
                String str5 = first;
                String str6 = second;
                String str7 = third;
                Map map2 = options;
                String[] strArr2 = keys;
                String str8 = (String) obj;
                return localStore.loader.observeSubscriptions(scheduler2).switchMap(new SourceFlatMapper(localStore, str5, str6, scheduler2, str7, map2, strArr2, str8, 0));
        }
    }

    public /* synthetic */ RepositoryFlatMapper(LocalStore localStore, Scheduler scheduler, String str, String str2, String str3, Map map, String[] strArr) {
        branch = 1;
        repository = localStore;
        scope = scheduler;
        first = str;
        second = str2;
        third = str3;
        options = map;
        keys = strArr;
    }
}
