/*
 * Supplies the proactively reported bugs through one shared instance, created in the static
 * initializer. fetchBugs reads them from the primary store, and clear records an SDK event under
 * the key held in sentKey.
 */
package bugreport;

import android.content.Context;

import app.bugreport.fields.BugReportsDbHelper;
import app.surveys.util.SurveyHelper;
import diagnostics.SdkEvents;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProactiveBugSource extends BugSource {

    public static final Companion Companion = new Companion(0);
    public static final ProactiveBugSource instance;

    static {
        ProactiveBugSource proactiveBugSource = new ProactiveBugSource();
        instance = proactiveBugSource;
    }
    private ProactiveBugSource(){
        // Fixed event key that clear passes to SdkEvents on every call.
        sentKey = "proactive_bugs_sent";
    }
    public final String sentKey;

    @Override
    public final List fetchBugs(Context context) {
        // The cast throws ClassCastException if the primary store is not a BugReportsDbHelper, and
        // a null result fails the check below.
        ArrayList bugs = ((BugReportsDbHelper) SurveyHelper.getPrimaryStore()).retrieveProactiveReportingBugs(context);
        Intrinsics.checkNotNullExpressionValue(bugs, "getBugReportsDbHelper().…iveReportingBugs(context)");
        return bugs;
    }
    @Override
    public final void clear() {
        SdkEvents.logSdkEvent(sentKey);
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion(){}
    }
}
