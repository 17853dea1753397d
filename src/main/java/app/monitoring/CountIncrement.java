package app.monitoring;

import b00.q_2;
import n00.l_2;
import o00.m_2;
import o00.n_2;

/**
 * Stateless shared instance; each call adds one to screenshotsCount, despite the class name.
 */
public final class CountIncrement extends n_2 implements l_2 {
    public static final CountIncrement instance = new CountIncrement();

    public CountIncrement() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        m_2.f("$this$mutateAnalytics", session);
        session.screenshotsCount++;
        return q_2.a;
    }
}
