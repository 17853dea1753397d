package app.monitoring;

import b00.q_2;
import n00.l_2;
import o00.m_2;
import o00.n_2;

/**
 * Maps the full flags value to one outcome; only exact values 129, 130 and 131 change anything.
 */
public final class FlagUpdater extends n_2 implements l_2 {
    public final int flag;
    public final l_2 action;

    public FlagUpdater(int flag, l_2 action) {
        super(1);
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        m_2.f("$this$mutateAnalytics", session);
        int i = flag;
        // Flags such as 0x80 alone or 0xa0 hit default and leave the session unchanged.
        switch (i) {
            // Only 130 runs the wrapped action, so which drop counter rises depends on the
            // caller's action.
            case 130:
                action.invoke(session);
                return q_2.a;
            case 131:
                session.samplingDrops++;
                return q_2.a;
            case 129:
                session.aggregateStorageViolation = true;
                return q_2.a;
            default:
                return q_2.a;
        }
    }
}
