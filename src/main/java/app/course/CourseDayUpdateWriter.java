package app.course;

import j2.e_2;
import j2.f_2;
import java.io.IOException;

/**
 * Partial update: unlike CourseDayWriter, order and title are optional and only sent when set, so
 * unset fields leave stored values alone.
 */
public final class CourseDayUpdateWriter implements e_2 {
    public final CourseDayUpdate day;

    public CourseDayUpdateWriter(CourseDayUpdate day) {
        this.day = day;
    }

    @Override
    public final void a(f_2 writer) throws IOException {
        if (this.day.order.b) {
            // order is an Integer here; a set null value is passed through as-is.
            writer.b("order", (Integer) this.day.order.a);
        }
        if (this.day.title.b) {
            writer.a("title", (String) this.day.title.a);
        }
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
            // Key videoUrl_720p keeps the underscore used by CourseDayWriter.
            writer.a("videoUrl_720p", (String) this.day.videoUrl720p.a);
        }
        if (this.day.videoUrlThumbnail.b) {
            writer.a("videoUrlThumbnail", (String) this.day.videoUrlThumbnail.a);
        }
        if (this.day.videoUrlAlt.b) {
            writer.a("videoUrlAlt", (String) this.day.videoUrlAlt.a);
        }
        if (this.day.sequential.b) {
            writer.f("isSequential", (Boolean) this.day.sequential.a);
        }
        if (this.day.tagline.b) {
            writer.a("tagline", (String) this.day.tagline.a);
        }
        if (this.day.disabledUntilDay.b) {
            writer.b("disabledUntilDay", (Integer) this.day.disabledUntilDay.a);
        }
        if (this.day.assessmentMode.b) {
            // A set null assessmentMode is written as null; otherwise it is nested through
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
