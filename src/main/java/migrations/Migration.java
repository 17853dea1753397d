/*
 * Base type for versioned upgrade steps: a check says whether one is needed, and an observable
 * action yields Migration items.
 */
package migrations;

import android.content.Context;

public abstract class Migration {
    public final String name;

    public Migration(String str) {
        this.name = str;
    }

    public abstract io.reactivex.rxjava3.core.Observable<Migration> getAction();

    public String getName() {
        return this.name;
    }

    public abstract int getVersion();

    public abstract void migrate();

    public abstract void prepare(Context context);

    public abstract void rollback();

    public abstract boolean isNeeded();
}
