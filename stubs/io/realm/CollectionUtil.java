// Part of the in-memory stand-in for Realm's native core: the aggregates and sorting shared by its lists,
// results and queries, read from the stored objects' fields.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Reads fields by reflection along dotted paths for the in-memory store's sorting and aggregates.
 * Unlike Realm Java, which rejects a non-numeric field with IllegalArgumentException, min and max
 * here cast whatever they find to Number, so a string field fails with ClassCastException. A sum
 * with no floating value stays a long.
 */
final class CollectionUtil {
    private CollectionUtil() {
    }

    /** The values at a field path ("a.b.c") of an object; a list on the way yields one value per element. */
    static List<Object> values(Object obj, String path) {
        List<Object> out = new ArrayList<>();
        collect(obj, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(Object obj, String[] parts, int i, List<Object> out) {
        if (obj == null) {
            out.add(null);
            return;
        }
        if (i == parts.length) {
            out.add(obj);
            return;
        }
        Field f = RealmStore.field(obj.getClass(), parts[i]);
        Object value = RealmStore.get(obj, f);
        if (value instanceof RealmList && i + 1 < parts.length) {
            for (Object e : (RealmList<?>) value) {
                collect(e, parts, i + 1, out);
            }
        } else {
            collect(value, parts, i + 1, out);
        }
    }

    static Object value(Object obj, String path) {
        List<Object> values = values(obj, path);
        return values.isEmpty() ? null : values.get(0);
    }

    static int compareValues(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    static <E> void sort(List<E> list, String[] fields, Sort[] orders) {
        if (fields.length != orders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<E> comparator = (x, y) -> {
            for (int i = 0; i < fields.length; i++) {
                int c = compareValues(value(x, fields[i]), value(y, fields[i]));
                if (c != 0) {
                    return orders[i] == Sort.ASCENDING ? c : -c;
                }
            }
            return 0;
        };
        list.sort(comparator);
    }

    static Number max(Collection<?> objs, String field) {
        Object best = null;
        for (Object o : objs) {
            Object v = value(o, field);
            if (v != null && (best == null || compareValues(v, best) > 0)) {
                best = v;
            }
        }
        return (Number) best;
    }

    static Number min(Collection<?> objs, String field) {
        Object best = null;
        for (Object o : objs) {
            Object v = value(o, field);
            if (v != null && (best == null || compareValues(v, best) < 0)) {
                best = v;
            }
        }
        return (Number) best;
    }

    static Date maxDate(Collection<?> objs, String field) {
        Date best = null;
        for (Object o : objs) {
            Date v = (Date) value(o, field);
            if (v != null && (best == null || v.after(best))) {
                best = v;
            }
        }
        return best;
    }

    static Date minDate(Collection<?> objs, String field) {
        Date best = null;
        for (Object o : objs) {
            Date v = (Date) value(o, field);
            if (v != null && (best == null || v.before(best))) {
                best = v;
            }
        }
        return best;
    }

    static Number sum(Collection<?> objs, String field) {
        double d = 0;
        long l = 0;
        boolean floating = false;
        for (Object o : objs) {
            Object v = value(o, field);
            if (v instanceof Double || v instanceof Float) {
                floating = true;
                d += ((Number) v).doubleValue();
            } else if (v instanceof Number) {
                l += ((Number) v).longValue();
            }
        }
        return floating ? (Number) (d + l) : (Number) l;
    }

    static double average(Collection<?> objs, String field) {
        double total = 0;
        int n = 0;
        for (Object o : objs) {
            Object v = value(o, field);
            if (v instanceof Number) {
                total += ((Number) v).doubleValue();
                n++;
            }
        }
        return n == 0 ? 0 : total / n;
    }
}
