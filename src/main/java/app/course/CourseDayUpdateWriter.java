package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Partial update: unlike CourseDayWriter, order and title are optional and only sent when set, so
 * unset fields leave stored values alone.
 */
public final class CourseDayUpdateWriter implements InputFieldMarshaller {
    public final CourseDayUpdate day;

    public CourseDayUpdateWriter(CourseDayUpdate day) {
        this.day = day;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        if (this.day.order.defined) {
            // order is an Integer here; a set null value is passed through as-is.
            writer.writeInt("order", (Integer) this.day.order.value);
        }
        if (this.day.title.defined) {
            writer.writeString("title", (String) this.day.title.value);
        }
        if (this.day.description.defined) {
            writer.writeString("description", (String) this.day.description.value);
        }
        if (this.day.imageUrl.defined) {
            writer.writeString("imageUrl", (String) this.day.imageUrl.value);
        }
        if (this.day.imageUrlAlt.defined) {
            writer.writeString("imageUrlAlt", (String) this.day.imageUrlAlt.value);
        }
        if (this.day.videoUrl.defined) {
            writer.writeString("videoUrl", (String) this.day.videoUrl.value);
        }
        if (this.day.videoUrl720p.defined) {
            // Key videoUrl_720p keeps the underscore used by CourseDayWriter.
            writer.writeString("videoUrl_720p", (String) this.day.videoUrl720p.value);
        }
        if (this.day.videoUrlThumbnail.defined) {
            writer.writeString("videoUrlThumbnail", (String) this.day.videoUrlThumbnail.value);
        }
        if (this.day.videoUrlAlt.defined) {
            writer.writeString("videoUrlAlt", (String) this.day.videoUrlAlt.value);
        }
        if (this.day.sequential.defined) {
            writer.writeBoolean("isSequential", (Boolean) this.day.sequential.value);
        }
        if (this.day.tagline.defined) {
            writer.writeString("tagline", (String) this.day.tagline.value);
        }
        if (this.day.disabledUntilDay.defined) {
            writer.writeInt("disabledUntilDay", (Integer) this.day.disabledUntilDay.value);
        }
        if (this.day.assessmentMode.defined) {
            // A set null assessmentMode is written as null; otherwise it is nested through
            // AssessmentModeWriter.
            writer.writeObject("assessmentMode", this.day.assessmentMode.value != null ? new AssessmentModeWriter((AssessmentMode) this.day.assessmentMode.value) : null);
        }
        if (this.day.morningPush.defined) {
            writer.writeString("morningPush", (String) this.day.morningPush.value);
        }
        if (this.day.morningEmail.defined) {
            writer.writeString("morningEmail", (String) this.day.morningEmail.value);
        }
    }
}
