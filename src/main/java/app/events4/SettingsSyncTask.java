/*
 * A Runnable that runs one of three jobs, chosen by its action code, and stamps each with the
 * stored timestamp. Action 0, when enabled, sends a request carrying the advertiser id for the
 * auto_event_setup_enabled field, then stores the returned flag. Action 1 builds an experiments
 * record from a list capped at a configured limit and inserts it into session_experiment_table,
 * logging any failure. Any other action forwards the timestamp to a lazily obtained service.
 */
package app.events4;

import app.diagnostics.Results;


import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import org.json.JSONObject;

public final class SettingsSyncTask implements Runnable {

    public final int action;
    public final long timestamp;

    public SettingsSyncTask(int action, long timestamp) {
        this.action = action;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        kotlin.Unit result = null;
        int action = this.action;
        switch (action) {
            case 0:
                Class cls = u4.r0_2.class;
                // Returns at once when o5.a_2.b accepts the class. Any throwable raised in the
                // body goes to o5.a_2.a instead of escaping run.
                if (o5.a_2.b(cls)) {
                    return;
                }
                try {
                    if (u4.r0_2.g.a()) {
                        j5.p_2 settingsManager = j5.p_2.a;
                        j5.o_2 appSettings = j5.p_2.f(u4.y_2.b(), false);
                        // Continues only when settings exist for u4.y_2.b() and their j flag is
                        // set. Otherwise it skips straight to the reset below.
                        if (appSettings != null && appSettings.j) {
                            Context context = u4.y_2.a();
                            j5.a_2.f.getClass();
                            j5.a_2 identifiers = j5.a_2.a_3.a(context);
                            String str = null;
                            // identifiers.a() is read twice. If either read gives null, str stays
                            // null and no request is sent.
                            if (identifiers != null && identifiers.a() != null) {
                                str = identifiers.a();
                            }
                            if (str != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("advertiser_id", str);
                                bundle.putString("fields", "auto_event_setup_enabled");
                                u4.b0_2.j.getClass();
                                u4.b0_2 request = u4.b0_2.c_2.g(null, "app", null);
                                // The bundle replaces the request parameters before c() runs. A
                                // null JSON body leaves the stored setting untouched.
                                request.d = bundle;
                                JSONObject response = request.c().b;
                                if (response != null) {
                                    u4.r0_2.a_2 setting = u4.r0_2.h;
                                    // A missing field counts as false, and the task's timestamp is
                                    // stored with the value.
                                    setting.c = response.optBoolean("auto_event_setup_enabled", false);
                                    setting.d = timestamp;
                                    u4.r0_2.a.j(setting);
                                }
                            }
                        }
                    }
                    // Runs whether or not a request was made, so u4.r0_2.d is cleared after every
                    // run that gets past the early return without throwing. A throw skips this
                    // reset.
                    u4.r0_2.d.set(false);
                    return;
                } catch (Throwable th) {
                    o5.a_2.a(cls, th);
                    return;
                }
            case 1: {
                ku.b_2 locator = ku.b_2.a_5;
                et.g_2.a_2 experimentsCompanion = et.g_2.d;
                ju.a_2 loadedInstance = ju.a_2.a_5;
                iu.d_2 configurations = iu.d_2.a;
                experimentsCompanion.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configurations, "configurations");
                // When configurations.q() is false, configurations becomes null and no experiments
                // record is built.
                if (!configurations.q()) {
                    configurations = null;
                }
                et.g_2 experiments;
                if (configurations != null) {
                    int limit = configurations.t();
                    List list = wq.a_2.a().p(1.0F);
                    if (list == null) {
                        // A null list falls back to kotlin.collections.EmptyList.INSTANCE, so size() below never runs on null.
                        list = kotlin.collections.EmptyList.INSTANCE;
                    }
                    int exceedsLimit;
                    if (list.size() > limit) {
                        exceedsLimit = 1;
                    } else {
                        exceedsLimit = 0;
                    }
                    // Keeps only the last `limit` entries when the list is longer than allowed
                    List kept;
                    // A negative limit always reaches this branch, because any size exceeds it,
                    // and so it always throws IllegalArgumentException.
                    if (exceedsLimit != 0) {
                        if (limit < 0) {
                            String message = a10.b_2.l("Requested element count ", limit, " is less than zero.");
                            throw new IllegalArgumentException(message.toString());
                        }
                        if (limit == 0) {
                            kept = kotlin.collections.EmptyList.INSTANCE;
                        } else {
                            int size = list.size();
                            if (limit >= size) {
                                kept = c00.x_2.D((Iterable) list);
                            } else if (limit == 1) {
                                kept = c00.n_2.b(c00.x_2.w(list));
                            } else {
                                ArrayList lastItems = new ArrayList<>(limit);
                                kept = lastItems;
                                // RandomAccess lists are read by index. Other lists are walked
                                // with an iterator that starts at size - limit, which avoids
                                // repeated linear get calls.
                                if (list instanceof RandomAccess) {
                                    for (int index = size - limit; index < size; index++) {
                                        lastItems.add(list.get(index));
                                    }
                                } else {
                                    Iterator iterator = list.listIterator(size - limit);
                                    while (iterator.hasNext()) {
                                        lastItems.add(iterator.next());
                                    }
                                }
                            }
                        }
                    } else {
                        kept = list;
                    }
                    // Example: 7 entries with limit 5 keep indices 2 to 6 and give droppedCount 2.
                    // When the limit is not exceeded, droppedCount is 0.
                    int droppedCount = exceedsLimit != 0 ? list.size() - limit : 0;
                    experiments = new et.g_2(timestamp, kept, droppedCount);
                } else {
                    experiments = null;
                }
                ku.b_2 serviceLocator = ku.b_2.a_5;
                if (experiments != null) {
                    serviceLocator.getClass();
                    ((hu.e_2) ku.b_2.f_4.getValue()).getClass();
                    gs.g_2 database = (gs.g_2) hu.e_2.b.getValue();
                    Object insertResult;
                    // Insert errors are caught and wrapped by cg.a_2.h, then unwrapped by
                    // Results.exceptionOrNull. A failed insert is therefore passed to hq.a_2.c and
                    // hv.r_2.c and never rethrown.
                    try {
                        insertResult = database.i("session_experiment_table", ew.a_2.d(experiments));
                    } catch (Throwable th) {
                        insertResult = cg.a_2.h(th);
                    }
                    Throwable failure = Results.exceptionOrNull(insertResult);
                    if (failure != null) {
                        String message = cg.a_2.f("something went wrong while inserting experiments", failure);
                        hq.a_2.c(0, message, failure);
                        hv.r_2.c("IBG-Core", message, failure);
                    }
                    // result is set even after a logged insert failure, so the
                    // disabled-experiments message appears only when no record was built.
                    result = kotlin.Unit.INSTANCE;
                }
                if (result == null) {
                    serviceLocator.getClass();
                    hv.r_2.a("IBG-Core", "experiments weren't saved as Experiments seems to be disabled for your Instabug company account. Please contact support for more information.");
                    return;
                }
                return;
            }
            default:
                // Every action other than 0 and 1 ends here and passes the timestamp to b on the
                // service held by ku.b_2.g_3.
                ku.b_2.a_5.getClass();
                ((hu.b_2) ku.b_2.g_3.getValue()).b(timestamp);
                return;
        }
    }
}
