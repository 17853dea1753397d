package app.rensafen;

import o00.Intrinsics;
import app.reporting.ReproController;
import app.reporting.RensaFenCaptor;

public final class ReproSession {
    public NodeContainer root;
    public final ReproController captor;

    /**
     * The root argument is only null-checked; the root field is left null.
     */
    public ReproSession(final NodeRoot node, final RensaFenCaptor captor) {
        Intrinsics.f("root", node);
        Intrinsics.f("rensaFenCaptor", captor);
        this.captor = captor;
    }
}
