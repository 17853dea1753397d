package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class CourseDayWriter implements InputFieldMarshaller {
    public final CourseDay day;

    public CourseDayWriter(CourseDay day) {
        this.day = day;
    }

    /**
     * order and title are required and always written; every other field is written only when its
     * wrapper is set.
     */
    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("order", this.day.order);
        writer.writeString("title", this.day.title);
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
            // The key uses an underscore, videoUrl_720p, unlike the field name videoUrl720p.
            writer.writeString("videoUrl_720p", (String) this.day.videoUrl720p.value);
        }
        if (this.day.videoUrlThumbnail.defined) {
            writer.writeString("videoUrlThumbnail", (String) this.day.videoUrlThumbnail.value);
        }
        if (this.day.videoUrlAlt.defined) {
            writer.writeString("videoUrlAlt", (String) this.day.videoUrlAlt.value);
        }
        if (this.day.sequential.defined) {
            // The key is isSequential, not the field name sequential.
            writer.writeBoolean("isSequential", (Boolean) this.day.sequential.value);
        }
        if (this.day.tagline.defined) {
            writer.writeString("tagline", (String) this.day.tagline.value);
        }
        if (this.day.disabledUntilDay.defined) {
            writer.writeInt("disabledUntilDay", (Integer) this.day.disabledUntilDay.value);
        }
        if (this.day.assessmentMode.defined) {
            // A set but null assessmentMode is written as null; otherwise it nests through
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
