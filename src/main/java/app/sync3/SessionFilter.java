/*
 * Filters lists of (key, SyncState) pairs in one of four ways chosen by kind. Kind 0 swaps the
 * list for an empty one when all of these hold: it is smaller than the batch size, a last sync
 * time is stored, the interval has not passed, and sync is not forced. Kind 1 asks every
 * registered DataReadiness plugin, in parallel, about the OFFLINE keys. It keeps READY_FOR_SYNC
 * pairs plus OFFLINE pairs that no provider marks false. Kind 2 returns its input, and other kinds
 * chain kind 1, a transform from LogContext and kind 0.
 */
package app.sync3;

import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.instabug.library.util.TimeUtils;

import mv.concurrent.BackgroundExecutor;
import app.locator.LogContext;
import app.prefs.PreferenceProperty;
import app.session.sync.DataReadiness;
import app.settings.SessionConfigs;
import app.tasks.SwitchCallable;
import diagnostics.SdkEvents;
import session2.SyncState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class SessionFilter implements SessionTransform {
    /**
     * 0, 1 and 2 select those filters; any other value, such as the 3 used in SessionFilters,
     * selects the chained filter.
     */
    public final int kind;

    public SessionFilter(final int i) {
        kind = i;
    }

    @Override
    public final List transform(List sessions) {
        try {
            switch (kind) {
                case 0: {
                    // Holds sessions back while there are too few of them and the sync interval has not passed.
                    final ArrayList arrayList = SessionFilters.extractKeys(sessions);
                    final SessionConfigs configs = SessionConfigs.INSTANCE;
                    // Lists at or above the batch size always pass.
                    if (arrayList.size() < configs.getSyncBatchSize()) {
                        final long currentTimeMillis = TimeUtils.currentTimeMillis();
                        final kotlin.reflect.KProperty[] properties = SessionConfigs.properties;
                        final kotlin.reflect.KProperty lastSyncProperty = properties[5];
                        final PreferenceProperty lastSyncTime = SessionConfigs.lastSyncTime;
                        // toMinutes truncates, so 299,999 ms since the last sync counts as 4
                        // minutes.
                        final long elapsed = currentTimeMillis - ((Number) lastSyncTime.getValue(lastSyncProperty)).longValue();
                        // A stored time of -1 lets the list through. Example: batch size 10, 4
                        // sessions, interval 5 and last sync 3 minutes ago gives 5 > 3, so the
                        // list is emptied unless sync is forced.
                        if (((Number) lastSyncTime.getValue(properties[5])).longValue() != -1L && configs.getSyncIntervalMinutes() > TimeUnit.MILLISECONDS.toMinutes(elapsed)) {
                            if (!configs.isSyncForced()) {
                                sessions = EmptyList.INSTANCE;
                            }
                        }
                    }
                    return sessions;
                }
                case 1: {
                    // Only OFFLINE pairs go to the providers; READY_FOR_SYNC pairs are added back
                    // unchanged at the end.
                    final ArrayList list = new ArrayList();
                    for (final Object next : sessions) {
                        final kotlin.Pair pair = (kotlin.Pair) next;
                        if ((SyncState) pair.getSecond() == SyncState.OFFLINE) {
                            list.add(next);
                        }
                    }
                    final ArrayList list2 = SessionFilters.extractKeys(list);
                    ArrayList list3;
                    // Plugins are read while holding PluginRegistry.lock. If the registry is not
                    // initialized, or reading it throws, no provider is asked; a throw is also
                    // logged.
                    synchronized (com.instabug.library.core.plugin.PluginRegistry.lock) {
                        try {
                            if (com.instabug.library.core.plugin.PluginRegistry.isInitialized("getFeaturesSessionLazyDataProvider()")) {
                                final ArrayList plugins = com.instabug.library.core.plugin.PluginRegistry.plugins;
                                list3 = new ArrayList();
                                for (final Object next2 : plugins) {
                                    if (next2 instanceof DataReadiness) {
                                        list3.add(next2);
                                    }
                                }
                            } else {
                                list3 = new ArrayList();
                            }
                        } catch (Throwable t) {
                            SdkEvents.logError("couldn't getFeaturesSessionLazyDataProvider" + t.getMessage(), "IBG-Core", t);
                            list3 = new ArrayList();
                        }
                    }
                    final ArrayList list4 = new ArrayList<Future>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list3, 10));
                    final Iterator<Object> iterator2 = (Iterator<Object>) list3.iterator();
                    while (iterator2.hasNext()) {
                        // Each provider runs on BackgroundExecutor through a SwitchCallable given
                        // the provider, 13 and the offline keys.
                        list4.add(BackgroundExecutor.submit(new SwitchCallable((DataReadiness) iterator2.next(), 13, list2)));
                    }
                    final ArrayList list5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list4, 10));
                    final Iterator<Future> iterator4 = (Iterator<Future>) list4.iterator();
                    while (iterator4.hasNext()) {
                        // get() blocks on each future in submission order. A failed or interrupted
                        // future throws, which reaches the outer catch and is rethrown as is.
                        list5.add((Map) iterator4.next().get());
                    }
                    final kotlin.sequences.Sequence sequence = CollectionsKt.asSequence(list5);
                    final EntrySetMapper transform = EntrySetMapper.instance;
                    final kotlin.sequences.Sequence entries = SequencesKt.flatMapIterable(sequence, transform);
                    // Groups every provider entry by key, in first-seen key order.
                    final LinkedHashMap linkedHashMap = new LinkedHashMap();
                    final Iterator entryIterator = entries.iterator();
                    while (entryIterator.hasNext()) {
                        final Object next3 = entryIterator.next();
                        final Object key = ((Map.Entry) next3).getKey();
                        Object value;
                        if ((value = linkedHashMap.get(key)) == null) {
                            value = new ArrayList();
                            linkedHashMap.put(key, value);
                        }
                        ((List) value).add(next3);
                    }
                    // A key stays offline only if every provider reports it so.
                    final LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
                    for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        final Object key2 = entry.getKey();
                        final Iterator iterator6 = ((List) entry.getValue()).iterator();
                        // ANDs a key's Boolean values, so a single false from any provider drops
                        // it; a null value throws when unboxed.
                        boolean b2 = true;
                        while (iterator6.hasNext()) {
                            b2 &= (Boolean) ((Map.Entry) iterator6.next()).getValue();
                        }
                        linkedHashMap2.put(key2, b2);
                    }
                    final LinkedHashMap merged = new LinkedHashMap(linkedHashMap2);
                    // OFFLINE keys no provider mentioned default to true, so with no providers
                    // every OFFLINE pair passes. Provider keys absent from the input also pass if
                    // true.
                    for (final Object o : CollectionsKt.minus(list2, merged.keySet())) {
                        merged.put(o, Boolean.TRUE);
                    }
                    final LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                    for (final Map.Entry entry2 : (Set<Map.Entry>) merged.entrySet()) {
                        if ((Boolean) entry2.getValue()) {
                            linkedHashMap3.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    final ArrayList list6 = new ArrayList(linkedHashMap3.size());
                    for (final Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                        // Surviving keys are rebuilt as new pairs with state OFFLINE.
                        list6.add(new kotlin.Pair(entry3.getKey(), SyncState.OFFLINE));
                    }
                    final ArrayList list7 = new ArrayList();
                    for (final Object next4 : sessions) {
                        final kotlin.Pair pair2 = (kotlin.Pair) next4;
                        if ((SyncState) pair2.getSecond() == SyncState.READY_FOR_SYNC) {
                            list7.add(next4);
                        }
                    }
                    // READY_FOR_SYNC pairs come first in input order, then surviving OFFLINE
                    // pairs; pairs in any other state are dropped.
                    return CollectionsKt.plus(list7, list6);
                }
                case 2:
                    break;
                default: {
                    final List transform2 = SessionFilters.offlineFilter.transform(sessions);
                    // This transform's result is only checked for emptiness.
                    final List<kotlin.Pair<String, SyncState>> transform3 = ((SessionTransform) LogContext.sessionTransform.getValue()).transform(transform2);
                    sessions = transform2;
                    if (transform3.isEmpty()) {
                        // If the kind 0 filter empties the list, the empty list is returned;
                        // otherwise the kind 1 output stands.
                        final List transform4 = SessionFilters.defaultFilter.transform(transform2);
                        if (transform4 != null) {
                            List list8;
                            if (transform4.isEmpty()) {
                                list8 = transform4;
                            }
                            else {
                                list8 = null;
                            }
                            if (list8 != null) {
                                sessions = list8;
                            }
                        }
                    }
                    return sessions;
                }
            }
            // Reached only for kind 2, which returns the input list itself.
            return sessions;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts the throwable to the inferred unchecked type T and throws it. Checked exceptions, such
     * as those from Future.get, therefore escape undeclared and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
