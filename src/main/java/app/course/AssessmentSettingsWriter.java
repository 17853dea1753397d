/*
 * Serializes one AssessmentSettings into GraphQL input fields through the writer passed to
 * marshal. The course id is always written first. After it, each of the eight Input-wrapped fields
 * is written in declaration order, and only when defined: an absent value leaves no key at all,
 * while a value defined as null is still handed to the writer.
 */
package app.course;

import java.io.IOException;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public final class AssessmentSettingsWriter implements InputFieldMarshaller {
    public final AssessmentSettings assessmentSettings;

    public AssessmentSettingsWriter(AssessmentSettings assessmentSettings) {
        this.assessmentSettings = assessmentSettings;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        AssessmentSettings assessmentSettings = this.assessmentSettings;
        // This field is written with no null check.
        writer.writeString("courseId", assessmentSettings.courseId);
        // Optional fields are written only when defined.
        if (assessmentSettings.manualReviewsSkipEndorsment.defined) {
            writer.writeBoolean("manualReviewsSkipEndorsment", assessmentSettings.manualReviewsSkipEndorsment.value);
        }

        if (assessmentSettings.showHintsAfterAssessmentsCompleted.defined) {
            writer.writeBoolean("showHintsAfterAssessmentsCompleted", assessmentSettings.showHintsAfterAssessmentsCompleted.value);
        }

        if (assessmentSettings.hideAssessmentsAfterCompleted.defined) {
            writer.writeBoolean("hideAssessmentsAfterCompleted", assessmentSettings.hideAssessmentsAfterCompleted.value);
        }

        if (assessmentSettings.absoluteDeadline.defined) {
            // Example: with absoluteDeadline absent and dueDate defined as 5.0, this write is
            // skipped, and later only the dueDate block writes a double.
            writer.writeDouble("absoluteDeadline", assessmentSettings.absoluteDeadline.value);
        }

        if (assessmentSettings.relativeDeadline.defined) {
            writer.writeDouble("relativeDeadline", assessmentSettings.relativeDeadline.value);
        }

        if (assessmentSettings.dueDate.defined) {
            writer.writeDouble("dueDate", assessmentSettings.dueDate.value);
        }

        if (assessmentSettings.futureDistribution.defined) {
            writer.writeDouble("futureDistribution", assessmentSettings.futureDistribution.value);
        }

        if (assessmentSettings.softDeadline.defined) {
            writer.writeBoolean("softDeadline", assessmentSettings.softDeadline.value);
        }

    }
}
