package app.reprosteps;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ReproController;
import app.reporting.ReproStepsCaptor;

public final class ReproSession {
    public NodeContainer root;
    public final ReproController captor;

    /**
     * The root argument is null-checked and kept in the root field.
     */
    public ReproSession(final NodeRoot node, final ReproStepsCaptor captor) {
        Intrinsics.checkNotNullParameter(node, "root");
        Intrinsics.checkNotNullParameter(captor, "rensaFenCaptor");
        this.root = node;
        this.captor = captor;
    }
}
