/*
 * Realm model holding an ordered RealmList of Task records. getTasks/setTasks and the two
 * short-named methods S9 and c2 all go through the realmGet$/realmSet$ pair, so each of them reads
 * or replaces the same list.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_TasksQueueRealmProxyInterface;
import io.realm.k4_2;

public class TasksQueue extends RealmObject implements com_mivetor_app_models_realm_TasksQueueRealmProxyInterface, k4_2 {
    public TasksQueue() {
        // A proxy instance takes up its object context here; a plain queue skips the cast.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Null on a plain queue until a list is set.
     */
    private RealmList<Task> tasks;

    /**
     * The proxy interface uses the raw RealmList type; getTasks hands it back as RealmList<Task>
     * without a check.
     */
    @Override
    public RealmList realmGet$tasks() {
        return tasks;
    }

    @Override
    public void realmSet$tasks(RealmList tasks) {
        this.tasks = tasks;
    }

    public RealmList<Task> getTasks() {
        return realmGet$tasks();
    }

    public void setTasks(RealmList<Task> value) {
        realmSet$tasks(value);
    }

    // The task list under the letters of k4_2, the shrunk name of this model's proxy interface.
    @Override
    public RealmList<Task> S9() {
        return realmGet$tasks();
    }

    /**
     * Replaces the whole list, the same as setTasks.
     */
    @Override
    public void c2(RealmList<Task> tasks) {
        realmSet$tasks(tasks);
    }
}
