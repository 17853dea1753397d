package apm.trace;

import n00.l_2;

import o00.m_2;
import o00.n_2;

import metrics.SessionComponents;

/**
 * Function of one argument that maps a SessionComponents to its uiHangsHandler. The argument must
 * not be null.
 */
public final class MilaTiaDataSelector extends n_2 implements l_2 {
    public static final MilaTiaDataSelector INSTANCE = new MilaTiaDataSelector();

    public MilaTiaDataSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SessionComponents sessionComponents = (SessionComponents) obj;
        m_2.f("it", sessionComponents);
        return sessionComponents.uiHangsHandler;
    }
}
