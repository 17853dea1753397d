package app.monitoring;

import b00.q_2;
import n00.l_2;
import o00.m_2;
import o00.n_2;

/**
 * Stateless shared instance; each call adds one to screenshot storage violation drops, not to
 * screenshotsCount.
 */
public final class ScreenshotCounter extends n_2 implements l_2 {
    public static final ScreenshotCounter instance = new ScreenshotCounter();

    public ScreenshotCounter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        m_2.f("$this$trackDrops", session);
        session.screenshotsStorageViolationDrops++;
        return q_2.a;
    }
}
