package app.monitoring;

import b00.q_2;
import n00.l_2;
import o00.m_2;
import o00.n_2;

/**
 * Records the reason of a replay exception as an error entry in the session.
 */
public final class UrlSetAdder extends n_2 implements l_2 {
    public final NorlaVoException exception;

    public UrlSetAdder(NorlaVoException exception) {
        super(1);
        this.exception = exception;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionAnalytics session = (SessionAnalytics) obj;
        m_2.f("$this$mutateAnalytics", session);
        String str = exception.reason;
        // A repeated reason adds no new entry if errors is a set.
        session.errors.add(str);
        return q_2.a;
    }
}
