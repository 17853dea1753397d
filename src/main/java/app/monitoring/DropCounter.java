package app.monitoring;

import b00.q_2;
import n00.l_2;
import o00.m_2;
import o00.n_2;

/**
 * Stateless shared instance; each call adds one to the session storage violation drop count.
 */
public final class DropCounter extends n_2 implements l_2 {
    public static final DropCounter instance = new DropCounter();

    public DropCounter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        m_2.f("$this$trackDrops", session);
        session.sessionStorageViolationDrops++;
        return q_2.a;
    }
}
