package actions;

import android.content.Context;

import java.io.File;

import views.ViewUtils;

/**
 * A background action on the application context, chosen by kind: 3 (a cancelled view inspection)
 * clears the view-hierarchy image folder; the other kinds (5, a collector broadcast) have nothing
 * more to do here.
 */
public final class ReceiverAction implements Runnable {
    public final Context context;
    public final int kind;

    public ReceiverAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            File[] files = ViewUtils.getHierarchyImageDir(context).listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }
}
