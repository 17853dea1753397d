/*
 * Holds a multimap as a map from each key to a collection of its values, with totalSize kept as
 * the sum of those collections' sizes. Every view here (the iterators in Itr, WrappedList, KeySet,
 * AsMap and their sorted and navigable forms) reads the shared map directly. Each removal path
 * subtracts the removed values from totalSize and drops the key, and each add path puts the key
 * back, so the count and the no-empty-collection rule survive changes made through any view. The
 * sorted and navigable views narrow by wrapping the backing map's own head, tail, sub or
 * descending map, so they still write through to this multimap.
 */
package app.multimap;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * A multimap kept in a map from each key to the collection of its values; totalSize counts the
 * values. No key maps to an empty collection. The views (key set, asMap, wrapped lists) write
 * through to the map and keep totalSize in step.
 */
public abstract class MapBackedMultimap<K, V> extends AbstractMultimap<K, V> {
    /**
     * Shared by every view; a key whose last value is removed must leave this map, because the
     * iterators assume every collection in it has at least one value.
     */
    public transient Map<K, Collection<V>> map;
    /**
     * Every path that adds or removes a value adjusts this; nothing recounts it, so a path that
     * skipped the update would leave size wrong for good.
     */
    public transient int totalSize;

    /**
     * Supplies the collection used to hold copies of a key's values when AsMap.remove and
     * pollEntry hand them out after clearing the stored collection.
     */
    public abstract Collection<V> createCollection();

    public <E> Collection<E> wrapUnmodifiable(Collection<E> collection) {
        return Collections.unmodifiableCollection(collection);
    }

    /**
     * The key is ignored here and the values come back read-only; AsMap and NavigableAsMap route
     * every collection they expose through this method.
     */
    public Collection<V> wrapCollection(K key, Collection<V> collection) {
        return wrapUnmodifiable(collection);
    }

    /**
     * Builds a plain KeySet over the whole map; keySet() calls it once and caches the result.
     */
    public Set<K> createKeySet() {
        return new KeySet(map);
    }

    public Set<K> keySet() {
        Set<K> result = this.keySet;
        // Built lazily on first use and then reused, so every caller shares one key set view.
        if (result == null) {
            result = createKeySet();
            this.keySet = result;
        }
        return result;
    }

    @Override
    public EntriesView createEntries() {
        return new EntriesView();
    }

    @Override
    public EntrySetFactory createEntryIterator() {
        return new EntrySetFactory(this);
    }

    @Override
    public AsMap createAsMap() {
        // The view covers the whole map, which lets AsMap.clear take the fast path that resets
        // totalSize to zero.
        return new AsMap(map);
    }

    public void clear() {
        // Each collection is emptied before the map is cleared so that a WrappedList or other view
        // still holding one of them sees it as empty rather than keeping stale values.
        for (Collection<V> collection : map.values()) {
            collection.clear();
        }
        map.clear();
        // Every value is gone, so the count returns to zero rather than being decremented per
        // value.
        totalSize = 0;
    }

    /** Removes every value of key; the count of removed values leaves totalSize. */
    final int removeValuesForKey(Object key) {
        Collection<V> collection = map.remove(key);
        if (collection == null) {
            return 0;
        }
        // Read before clear(), which would make the size zero; for example, a key with 3 values
        // when totalSize is 10 leaves 7 and returns 3.
        int count = collection.size();
        collection.clear();
        totalSize -= count;
        return count;
    }

    /** Walks every key's values; createEntry turns each key and value into what next() returns. */
    public abstract class Itr<T> implements Iterator<T> {
        final Iterator<Map.Entry<K, Collection<V>>> keyIterator = map.entrySet().iterator();
        K key;
        Collection<V> collection;
        /**
         * Starts empty so the first next() falls through to the key iterator and loads the first
         * key's collection.
         */
        Iterator<V> valueIterator = Collections.<V>emptyList().iterator();

        public abstract Object createEntry(K key, V value);

        @Override
        public boolean hasNext() {
            // Relies on no key holding an empty collection: a remaining key means at least one
            // more value.
            return keyIterator.hasNext() || valueIterator.hasNext();
        }

