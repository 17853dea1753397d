/*
 * Serializes a CourseDayUpdate into GraphQL input fields, writing each of its fifteen Inputs only
 * when it is defined and always in constructor order. Scalars go straight to the writer, while
 * assessmentMode is handed on as a nested object through AssessmentModeWriter.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class CourseDayUpdateWriter implements InputFieldMarshaller {
    public final CourseDayUpdate day;

    public CourseDayUpdateWriter(CourseDayUpdate day) {
        this.day = day;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        // A defined Input whose value is null still reaches the writer with null; an absent one
        // leaves the key out altogether.
        if (this.day.order.defined) {
            writer.writeInt("order", this.day.order.value);
        }
        if (this.day.title.defined) {
            writer.writeString("title", this.day.title.value);
        }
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
            // The key differs from the field name: videoUrl720p is sent as videoUrl_720p.
            writer.writeString("videoUrl_720p", this.day.videoUrl720p.value);
        }
        if (this.day.videoUrlThumbnail.defined) {
            writer.writeString("videoUrlThumbnail", this.day.videoUrlThumbnail.value);
        }
        if (this.day.videoUrlAlt.defined) {
            writer.writeString("videoUrlAlt", this.day.videoUrlAlt.value);
        }
        if (this.day.sequential.defined) {
            // The sequential field is sent under the key isSequential.
            writer.writeBoolean("isSequential", this.day.sequential.value);
        }
        if (this.day.tagline.defined) {
            writer.writeString("tagline", this.day.tagline.value);
        }
        if (this.day.disabledUntilDay.defined) {
            writer.writeInt("disabledUntilDay", this.day.disabledUntilDay.value);
        }
        if (this.day.assessmentMode.defined) {
            // A defined null is passed on as a null object; otherwise AssessmentModeWriter writes
            // the nested enabled, randomized and any defined optional settings.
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
