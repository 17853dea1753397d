package app.course;

import j2.e_2;
import j2.f_2;
import java.io.IOException;

public final class CourseDayWriter implements e_2 {
    public final CourseDay day;

    public CourseDayWriter(CourseDay day) {
        this.day = day;
    }

    /**
     * order and title are required and always written; every other field is written only when its
     * wrapper is set.
     */
    @Override
    public final void a(f_2 writer) throws IOException {
        writer.b("order", this.day.order);
        writer.a("title", this.day.title);
        if (this.day.description.b) {
            writer.a("description", (String) this.day.description.a);
        }
        if (this.day.imageUrl.b) {
            writer.a("imageUrl", (String) this.day.imageUrl.a);
        }
        if (this.day.imageUrlAlt.b) {
            writer.a("imageUrlAlt", (String) this.day.imageUrlAlt.a);
        }
        if (this.day.videoUrl.b) {
            writer.a("videoUrl", (String) this.day.videoUrl.a);
        }
        if (this.day.videoUrl720p.b) {
            // The key uses an underscore, videoUrl_720p, unlike the field name videoUrl720p.
            writer.a("videoUrl_720p", (String) this.day.videoUrl720p.a);
        }
        if (this.day.videoUrlThumbnail.b) {
            writer.a("videoUrlThumbnail", (String) this.day.videoUrlThumbnail.a);
        }
        if (this.day.videoUrlAlt.b) {
            writer.a("videoUrlAlt", (String) this.day.videoUrlAlt.a);
        }
        if (this.day.sequential.b) {
            // The key is isSequential, not the field name sequential.
            writer.f("isSequential", (Boolean) this.day.sequential.a);
        }
        if (this.day.tagline.b) {
            writer.a("tagline", (String) this.day.tagline.a);
        }
        if (this.day.disabledUntilDay.b) {
            writer.b("disabledUntilDay", (Integer) this.day.disabledUntilDay.a);
        }
        if (this.day.assessmentMode.b) {
            // A set but null assessmentMode is written as null; otherwise it nests through
            // AssessmentModeWriter.
            writer.d("assessmentMode", this.day.assessmentMode.a != null ? new AssessmentModeWriter((AssessmentMode) this.day.assessmentMode.a) : null);
        }
        if (this.day.morningPush.b) {
            writer.a("morningPush", (String) this.day.morningPush.a);
        }
        if (this.day.morningEmail.b) {
            writer.a("morningEmail", (String) this.day.morningEmail.a);
        }
    }
}
