// Stand-in for Realm Java's io.realm.RealmQuery: builds a condition tree over field paths and answers it from
// the in-memory stand-in's stored objects (AND binds before OR, as in Realm; not() negates the next condition).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    private final BaseRealm realm;
    private final List<E> source;
    /** Groups being built: each is a list of OR-terms, each term a list of AND-ed conditions. */
    private final List<List<List<Predicate<Object>>>> groups = new ArrayList<>();
    private final List<Boolean> groupNegated = new ArrayList<>();
    private boolean negateNext;
    private String[] sortFields;
    private Sort[] sortOrders;
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    /**
     * The class argument is ignored and rows come from the given list, whereas Realm picks the
     * table from the class.
     */
    RealmQuery(BaseRealm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.source = source;
        groups.add(newGroup());
        groupNegated.add(false);
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> all(List<List<Predicate<Object>>> group) {
        return o -> {
            for (List<Predicate<Object>> term : group) {
                boolean ok = true;
                for (Predicate<Object> p : term) {
                    if (!p.test(o)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    return true;
                }
            }
            return false;
        };
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        if (negateNext) {
            p = p.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> group = groups.get(groups.size() - 1);
        group.get(group.size() - 1).add(p);
        return this;
    }

    /** A condition on the values found at a field path: true when any of them matches. */
    private RealmQuery<E> field(String fieldName, Predicate<Object> test) {
        return add(o -> {
            for (Object v : CollectionUtil.values(o, fieldName)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static boolean equalValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return CollectionUtil.compareValues(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    /**
     * Lower-cases every Unicode letter in the ROOT locale, whereas Realm's case-insensitive
     * matching folds only Latin letters up to U+024F and leaves other scripts case-sensitive.
     */
    private static String fold(Object s, Case casing) {
        return s == null ? null : casing == Case.INSENSITIVE ? s.toString().toLowerCase(Locale.ROOT) : s.toString();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    // --- grouping ---

    public RealmQuery<E> beginGroup() {
        groups.add(newGroup());
        groupNegated.add(negateNext);
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new IllegalStateException("endGroup() called without a matching beginGroup().");
        }
        List<List<Predicate<Object>>> group = groups.remove(groups.size() - 1);
        boolean negated = groupNegated.remove(groupNegated.size() - 1);
        Predicate<Object> p = all(group);
        return add(negated ? p.negate() : p);
    }

    public RealmQuery<E> or() {
        List<List<Predicate<Object>>> group = groups.get(groups.size() - 1);
        group.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        return add(o -> true);
    }

    public RealmQuery<E> alwaysFalse() {
        return add(o -> false);
    }

    // --- conditions ---

    public RealmQuery<E> isNull(String fieldName) {
        return field(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return not().isNull(fieldName);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return field(fieldName, v -> v == null || (v instanceof String && ((String) v).isEmpty())
                || (v instanceof List && ((List<?>) v).isEmpty()) || (v instanceof byte[] && ((byte[]) v).length == 0));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return not().isEmpty(fieldName);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return field(fieldName, v -> Objects.equals(fold(v, casing), fold(value, casing)));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return field(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return field(fieldName, v -> equalValues(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return field(fieldName, v -> equalValues(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return field(fieldName, v -> equalValues(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return field(fieldName, v -> equalValues(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return field(fieldName, v -> equalValues(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return field(fieldName, v -> equalValues(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return field(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return not().equalTo(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) {
            return alwaysFalse();
        }
        Set<String> set = new HashSet<>();
        for (String s : values) {
            set.add(fold(s, casing));
        }
        return field(fieldName, v -> set.contains(fold(v, casing)));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            return alwaysFalse();
        }
        List<Object> list = Arrays.asList(values);
        return field(fieldName, v -> {
            for (Object x : list) {
                if (equalValues(v, x)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> compare(String fieldName, Object value, Predicate<Integer> ok) {
        return field(fieldName, v -> v != null && value != null && ok.test(CollectionUtil.compareValues(v, value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return compare(fieldName, from, c -> c >= 0).compare(fieldName, to, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return compare(fieldName, from, c -> c >= 0).compare(fieldName, to, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return compare(fieldName, from, c -> c >= 0).compare(fieldName, to, c -> c <= 0);
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, java.util.function.BiPredicate<String, String> test) {
        String wanted = fold(value, casing);
        return field(fieldName, v -> v instanceof String && wanted != null && test.test(fold(v, casing), wanted));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::startsWith);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::endsWith);
    }

    /** Realm's like: '?' matches one character, '*' any run of characters. */
    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char ch : fold(value, casing).toCharArray()) {
            regex.append(ch == '*' ? ".*" : ch == '?' ? "." : Pattern.quote(String.valueOf(ch)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return text(fieldName, value, casing, (v, w) -> pattern.matcher(v).matches());
    }

    // --- ordering ---

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        this.sortFields = fieldNames;
        this.sortOrders = sortOrders;
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        distinctFields.add(fieldName);
        distinctFields.addAll(Arrays.asList(remainingFieldNames));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // --- answers ---

    List<E> evaluate() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing an endGroup() for a beginGroup().");
        }
        Predicate<Object> p = all(groups.get(0));
        List<E> out = new ArrayList<>();
        for (E o : new ArrayList<>(source)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        if (sortFields != null) {
            CollectionUtil.sort(out, sortFields, sortOrders);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            List<E> unique = new ArrayList<>();
            for (E o : out) {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) {
                    key.add(CollectionUtil.value(o, f));
                }
                if (seen.add(key)) {
                    unique.add(o);
                }
            }
            out = unique;
        }
        if (limit >= 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this::evaluate);
    }

    /**
     * Answers at once on the calling thread with results that are already loaded, whereas Realm
     * runs the query in the background and hands back results whose isLoaded() is false until it
     * finishes.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * Gives null when nothing matches, whereas Realm never does: it hands back a placeholder
     * object that is not loaded yet and stays invalid if no row is found.
     */
    public E findFirstAsync() {
        return findFirst();
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }

    public Number max(String fieldName) {
        return CollectionUtil.max(evaluate(), fieldName);
    }

    public Number min(String fieldName) {
        return CollectionUtil.min(evaluate(), fieldName);
    }

    public Number sum(String fieldName) {
        return CollectionUtil.sum(evaluate(), fieldName);
    }

    public double average(String fieldName) {
        return CollectionUtil.average(evaluate(), fieldName);
    }

    public Date maximumDate(String fieldName) {
        return CollectionUtil.maxDate(evaluate(), fieldName);
    }

    public Date minimumDate(String fieldName) {
        return CollectionUtil.minDate(evaluate(), fieldName);
    }

    /**
     * Gives null for a realm that is not a Realm and skips the validity check, whereas Realm
     * checks that the realm is open and throws IllegalStateException for a DynamicRealm.
     */
    public Realm getRealm() {
        return realm instanceof Realm ? (Realm) realm : null;
    }

    // Short (R8) names the shrunk callers use: f() for findFirst(), i() for or().
    public E f() {
        return findFirst();
    }

    public RealmQuery<E> i() {
        return or();
    }

    // More short (R8) names: d()/b() for equalTo(String, String / Boolean), e() for findAll().
    public RealmQuery<E> d(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> b(String fieldName, Boolean value) {
        return equalTo(fieldName, value);
    }

    public RealmResults<E> e() {
        return findAll();
    }
}
