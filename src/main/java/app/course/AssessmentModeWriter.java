package app.course;

import j2.e_2;
import j2.f_2;
import java.io.IOException;

public final class AssessmentModeWriter implements e_2 {
    public final AssessmentMode mode;

    public AssessmentModeWriter(AssessmentMode mode) {
        this.mode = mode;
    }

    /**
     * enabled and randomized are primitives and always written; the four optional fields follow
     * only when set.
     */
    @Override
    public final void a(f_2 writer) throws IOException {
        writer.f("enabled", this.mode.enabled);
        writer.f("randomized", this.mode.randomized);
        if (this.mode.limit.b) {
            writer.e("limit", (Double) this.mode.limit.a);
        }
        if (this.mode.choicesRandomized.b) {
            writer.f("choicesRandomized", (Boolean) this.mode.choicesRandomized.a);
        }
        if (this.mode.timeLimit.b) {
            writer.e("timeLimit", (Double) this.mode.timeLimit.a);
        }
        if (this.mode.proctoring.b) {
            writer.f("proctoring", (Boolean) this.mode.proctoring.a);
        }
    }
}
