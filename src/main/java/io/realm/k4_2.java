/*
 * Declares S9, which returns, and c2, which takes, a RealmList of Task.
 */
package io.realm;

import com.mivetor.app.models.realm.Task;

public interface k4_2 {
    public RealmList<Task> S9();
    public void c2(RealmList<Task> tasks);
}
