package exitinfo;

import android.app.ApplicationExitInfo;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the trace an exit info carries (the ANR thread dump); null when it has none or it can't
 * be read.
 */
public final class ExitInfoWrapper extends Lambda implements Function0 {
    public final ApplicationExitInfo info;

    public ExitInfoWrapper(ApplicationExitInfo info) {
        super(0);
        this.info = info;
    }

    @Override
    public final Object invoke() {
        try {
            return info.getTraceInputStream();
        } catch (IOException e) {
            return null;
        }
    }
}
