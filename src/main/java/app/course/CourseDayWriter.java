/*
 * Serializes a CourseDay into GraphQL input fields: order and title are written every time, then
 * each optional Input in constructor order only when defined. Apart from those two required fields
 * its body matches CourseDayUpdateWriter, including the videoUrl_720p and isSequential key names,
 * so key changes need to be made in both writers.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class CourseDayWriter implements InputFieldMarshaller {
    public final CourseDay day;

    public CourseDayWriter(CourseDay day) {
        this.day = day;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, so a day from an untouched Builder sends order 0 and a null
        // title.
        writer.writeInt("order", this.day.order);
        writer.writeString("title", this.day.title);
        if (this.day.description.defined) {
            writer.writeString("description", this.day.description.value);
        }
        if (this.day.imageUrl.defined) {
            writer.writeString("imageUrl", this.day.imageUrl.value);
        }
        if (this.day.imageUrlAlt.defined) {
            writer.writeString("imageUrlAlt", this.day.imageUrlAlt.value);
        }
        if (this.day.videoUrl.defined) {
            writer.writeString("videoUrl", this.day.videoUrl.value);
        }
        if (this.day.videoUrl720p.defined) {
            writer.writeString("videoUrl_720p", this.day.videoUrl720p.value);
        }
        if (this.day.videoUrlThumbnail.defined) {
            writer.writeString("videoUrlThumbnail", this.day.videoUrlThumbnail.value);
        }
        if (this.day.videoUrlAlt.defined) {
            writer.writeString("videoUrlAlt", this.day.videoUrlAlt.value);
        }
        if (this.day.sequential.defined) {
            writer.writeBoolean("isSequential", this.day.sequential.value);
        }
        if (this.day.tagline.defined) {
            writer.writeString("tagline", this.day.tagline.value);
        }
        if (this.day.disabledUntilDay.defined) {
            writer.writeInt("disabledUntilDay", this.day.disabledUntilDay.value);
        }
        if (this.day.assessmentMode.defined) {
            // Nests the assessment settings through AssessmentModeWriter, or passes null when the
            // defined value is null.
            writer.writeObject("assessmentMode", this.day.assessmentMode.value != null ? new AssessmentModeWriter(this.day.assessmentMode.value) : null);
        }
        if (this.day.morningPush.defined) {
            writer.writeString("morningPush", this.day.morningPush.value);
        }
        if (this.day.morningEmail.defined) {
            writer.writeString("morningEmail", this.day.morningEmail.value);
        }
    }
}
