package crashmodel;

import com.instabug.library.model.State;

/** A stored crash: its id and the device state captured with it. */
public final class CrashReport {
    public String id;
    public State state;

    public CrashReport(String id, State state) {
        this.id = id;
        this.state = state;
    }
}