        @Override
        public T next() {
            // When the current key's values run out, moves to the next key's collection and
            // restarts the value iterator there.
            if (!valueIterator.hasNext()) {
                Map.Entry<K, Collection<V>> entry = keyIterator.next();
                key = entry.getKey();
                collection = entry.getValue();
                valueIterator = collection.iterator();
            }
            return (T) createEntry(key, valueIterator.next());
        }

        @Override
        public void remove() {
            // Removes the value last returned by next(); the key entry goes too once its
            // collection is empty, keeping the no-empty-collection rule, and the count drops by
            // exactly one.
            valueIterator.remove();
            if (collection.isEmpty()) {
                keyIterator.remove();
            }
            totalSize--;
        }
    }

    /** A key's list as a view: adds and removals reach the map and totalSize. */
    public class WrappedList extends AbstractList<V> {
        final K key;
        List<V> delegate;
        final WrappedList ancestor;

        public WrappedList(K key, List<V> delegate, WrappedList ancestor) {
            this.key = key;
            this.delegate = delegate;
            this.ancestor = ancestor;
        }

        /** An emptied list is dropped from the map; a later value for the key may stand there. */
        final void refreshIfEmpty() {
            // After this list was emptied its key was dropped from the map, and another path may
            // since have stored a new collection for the key; switching to it keeps this view in
            // step with the map.
            if (delegate.isEmpty()) {
                Collection<V> current = map.get(key);
                if (current != null) {
                    delegate = (List<V>) current;
                }
            }
        }

        @Override
        public V get(int index) {
            refreshIfEmpty();
            return delegate.get(index);
        }

        @Override
        public int size() {
            refreshIfEmpty();
            return delegate.size();
        }

        @Override
        public V set(int index, V element) {
            refreshIfEmpty();
            return delegate.set(index, element);
        }

        @Override
        public void add(int index, V element) {
            refreshIfEmpty();
            // Checked before adding, since an empty delegate means the key is not in the map and
            // must be put back after the add.
            boolean wasEmpty = delegate.isEmpty();
            delegate.add(index, element);
            // set() leaves totalSize alone because it replaces a value without changing the count,
            // while add and remove move it by one.
            totalSize++;
            // For example, after remove(0) empties a one-value list the key leaves the map; a
            // later add(0, x) finds the delegate still empty, adds x, and puts the key back with
            // this list.
            if (wasEmpty) {
                map.put(key, delegate);
            }
        }

        @Override
        public V remove(int index) {
            refreshIfEmpty();
            V value = delegate.remove(index);
            totalSize--;
            // The last value is gone, so the key leaves the map; refreshIfEmpty lets this view
            // pick up any collection later stored for it.
            if (delegate.isEmpty()) {
                map.remove(key);
            }
            return value;
        }
    }

    public class RandomAccessWrappedList extends WrappedList implements RandomAccess {
        public RandomAccessWrappedList(K key, List<V> delegate, WrappedList ancestor) {
            super(key, delegate, ancestor);
        }
    }

    /** The keys; removing a key removes all its values. */
    public class KeySet extends AbstractSet<K> {
        final Map<K, Collection<V>> keyMap;

        public KeySet(Map<K, Collection<V>> keyMap) {
            this.keyMap = keyMap;
        }

        @Override
        public Iterator<K> iterator() {
            final Iterator<Map.Entry<K, Collection<V>>> entries = keyMap.entrySet().iterator();
            return new Iterator<K>() {
                // The entry returned by the last next(); remove() needs it, so next() must be
                // called first.
                Map.Entry<K, Collection<V>> current;

                @Override
                public boolean hasNext() {
                    return entries.hasNext();
                }

                @Override
                public K next() {
                    current = entries.next();
                    return current.getKey();
                }

                @Override
                public void remove() {
                    // The size is subtracted before clear() empties the collection, since clearing
                    // first would subtract zero; the entry then leaves the map through the entry
                    // iterator.
                    totalSize -= current.getValue().size();
                    current.getValue().clear();
                    entries.remove();
                }
            };
        }

        @Override
        public int size() {
            return keyMap.size();
        }

