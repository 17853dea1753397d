package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.k4_2;

/**
 * Realm model holding the ordered list of queued tasks.
 */
public class TasksQueue extends RealmObject implements k4_2 {
    public TasksQueue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The RealmList keeps the order in which tasks were added. It may be null until it is set.
     */
    private RealmList<Task> tasks;

    @Override
    public RealmList realmGet$tasks() {
        return tasks;
    }

    @Override
    public void realmSet$tasks(RealmList tasks) {
        this.tasks = tasks;
    }
}
