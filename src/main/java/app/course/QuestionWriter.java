/*
 * Writes a ContentItem question as GraphQL input. Four values always go out: id under the
 * contentType key, order as an int, userAction and title. Every other field is written only when
 * its Input is defined. Enums are sent by rawValue, and hints go through a nested ListWriter.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter;

import java.io.IOException;
import java.util.Iterator;

public final class QuestionWriter implements InputFieldMarshaller {
    public final ContentItem question;

    public QuestionWriter(ContentItem question) {
        this.question = question;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        ContentItem question = this.question;
        // Written without a defined check, and id is sent under contentType, not under id.
        writer.writeString("contentType", question.id);
        // order is written with writeInt, so it is a plain int here, not an Input.
        writer.writeInt("order", question.order);
        writer.writeString("userAction", question.userAction);
        writer.writeString("title", question.title);
        if (question.description.defined) {
            writer.writeString("description", (String)question.description.value);
        }

        if (question.placeholderAnswer.defined) {
            writer.writeString("placeholderAnswer", (String)question.placeholderAnswer.value);
        }

        if (question.imageUrl.defined) {
            writer.writeString("imageUrl", (String)question.imageUrl.value);
        }

        if (question.contentUrl.defined) {
            writer.writeString("contentUrl", (String)question.contentUrl.value);
        }

        if (question.contentUrlOrgEnabled.defined) {
            writer.writeBoolean("contentUrlOrgEnabled", (Boolean)question.contentUrlOrgEnabled.value);
        }

        if (question.contentUrl720p.defined) {
            // The key spells this field contentUrl_720p, with an underscore that the Java name
            // lacks.
            writer.writeString("contentUrl_720p", (String)question.contentUrl720p.value);
        }

        if (question.contentUrlAlt.defined) {
            writer.writeString("contentUrlAlt", (String)question.contentUrlAlt.value);
        }

        if (question.audioUrl.defined) {
            writer.writeString("audioUrl", (String)question.audioUrl.value);
        }

        if (question.singleChoice.defined) {
            writer.writeBoolean("singleChoice", (Boolean)question.singleChoice.value);
        }

        if (question.interactionTime.defined) {
            // interactionTime and lives are sent as doubles; the cast requires a Double, so a
            // boxed Integer throws ClassCastException.
            writer.writeDouble("interactionTime", (Double)question.interactionTime.value);
        }

        if (question.mcPoolingEnabled.defined) {
            writer.writeBoolean("mcPoolingEnabled", (Boolean)question.mcPoolingEnabled.value);
        }

        if (question.manualReviewMode.defined) {
            Object mode = question.manualReviewMode.value;
            // Sent by rawValue; a defined null goes out as null.
            writer.writeString("manualReviewMode", question.manualReviewMode.value != null ? ((ManualReviewMode)mode).rawValue : null);
        }

        if (question.lives.defined) {
            writer.writeDouble("lives", (Double)question.lives.value);
        }

        if (question.hints.defined) {
            // A null list is written as null; otherwise the items are written when the ListWriter
            // is called.
            writer.writeList("hints", question.hints.value != null ? new ListWriter() {
                @Override
                public final void write(ListItemWriter writer) throws IOException {
                    Iterator iterator = QuestionWriter.this.question.hints.value.iterator();

                    while(iterator.hasNext()) {
                        // Elements are cast to String one by one, in list order.
                        String hint = (String)iterator.next();
                        writer.writeString(hint);
                    }

                }
            } : null);
        }

    }
}
