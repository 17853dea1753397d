/*
 * Closed set of termination outcomes: the shared NoTerminationState instance, or an
 * IncidentListState holding the incidents plus a list of reported ones. The int constructor
 * ignores its argument and only reaches the private one, so subclasses pass 0.
 */
package app.termination;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TerminationState {
    public TerminationState(int marker) {
        this();
    }

    private TerminationState() {
    }

    public final static class NoTerminationState extends TerminationState {
        public static final NoTerminationState instance = new NoTerminationState();

        private NoTerminationState() {
            super(0);
        }
    }

    public final static class IncidentListState extends TerminationState {
        
        public final List incidents;
        public final List reportedIncidents;

        public IncidentListState(List incidents, ArrayList reportedIncidents) {
            super(0);
            Intrinsics.checkNotNullParameter(incidents, "incidents");
            this.incidents = incidents;
            // Unlike incidents, reportedIncidents is not null-checked.
            this.reportedIncidents = reportedIncidents;
        }
    }
}
