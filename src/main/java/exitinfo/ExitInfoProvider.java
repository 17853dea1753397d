package exitinfo;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.KProperty;

/**
 * Reads the exits the OS recorded for this app (Android 11 and later) between two times, oldest
 * first.
 */
public final class ExitInfoProvider implements ExitInfoReader {
    public static final KProperty[] PROPERTIES = new KProperty[0];

    /** The exits of one read, oldest first. */
    public static final class Batch {
        public final List infos;

        public Batch(List infos) {
            this.infos = infos;
        }
    }

    public static Batch readExitInfos(Context context, long from, long to) {
        ArrayList infos = new ArrayList();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            for (ApplicationExitInfo info : activityManager.getHistoricalProcessExitReasons(null, 0, 0)) {
                if (info.getTimestamp() >= from && info.getTimestamp() <= to) {
                    infos.add(new ExitInfo(info.getReason(), info.getTimestamp(), info.getImportance(), new ExitInfoWrapper(info)));
                }
            }
        }
        // The OS lists the newest exit first.
        Collections.reverse(infos);
        return new Batch(infos);
    }
}