        @Override
        public boolean contains(Object o) {
            return keyMap.containsKey(o);
        }

        @Override
        public boolean remove(Object key) {
            // An absent key returns false and leaves totalSize unchanged; otherwise all its values
            // leave the count and the collection is emptied for any view still holding it.
            Collection<V> collection = keyMap.remove(key);
            if (collection == null) {
                return false;
            }
            totalSize -= collection.size();
            collection.clear();
            return true;
        }
    }

    public class SortedKeySet extends KeySet implements SortedSet<K> {
        public SortedKeySet(SortedMap<K, Collection<V>> keyMap) {
            super(keyMap);
        }

        SortedMap<K, Collection<V>> sortedMap() {
            return (SortedMap<K, Collection<V>>) keyMap;
        }

        @Override
        public Comparator<? super K> comparator() {
            return sortedMap().comparator();
        }

        @Override
        public K first() {
            return sortedMap().firstKey();
        }

        @Override
        public K last() {
            return sortedMap().lastKey();
        }

        @Override
        public SortedSet<K> headSet(K toElement) {
            // Each narrowed set wraps the backing sorted map's own head, tail or sub map, so
            // removals through it still reach this multimap's map and totalSize.
            return new SortedKeySet(sortedMap().headMap(toElement));
        }

        @Override
        public SortedSet<K> tailSet(K fromElement) {
            return new SortedKeySet(sortedMap().tailMap(fromElement));
        }

        @Override
        public SortedSet<K> subSet(K fromElement, K toElement) {
            return new SortedKeySet(sortedMap().subMap(fromElement, toElement));
        }
    }

    public class NavigableKeySet extends SortedKeySet implements NavigableSet<K> {
        public NavigableKeySet(NavigableMap<K, Collection<V>> keyMap) {
            super(keyMap);
        }

        NavigableMap<K, Collection<V>> navigableMap() {
            return (NavigableMap<K, Collection<V>>) keyMap;
        }

        @Override
        public K lower(K k) {
            return navigableMap().lowerKey(k);
        }

        @Override
        public K floor(K k) {
            return navigableMap().floorKey(k);
        }

        @Override
        public K ceiling(K k) {
            return navigableMap().ceilingKey(k);
        }

        @Override
        public K higher(K k) {
            return navigableMap().higherKey(k);
        }

        @Override
        public K pollFirst() {
            // Takes the first key through the KeySet iterator so that its remove() also clears the
            // key's values and subtracts them from totalSize; an empty set yields null.
            Iterator<K> iterator = iterator();
            return poll(iterator);
        }

        @Override
        public K pollLast() {
            // The descending iterator comes from a KeySet over the descending map, so polling the
            // last key adjusts totalSize the same way as pollFirst.
            return poll(descendingIterator());
        }

        K poll(Iterator<K> iterator) {
            if (!iterator.hasNext()) {
                return null;
            }
            K key = iterator.next();
            iterator.remove();
            return key;
        }

        @Override
        public NavigableSet<K> descendingSet() {
            // Wraps the backing map's descending view, so changes through the reversed set reach
            // the same map.
            return new NavigableKeySet(navigableMap().descendingMap());
        }

        @Override
        public Iterator<K> descendingIterator() {
            return descendingSet().iterator();
        }

        @Override
        public NavigableSet<K> subSet(K fromElement, boolean fromInclusive, K toElement, boolean toInclusive) {
            return new NavigableKeySet(navigableMap().subMap(fromElement, fromInclusive, toElement, toInclusive));
        }

        @Override
        public NavigableSet<K> headSet(K toElement, boolean inclusive) {
            return new NavigableKeySet(navigableMap().headMap(toElement, inclusive));
        }

        @Override
        public NavigableSet<K> tailSet(K fromElement, boolean inclusive) {
            return new NavigableKeySet(navigableMap().tailMap(fromElement, inclusive));
        }
    }

    /** Each key with its values (wrapped by wrapCollection); removing a key removes its values. */
    public class AsMap extends AbstractMap<K, Collection<V>> {
        final Map<K, Collection<V>> submap;

        public AsMap(Map<K, Collection<V>> submap) {
            this.submap = submap;
        }

