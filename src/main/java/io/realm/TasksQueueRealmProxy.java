/*
 * Backs a TasksQueue with a row whose only persisted property is a list of links to Task rows, and
 * reads and writes that list through the database. Instances take their realm, row and column keys
 * from the thread-local object context, which copyOrUpdate fills just before constructing a proxy
 * and clears after. copyOrUpdate returns a managed object from the same file unchanged and
 * otherwise always creates a new row, since the schema declares no primary key to match. Its cache
 * maps source objects to managed copies, so shared tasks are copied once per run.
 */
package io.realm;

import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.TasksQueue;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;


public final class TasksQueueRealmProxy extends TasksQueue
        implements RealmObjectProxy {
    /**
     * Declares a single property, the tasks link list, and is shared by all instances.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public TasksQueueColumnInfo columnInfo;
    public ProxyState<TasksQueue> proxyState;
    /**
     * Holds the list wrapper made on the first getTasks call and returns it on every later call.
     */
    public RealmList<Task> tasks;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(1, "TasksQueue");
        builder.addPersistedLinkProperty("tasks", RealmFieldType.LIST, "Task");
        schemaInfo = builder.build();
    }

    public TasksQueueRealmProxy() {
        // proxyState must already exist here; marking construction finished makes setTasks write
        // through to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection takes effect only once; later calls keep the existing state.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TasksQueueColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TasksQueue>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Task> getTasks() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (tasks != null) {
            return tasks;
        } else {
            // The wrapper is over the live native list, so the cached instance keeps reflecting
            // stored changes.
            OsList osList = proxyState.row.getModelList(columnInfo.tasksIndex);
            tasks = new RealmList<Task>(proxyState.realm, osList, Task.class);
            return tasks;
        }
    }

    @Override
    public void setTasks(RealmList<Task> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("tasks")) {
                return;
            }
            // Unmanaged tasks go through copyToRealm, not an upsert, so each one becomes a new
            // Task row; managed and null elements pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Task> original = value;
                value = new RealmList<Task>();
                for (Task item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.tasksIndex);
        // For example, a three-element list over three stored links is written slot by slot; any
        // other size clears the list and appends.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: each element is set in place.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Task linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey()); i = i + 1;
            }
        } else {
            // Null or a different size clears the list first, so null leaves it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Task linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey()); i = i + 1;
            }
        }
    }

    /**
     * The update flag is never read: without a primary key there is no existing row to find, so a
     * new row is created on every path that reaches past the cache.
     */
    public static TasksQueue copyOrUpdate(Realm realm, TasksQueue newObject, boolean update, HashMap cache, Set limits) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject) && ((RealmObjectProxy) newObject).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return newObject;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Within one run, a source already copied returns its earlier managed copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return ((TasksQueue) cachedRealmObject);
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return ((TasksQueue) cachedRealmObject);
        }

        Table table = realm.schema.getTable(TasksQueue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, limits);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        objectContext.set(realm, row, schema.getColumnInfo(TasksQueue.class), false, Collections.<String> emptyList());
        // The context set just above supplies this proxy's realm and row, and it is cleared
        // straight after construction.
        TasksQueueRealmProxy realmObjectCopy = new TasksQueueRealmProxy();
        objectContext.clear();
        // Cached before tasks are copied, so a cycle that leads back to this queue reuses this
        // copy.
        cache.put(newObject, realmObjectCopy);

        final RealmList<Task> tasksList = newObject.getTasks();
        if (tasksList != null) {
            final RealmList<Task> tasksRealmList = realmObjectCopy.getTasks();
            // The fresh row's list is cleared so it ends up holding exactly the source's tasks in
            // order.
            tasksRealmList.clear();
            for (int i = 0; i < tasksList.size(); i++) {
                Task tasksItem = tasksList.get(i);
                Task cachetasks = (Task) cache.get(tasksItem);
                if (cachetasks != null) {
                    tasksRealmList.add((Task) cachetasks);
                } else {
                    // An uncached task is handed to h4_2.copy along with the schema's Task column
                    // info, the shared cache and limits, and its result is appended.
                    h4_2.a_2 columnInfo = (h4_2.a_2) schema.getColumnInfo(Task.class);
                    tasksRealmList.add(h4_2.copy(realm, columnInfo, tasksItem, cache, limits));
                }
            }
        }

        return realmObjectCopy;
    }

    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: TasksQueue = proxy[{tasks:RealmList<Task>[2]}], with only the list size
        // shown.
        StringBuilder stringBuilder = new StringBuilder("TasksQueue = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("tasks");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<Task>[").append(getTasks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        // The hash comes from the file path, table name and object key, so it matches for proxies
        // of the same row and ignores the list contents.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TasksQueueRealmProxy aTasksQueueRealmProxy = (TasksQueueRealmProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aTasksQueueRealmProxy.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Equal only for the same row in the same file, with the same frozen state and the same
        // version.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTasksQueueRealmProxy.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aTasksQueueRealmProxy.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key of the tasks list; copy transfers it between instances of this type.
     */
    public static final class TasksQueueColumnInfo extends ColumnInfo {
        public long tasksIndex;

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TasksQueueColumnInfo src = (TasksQueueColumnInfo) rawSrc;
            final TasksQueueColumnInfo dst = (TasksQueueColumnInfo) rawDst;
            dst.tasksIndex = src.tasksIndex;
        }

        public TasksQueueColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }
}
