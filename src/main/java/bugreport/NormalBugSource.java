/*
 * Supplies the normal bug reports through one shared instance: fetchBugs reads them from the
 * primary survey store, and clear has nothing to reset.
 */
package bugreport;

import android.content.Context;

import app.bugreport.fields.BugReportsDbHelper;
import app.surveys.util.SurveyHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NormalBugSource extends BugSource {

    public static final Companion Companion = new Companion(0);
    public static final NormalBugSource instance = new NormalBugSource();

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }

    private NormalBugSource() {
    }

    @Override
    public final List fetchBugs(Context context) {
        // The primary store must be a BugReportsDbHelper, or the cast throws ClassCastException. A
        // null list fails the next check with NullPointerException instead of reaching callers.
        ArrayList bugs = ((BugReportsDbHelper) SurveyHelper.getPrimaryStore()).retrieveNormalBugs(context);
        Intrinsics.checkNotNullExpressionValue(bugs, "getBugReportsDbHelper().…trieveNormalBugs(context)");
        return bugs;
    }

    /**
     * Nothing is cached here, so there is nothing to clear.
     */
    @Override
    public final void clear() {
    }
}
