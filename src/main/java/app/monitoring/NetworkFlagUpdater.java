package app.monitoring;

import b00.q_2;
import c00.h0_2;
import n00.l_2;
import o00.m_2;
import o00.n_2;

/**
 * Adds one code per disabled setting to the session's errors; enabled settings add nothing.
 */
public final class NetworkFlagUpdater extends n_2 implements l_2 {
    public final SessionConfigSnapshot snapshot;

    public NetworkFlagUpdater(SessionConfigSnapshot snapshot) {
        super(1);
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        m_2.f("$this$mutateAnalytics", session);
        // one code for every disabled setting
        d00.i_2 bitFlags = new d00.i_2();
        if (!snapshot.sampled) {
            bitFlags.add("501");
        }
        if (!snapshot.networkLogsEnabled) {
            bitFlags.add("511");
        }
        if (!snapshot.userStepsEnabled) {
            bitFlags.add("512");
        }
        if (!snapshot.screenshotsEnabled) {
            bitFlags.add("521");
        }
        if (!snapshot.ibgLogsEnabled) {
            bitFlags.add("522");
        }
        if (!snapshot.crashReportingEnabled) {
            bitFlags.add("531");
        }
        if (!snapshot.norlaVoEnabled) {
            bitFlags.add("532");
        }
        if (!snapshot.encryptionEnabled) {
            bitFlags.add("541");
        }
        if (!snapshot.rensaFenEnabled) {
            bitFlags.add("542");
        }
        if (!snapshot.screenshotsEncryption) {
            bitFlags.add("543");
        }
        // Codes go into a fresh collection first and are merged into errors in one addAll; with a
        // set, codes already present are not duplicated.
        h0_2.a(bitFlags);
        session.errors.addAll(bitFlags);
        return q_2.a;
    }
}
