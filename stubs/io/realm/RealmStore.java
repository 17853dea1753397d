// Part of the in-memory stand-in for Realm's native core (which cannot load on a desktop JVM): one store per
// Realm file path. It keeps the stored model objects themselves, per model class, and answers the stand-in's
// queries, copies, deletes and transactions, so the app's data lives on for the rest of the run.
// The schema (primary keys, column keys) comes from the generated module mediator; where the build has no
// mediator, from the model's own generated proxy class (its static expected schema info and createColumnInfo).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    // Concurrent: queries on other threads add a class's (empty) list while a write walks the map.
    final Map<Class<?>, List<RealmModel>> objects = new java.util.concurrent.ConcurrentHashMap<>();
    final List<BaseRealm> openRealms = new CopyOnWriteArrayList<>();
    final List<RealmObject> listened = new CopyOnWriteArrayList<>();
    volatile long version;
    volatile long mods;
    long schemaVersion = -1;
    final Map<String, RealmObjectSchema> schemaClasses = new java.util.LinkedHashMap<>();
    private Map<Class<?>, String> primaryKeys;
    private IdentityHashMap<RealmModel, Object[]> snapshot;
    private Map<Class<?>, List<RealmModel>> snapshotLists;
    private List<RealmList<?>> committedLists;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore forPath(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    /**
     * The store in whose open write (on this thread) a stored object holds this very list in a field: Realm's setter
     * makes a list set on a stored object that object's managed list, so it acts as managed before the commit.
     */
    static synchronized RealmStore holding(RealmList<?> list) {
        for (RealmStore store : STORES.values()) {
            if (store.writeLock.isHeldByCurrentThread()) {
                for (List<RealmModel> objs : store.objects.values()) {
                    for (RealmModel o : objs) {
                        for (Field f : fields(o.getClass())) {
                            if (get(o, f) == list) {
                                return store;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    static synchronized boolean delete(String path) {
        RealmStore store = STORES.get(path);
        if (store != null && !store.openRealms.isEmpty()) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + path);
        }
        return STORES.remove(path) != null;
    }

    // --- schema ---

    /** The model class an object is stored under (a generated proxy subclass counts as its model). */
    static Class<?> modelClass(Class<?> clazz) {
        Class<?> c = clazz;
        while (c.getSuperclass() != null && c.getSuperclass() != RealmObject.class && c.getSuperclass() != Object.class
                && RealmModel.class.isAssignableFrom(c.getSuperclass())) {
            c = c.getSuperclass();
        }
        return c;
    }

    /**
     * What a listener of these rows sees: each row by identity with its field values, linked objects followed
     * depth levels down. Realm tells a listener of a change only when this differs from what it was told last.
     */
    static List<Object> state(List<?> rows, int depth) {
        List<Object> state = new ArrayList<>();
        for (Object row : rows) {
            state.add(new Identity(row));
            state.add(row instanceof RealmObject && ((RealmObject) row).deleted$);
            if (depth > 0 && row instanceof RealmModel) {
                for (Field f : fields(row.getClass())) {
                    Object v = get(row, f);
                    if (v instanceof RealmModel) {
                        state.add(state(java.util.Collections.singletonList(v), depth - 1));
                    } else if (v instanceof RealmList) {
                        state.add(state(copy((RealmList<?>) v), depth - 1));
                    } else {
                        state.add(v instanceof byte[] ? java.util.Arrays.toString((byte[]) v) : v);
                    }
                }
            }
        }
        return state;
    }

    /** A copy of a list another thread may be writing to: copied again until no write came between. */
    private static List<Object> copy(List<?> list) {
        while (true) {
            try {
                return new ArrayList<>(list);
            } catch (java.util.ConcurrentModificationException e) {
                Thread.yield();
            }
        }
    }

    /** A stored object compared by identity. */
    private static final class Identity {
        final Object o;

        Identity(Object o) {
            this.o = o;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Identity && ((Identity) other).o == o;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(o);
        }
    }

    /** The persisted fields of a model class: every instance field of its own classes not marked @Ignore. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = modelClass(clazz); c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + modelClass(clazz).getSimpleName());
    }

    static Object get(Object obj, Field f) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object obj, Field f, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The primary key field name of a model class, read from the schema the generated mediator describes
     * (found by name, as Realm finds its default module), or null.
     */
    synchronized String primaryKey(Class<?> clazz) {
        if (primaryKeys == null) {
            primaryKeys = new HashMap<>();
            RealmProxyMediator mediator = RealmConfiguration.defaultMediator();
            if (mediator != null) {
                for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> e : mediator.getExpectedObjectSchemaInfoMap().entrySet()) {
                    primaryKeys.put(e.getKey(), e.getValue().getPrimaryKey());
                }
            }
        }
        Class<?> model = modelClass(clazz);
        if (!primaryKeys.containsKey(model)) {
            Object info = proxyStatic(model, OsObjectSchemaInfo.class, null);
            primaryKeys.put(model, info == null ? null : ((OsObjectSchemaInfo) info).getPrimaryKey());
        }
        return primaryKeys.get(model);
    }

    private static final Map<Class<?>, Class<?>> PROXIES = new ConcurrentHashMap<>();
    private static List<String> packageClasses;

    /**
     * The generated proxy of a model (its subclass in io.realm), under the names the Realm plugin gives it
     * (Model + "RealmProxy", the model's full name with '_' + "RealmProxy", Model + "Proxy"), else among the
     * classes of the io.realm package (shrunk names); null if the build has none.
     */
    static synchronized Class<?> proxyClass(Class<?> model) {
        Class<?> proxy = PROXIES.get(model);
        if (proxy == null) {
            List<String> names = new ArrayList<>(java.util.Arrays.asList(model.getSimpleName() + "RealmProxy",
                    model.getName().replace('.', '_') + "RealmProxy", model.getSimpleName() + "Proxy"));
            if (packageClasses == null) {
                packageClasses = new ArrayList<>();
                try {
                    for (java.net.URL url : java.util.Collections.list(RealmStore.class.getClassLoader().getResources("io/realm"))) {
                        String[] files = "file".equals(url.getProtocol()) ? new java.io.File(url.toURI()).list() : null;
                        for (String f : files == null ? new String[0] : files) {
                            if (f.endsWith(".class") && !f.contains("$")) {
                                packageClasses.add(f.substring(0, f.length() - 6));
                            }
                        }
                    }
                } catch (java.io.IOException | java.net.URISyntaxException e) {
                    // no listing: the plugin's names alone
                }
            }
            names.addAll(packageClasses);
            proxy = Object.class;
            for (String name : names) {
                try {
                    Class<?> c = Class.forName("io.realm." + name, false, RealmStore.class.getClassLoader());
                    if (c.getSuperclass() == model) {
                        proxy = c;
                        break;
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    // not this one
                }
            }
            PROXIES.put(model, proxy);
        }
        return proxy == Object.class ? null : proxy;
    }

    /** A static member of the model's proxy as the mediator reads it: the field of a type, or the method taking arg. */
    static Object proxyStatic(Class<?> model, Class<?> type, Object arg) {
        Class<?> proxy = proxyClass(model);
        try {
            for (java.lang.reflect.Member m : proxy == null ? new java.lang.reflect.Member[0]
                    : arg == null ? proxy.getDeclaredFields() : proxy.getDeclaredMethods()) {
                if (!Modifier.isStatic(m.getModifiers())) {
                    continue;
                }
                if (m instanceof Field && ((Field) m).getType() == type) {
                    ((Field) m).setAccessible(true);
                    return ((Field) m).get(null);
                }
                if (m instanceof java.lang.reflect.Method && type.isAssignableFrom(((java.lang.reflect.Method) m).getReturnType())
                        && java.util.Arrays.equals(((java.lang.reflect.Method) m).getParameterTypes(), new Class<?>[] {arg.getClass()})) {
                    ((java.lang.reflect.Method) m).setAccessible(true);
                    return ((java.lang.reflect.Method) m).invoke(null, arg);
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalStateException("The generated proxy of " + model.getName() + " cannot describe it", e);
        }
        return null;
    }

    private final Map<Class<?>, io.realm.internal.Table> tables = new HashMap<>();
    private final Map<Class<?>, io.realm.internal.ColumnInfo> columnInfos = new HashMap<>();

    synchronized io.realm.internal.Table table(Class<?> clazz) {
        Class<?> c = modelClass(clazz);
        io.realm.internal.Table table = tables.get(c);
        if (table == null) {
            table = new io.realm.internal.Table(io.realm.internal.Table.getTableNameForClass(c.getSimpleName()));
            tables.put(c, table);
        }
        return table;
    }

    synchronized io.realm.internal.ColumnInfo columnInfo(Class<? extends RealmModel> clazz) {
        io.realm.internal.ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            RealmProxyMediator mediator = RealmConfiguration.defaultMediator();
            if (mediator != null) {
                info = mediator.createColumnInfo(clazz, new io.realm.internal.OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values()));
            } else {
                Object schema = proxyStatic(modelClass(clazz), OsObjectSchemaInfo.class, null);
                info = schema == null ? null : (io.realm.internal.ColumnInfo) proxyStatic(modelClass(clazz), io.realm.internal.ColumnInfo.class,
                        new io.realm.internal.OsSchemaInfo(java.util.Collections.singletonList((OsObjectSchemaInfo) schema)));
            }
            if (info == null) {
                throw new IllegalStateException("No Realm module mediator or generated proxy is present to describe " + clazz.getName());
            }
            columnInfos.put(clazz, info);
        }
        return info;
    }

    // --- objects ---

    List<RealmModel> list(Class<?> clazz) {
        Class<?> c = modelClass(clazz);
        return objects.computeIfAbsent(c, k -> new ArrayList<>());
    }

    boolean contains(RealmModel obj) {
        return obj instanceof RealmObject && ((RealmObject) obj).store$ == this;
    }

    RealmModel findByPrimaryKey(Class<?> clazz, Object key) {
        String pk = primaryKey(clazz);
        if (pk == null) {
            return null;
        }
        Field f = field(clazz, pk);
        for (RealmModel o : list(clazz)) {
            if (Objects.equals(get(o, f), key)) {
                return o;
            }
        }
        return null;
    }

    void add(RealmModel obj) {
        list(obj.getClass()).add(obj);
        ((RealmObject) obj).store$ = this;
        mods++;
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = (Constructor<E>) modelClass(clazz).getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** Stores a copy of obj (and of the objects it links to); with update, an object with the same primary key is updated. */
    RealmModel copyIn(RealmModel obj, boolean update, IdentityHashMap<Object, RealmModel> done) {
        if (obj == null || contains(obj)) {
            return obj;
        }
        RealmModel target = done.get(obj);
        if (target != null) {
            return target;
        }
        Class<?> clazz = modelClass(obj.getClass());
        String pk = primaryKey(clazz);
        RealmModel existing = null;
        if (pk != null) {
            existing = findByPrimaryKey(clazz, get(obj, field(clazz, pk)));
            if (existing != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + get(obj, field(clazz, pk)) + " .");
            }
        }
        target = existing != null ? existing : (RealmModel) newInstance(clazz);
        done.put(obj, target);
        for (Field f : fields(clazz)) {
            Object value = managedValue(get(obj, f), done);
            if (value == null && f.getType() == RealmList.class) {
                // A managed object's list field is never null in Realm: an unset one reads as empty.
                RealmList<Object> empty = new RealmList<>();
                empty.store = this;
                value = empty;
            }
            set(target, f, value);
        }
        if (existing == null) {
            add(target);
        }
        return target;
    }

    private Object managedValue(Object value, IdentityHashMap<Object, RealmModel> done) {
        if (value instanceof RealmModel) {
            return copyIn((RealmModel) value, primaryKey(value.getClass()) != null, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = (RealmList<Object>) value;
            if (list.store == this) {
                boolean allManaged = true;
                for (Object o : list) {
                    allManaged &= !(o instanceof RealmModel) || contains((RealmModel) o);
                }
                if (allManaged) {
                    return list;
                }
            }
            RealmList<Object> managed = new RealmList<>();
            managed.store = this;
            for (Object o : list) {
                managed.add(managedValue(o, done));
            }
            return managed;
        }
        return value;
    }

    /** An unmanaged deep copy of a stored object, down to maxDepth links. */
    static <E> E copyOut(E obj, int depth, int maxDepth, IdentityHashMap<Object, Object> done) {
        if (obj == null) {
            return null;
        }
        Object copy = done.get(obj);
        if (copy != null) {
            return (E) copy;
        }
        copy = newInstance(obj.getClass());
        done.put(obj, copy);
        for (Field f : fields(obj.getClass())) {
            Object value = get(obj, f);
            if (value instanceof RealmModel) {
                value = depth < maxDepth ? copyOut(value, depth + 1, maxDepth, done) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> out = new RealmList<>();
                if (depth < maxDepth) {
                    for (Object o : (RealmList<?>) value) {
                        out.add(o instanceof RealmModel ? copyOut(o, depth + 1, maxDepth, done) : o);
                    }
                }
                value = out;
            }
            set(copy, f, value);
        }
        return (E) copy;
    }

    /** Removes a stored object and every link and list entry that pointed at it. */
    void remove(RealmModel obj) {
        if (!contains(obj)) {
            return;
        }
        list(obj.getClass()).remove(obj);
        mods++;
        ((RealmObject) obj).store$ = null;
        ((RealmObject) obj).deleted$ = true;
        for (List<RealmModel> list : objects.values()) {
            for (RealmModel o : list) {
                for (Field f : fields(o.getClass())) {
                    Object value = get(o, f);
                    if (value == obj) {
                        set(o, f, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(e -> e == obj);
                    }
                }
            }
        }
    }

    void removeAll(Collection<? extends RealmModel> objs) {
        for (RealmModel o : new ArrayList<>(objs)) {
            remove(o);
        }
    }

    // --- transactions ---

    void begin() {
        writeLock.lock();
        snapshot = new IdentityHashMap<>();
        snapshotLists = new HashMap<>();
        committedLists = new ArrayList<>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : objects.entrySet()) {
            snapshotLists.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (RealmModel o : e.getValue()) {
                List<Field> fields = fields(o.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object v = get(o, fields.get(i));
                    values[i] = v instanceof RealmList ? new ArrayList<>((RealmList<?>) v) : v;
                    if (v instanceof RealmList) {
                        committedLists.add((RealmList<?>) v);
                        ((RealmList<Object>) v).committed = (List<Object>) values[i];
                    }
                }
                snapshot.put(o, values);
            }
        }
    }

    /** Links set on stored objects during the write that point at objects not yet stored are stored too. */
    void commit() {
        Set<RealmModel> changed = null;
        try {
            IdentityHashMap<Object, RealmModel> done = new IdentityHashMap<>();
            for (List<RealmModel> list : new ArrayList<>(objects.values())) {
                for (RealmModel o : new ArrayList<>(list)) {
                    for (Field f : fields(o.getClass())) {
                        Object value = get(o, f);
                        if (value instanceof RealmModel || value instanceof RealmList) {
                            Object managed = managedValue(value, done);
                            if (managed != value) {
                                set(o, f, managed);
                            }
                        }
                    }
                }
            }
            changed = changedSinceBegin();
            if (!changed.isEmpty()) {
                version++;
            }
        } finally {
            committedLists.forEach(list -> list.committed = null);
            snapshot = null;
            snapshotLists = null;
            writeLock.unlock();
        }
        // As Realm does, a write notifies only the listeners of what it changed.
        if (changed != null && !changed.isEmpty()) {
            notifyRealms(changed);
        }
    }

    /** The objects the open write added, removed or changed since begin() (by identity). */
    private Set<RealmModel> changedSinceBegin() {
        Set<RealmModel> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Class<?> type : union(objects.keySet(), snapshotLists.keySet())) {
            List<RealmModel> now = objects.getOrDefault(type, Collections.emptyList());
            List<RealmModel> before = snapshotLists.getOrDefault(type, Collections.emptyList());
            Set<RealmModel> kept = Collections.newSetFromMap(new IdentityHashMap<>());
            kept.addAll(now);
            for (RealmModel o : before) {
                if (!kept.contains(o)) {
                    changed.add(o);
                }
            }
            for (RealmModel o : now) {
                Object[] values = snapshot.get(o);
                if (values == null) {
                    changed.add(o);
                    continue;
                }
                List<Field> fields = fields(o.getClass());
                for (int f = 0; f < values.length; f++) {
                    Object v = get(o, fields.get(f));
                    if (!Objects.deepEquals(values[f], v instanceof RealmList ? new ArrayList<>((RealmList<?>) v) : v)) {
                        changed.add(o);
                        break;
                    }
                }
            }
        }
        return changed;
    }

    private static Set<Class<?>> union(Set<Class<?>> a, Set<Class<?>> b) {
        Set<Class<?>> all = new HashSet<>(a);
        all.addAll(b);
        return all;
    }

    void cancel() {
        try {
            for (Map.Entry<RealmModel, Object[]> e : snapshot.entrySet()) {
                RealmModel o = e.getKey();
                List<Field> fields = fields(o.getClass());
                for (int i = 0; i < fields.size(); i++) {
                    Object v = e.getValue()[i];
                    Object current = get(o, fields.get(i));
                    if (v instanceof ArrayList && current instanceof RealmList) {
                        RealmList<Object> list = (RealmList<Object>) current;
                        list.clear();
                        list.addAll((ArrayList<?>) v);
                    } else {
                        set(o, fields.get(i), v);
                    }
                }
                ((RealmObject) o).store$ = this;
                ((RealmObject) o).deleted$ = false;
            }
            for (List<RealmModel> list : objects.values()) {
                for (RealmModel o : list) {
                    if (!snapshot.containsKey(o)) {
                        ((RealmObject) o).store$ = null;
                        ((RealmObject) o).deleted$ = true;
                    }
                }
            }
            // Each class keeps its list (live queries read it): emptied, then given back what it held at begin().
            for (Map.Entry<Class<?>, List<RealmModel>> e : objects.entrySet()) {
                e.getValue().clear();
                e.getValue().addAll(snapshotLists.getOrDefault(e.getKey(), Collections.emptyList()));
            }
            mods++;
        } finally {
            committedLists.forEach(list -> list.committed = null);
            snapshot = null;
            snapshotLists = null;
            writeLock.unlock();
        }
    }

    /** Tells every open Realm of this file that a write was committed: at once on this thread, through its looper elsewhere. */
    void notifyRealms() {
        notifyRealms(null);
    }

    /** As above, for the given changed objects only (null: everything may have changed). */
    void notifyRealms(Set<RealmModel> changed) {
        for (RealmObject o : listened) {
            if (changed == null || changed.contains(o)) {
                o.notifyListeners$();
            }
        }
        for (BaseRealm realm : openRealms) {
            if (realm.thread == Thread.currentThread()) {
                realm.notifyChanged(changed);
            } else if (realm.looper != null) {
                new Handler(realm.looper).post(() -> realm.notifyChanged(changed));
            }
        }
    }

    static Looper myLooper() {
        return Looper.myLooper();
    }
}