        @Override
        public Set<Map.Entry<K, Collection<V>>> entrySet() {
            return new AbstractSet<Map.Entry<K, Collection<V>>>() {
                @Override
                public Iterator<Map.Entry<K, Collection<V>>> iterator() {
                    // Iterates the submap, which is the whole map or a narrowed view of it.
                    final Iterator<Map.Entry<K, Collection<V>>> entries = submap.entrySet().iterator();
                    return new Iterator<Map.Entry<K, Collection<V>>>() {
                        Collection<V> current;

                        @Override
                        public boolean hasNext() {
                            return entries.hasNext();
                        }

                        @Override
                        public Map.Entry<K, Collection<V>> next() {
                            Map.Entry<K, Collection<V>> entry = entries.next();
                            current = entry.getValue();
                            // Hands out a fixed pair whose collection passes through
                            // wrapCollection, so callers can read values but not change the entry.
                            return new ImmutableEntry<>(entry.getKey(), wrapCollection(entry.getKey(), current));
                        }

                        @Override
                        public void remove() {
                            // The entry leaves the map first; the size of the collection saved by
                            // next() is then subtracted before clear() zeroes it.
                            entries.remove();
                            totalSize -= current.size();
                            current.clear();
                        }
                    };
                }

                @Override
                public int size() {
                    return submap.size();
                }
            };
        }

        @Override
        public Collection<V> get(Object key) {
            // Null for an absent key rather than an empty collection, in keeping with absent keys
            // having no collection in the map.
            Collection<V> collection = submap.get(key);
            return collection == null ? null : wrapCollection((K) key, collection);
        }

        @Override
        public boolean containsKey(Object key) {
            return submap.containsKey(key);
        }

        @Override
        public Set<K> keySet() {
            return MapBackedMultimap.this.keySet();
        }

        @Override
        public Collection<V> remove(Object key) {
            Collection<V> collection = submap.remove(key);
            if (collection == null) {
                return null;
            }
            // The values are copied out before the stored collection is cleared, since clearing
            // would otherwise empty what is returned; an absent key returns null.
            Collection<V> output = createCollection();
            output.addAll(collection);
            totalSize -= collection.size();
            collection.clear();
            return output;
        }

        @Override
        public int size() {
            return submap.size();
        }

        @Override
        public void clear() {
            // For the whole map the multimap's clear resets totalSize to zero directly; for a
            // narrowed view the entry set's inherited clear walks its iterator and removes each
            // entry, subtracting that key's values one key at a time.
            if (submap == map) {
                MapBackedMultimap.this.clear();
            } else {
                entrySet().clear();
            }
        }
    }

    public class SortedAsMap extends AsMap implements SortedMap<K, Collection<V>> {
        public SortedAsMap(SortedMap<K, Collection<V>> submap) {
            super(submap);
        }

        SortedMap<K, Collection<V>> sortedMap() {
            return (SortedMap<K, Collection<V>>) submap;
        }

        @Override
        public Comparator<? super K> comparator() {
            return sortedMap().comparator();
        }

        @Override
        public K firstKey() {
            return sortedMap().firstKey();
        }

        @Override
        public K lastKey() {
            return sortedMap().lastKey();
        }

        @Override
        public SortedMap<K, Collection<V>> headMap(K toKey) {
            // Narrowed maps wrap the backing map's own head, tail and sub maps, so removals
            // through them update this multimap's map and totalSize.
            return new SortedAsMap(sortedMap().headMap(toKey));
        }

        @Override
        public SortedMap<K, Collection<V>> tailMap(K fromKey) {
            return new SortedAsMap(sortedMap().tailMap(fromKey));
        }

        @Override
        public SortedMap<K, Collection<V>> subMap(K fromKey, K toKey) {
            return new SortedAsMap(sortedMap().subMap(fromKey, toKey));
        }

        @Override
        public SortedSet<K> keySet() {
            // A fresh sorted key set over this view's map on each call, not the cached key set of
            // the whole multimap.
            return new SortedKeySet(sortedMap());
        }
    }

    public class NavigableAsMap extends SortedAsMap implements NavigableMap<K, Collection<V>> {
        public NavigableAsMap(NavigableMap<K, Collection<V>> submap) {
            super(submap);
        }

