/*
 * Splits per-session maps into the values all sessions share, each session's leftover entries, and
 * the collected ids, returned as a SessionsBatch. A key is shared when it is not reserved and
 * every map holds the same value for it. A key missing from any map yields a null among the
 * values, so it is never shared. Example: {id=1, os=a, v=2} and {id=2, os=a, v=3} give common
 * {os=a}, leftovers [{id=1, v=2}, {id=2, v=3}] and ids [1, 2].
 */
package app.sync3;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import batch.SessionsBatch;

public final class KeyMerger implements ResultMerger {
    public static final KeyMerger instance = new KeyMerger();
    /**
     * Reserved keys never enter the common map, so each session keeps them even when every value
     * matches.
     */
    public static final Set reservedKeys = SetsKt.setOf(new String[] { "id", "pid", "rp" });

    private KeyMerger() {
    }

    @Override
    public final void addReservedKeys(Set set) {
        CollectionsKt.addAll(set, reservedKeys);
    }

    @Override
    public final SessionsBatch merge(final ArrayList list) {
        final ArrayList list2 = new ArrayList();
        for (final Map map : (ArrayList<Map>) list) {
            CollectionsKt.addAll(list2, map.keySet());
        }
        // Kotlin toSet keeps first-seen order, so the keys are deduplicated in the order they
        // first appear.
        final Iterable keys = CollectionsKt.toList(CollectionsKt.toSet(list2));
        final ArrayList list3 = new ArrayList();
        for (final String s : (Iterable<String>) keys) {
            final ArrayList list4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            final ArrayList list5 = list;
            for (final Map next : (ArrayList<Map>) list5) {
                list4.add(next.get(s));
            }
            // A key is shared when it is not reserved and every session has the same value for it.
            kotlin.Pair pair = null;
            if (!reservedKeys.contains(s)) {
                if (CollectionsKt.toList(CollectionsKt.toSet(list4)).size() == 1) {
                    if (list4.size() == list5.size()) {
                        final Object first = CollectionsKt.first(list4);
                        // If every map holds null for this key, checkNotNull throws.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(first);
                        pair = new kotlin.Pair(s, first);
                    }
                }
            }
            if (pair != null) {
                list3.add(pair);
            }
        }
        final Map commonValues = MapsKt.toMap(list3);
        final ArrayList list6 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        final ArrayList list7 = list;
        for (final Map map2 : (ArrayList<Map>) list7) {
            final LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (final Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                if (!commonValues.containsKey(entry.getKey())) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            list6.add(linkedHashMap);
        }
        final ArrayList list8 = new ArrayList();
        // Ids come from the original maps. A map without an id, or with a null one, adds nothing,
        // so this list can be shorter than the leftovers.
        for (final Map map3 : (ArrayList<Map>) list7) {
            final Object value = map3.get("id");
            if (value != null) {
                list8.add(value);
            }
        }
        return new SessionsBatch(commonValues, list6, list8);
    }
}
