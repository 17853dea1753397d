/*
 * Serializes an AssessmentMode into GraphQL input fields: enabled and randomized are written every
 * time, and each optional setting is written only when its Input is defined, always in the same
 * order.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class AssessmentModeWriter implements InputFieldMarshaller {
    public final AssessmentMode mode;

    public AssessmentModeWriter(AssessmentMode mode) {
        this.mode = mode;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        writer.writeBoolean("enabled", this.mode.enabled);
        writer.writeBoolean("randomized", this.mode.randomized);
        // An absent Input omits the key entirely, while a defined one is written even when its
        // value is null.
        if (this.mode.limit.defined) {
            writer.writeDouble("limit", this.mode.limit.value);
        }
        if (this.mode.choicesRandomized.defined) {
            writer.writeBoolean("choicesRandomized", this.mode.choicesRandomized.value);
        }
        if (this.mode.timeLimit.defined) {
            writer.writeDouble("timeLimit", this.mode.timeLimit.value);
        }
        if (this.mode.proctoring.defined) {
            writer.writeBoolean("proctoring", this.mode.proctoring.value);
        }
    }
}