        NavigableMap<K, Collection<V>> navigableMap() {
            return (NavigableMap<K, Collection<V>>) submap;
        }

        Map.Entry<K, Collection<V>> wrapEntry(Map.Entry<K, Collection<V>> entry) {
            // A null entry, as the navigable map returns when no key qualifies, passes through as
            // null; otherwise the values are wrapped like those of the entry set.
            return entry == null ? null : new ImmutableEntry<>(entry.getKey(), wrapCollection(entry.getKey(), entry.getValue()));
        }

        Map.Entry<K, Collection<V>> pollEntry(Map.Entry<K, Collection<V>> entry) {
            if (entry == null) {
                return null;
            }
            // The values are copied before removeValuesForKey clears the stored collection and
            // subtracts its size; the copy is returned read-only.
            Collection<V> output = createCollection();
            output.addAll(entry.getValue());
            // Removes from the whole backing map, which holds every key any narrowed view can see.
            removeValuesForKey(entry.getKey());
            return new ImmutableEntry<>(entry.getKey(), wrapUnmodifiable(output));
        }

        @Override
        public Map.Entry<K, Collection<V>> lowerEntry(K key) {
            return wrapEntry(navigableMap().lowerEntry(key));
        }

        @Override
        public K lowerKey(K key) {
            return navigableMap().lowerKey(key);
        }

        @Override
        public Map.Entry<K, Collection<V>> floorEntry(K key) {
            return wrapEntry(navigableMap().floorEntry(key));
        }

        @Override
        public K floorKey(K key) {
            return navigableMap().floorKey(key);
        }

        @Override
        public Map.Entry<K, Collection<V>> ceilingEntry(K key) {
            return wrapEntry(navigableMap().ceilingEntry(key));
        }

        @Override
        public K ceilingKey(K key) {
            return navigableMap().ceilingKey(key);
        }

        @Override
        public Map.Entry<K, Collection<V>> higherEntry(K key) {
            return wrapEntry(navigableMap().higherEntry(key));
        }

        @Override
        public K higherKey(K key) {
            return navigableMap().higherKey(key);
        }

        @Override
        public Map.Entry<K, Collection<V>> firstEntry() {
            return wrapEntry(navigableMap().firstEntry());
        }

        @Override
        public Map.Entry<K, Collection<V>> lastEntry() {
            return wrapEntry(navigableMap().lastEntry());
        }

        @Override
        public Map.Entry<K, Collection<V>> pollFirstEntry() {
            // Returns null on an empty view; otherwise the first key leaves the map along with all
            // its values.
            return pollEntry(navigableMap().firstEntry());
        }

        @Override
        public Map.Entry<K, Collection<V>> pollLastEntry() {
            return pollEntry(navigableMap().lastEntry());
        }

        @Override
        public NavigableMap<K, Collection<V>> descendingMap() {
            // Reverses through the backing map's descending view, so the reversed map still writes
            // through.
            return new NavigableAsMap(navigableMap().descendingMap());
        }

        @Override
        public NavigableSet<K> keySet() {
            return navigableKeySet();
        }

        @Override
        public NavigableSet<K> navigableKeySet() {
            return new NavigableKeySet(navigableMap());
        }

        @Override
        public NavigableSet<K> descendingKeySet() {
            // Built from the descending map so that its key order runs from last to first.
            return descendingMap().navigableKeySet();
        }

        @Override
        public NavigableMap<K, Collection<V>> subMap(K fromKey, boolean fromInclusive, K toKey, boolean toInclusive) {
            return new NavigableAsMap(navigableMap().subMap(fromKey, fromInclusive, toKey, toInclusive));
        }

        @Override
        public NavigableMap<K, Collection<V>> headMap(K toKey, boolean inclusive) {
            return new NavigableAsMap(navigableMap().headMap(toKey, inclusive));
        }

        @Override
        public NavigableMap<K, Collection<V>> tailMap(K fromKey, boolean inclusive) {
            return new NavigableAsMap(navigableMap().tailMap(fromKey, inclusive));
        }
    }
}
