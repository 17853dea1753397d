/*
 * Writes the fields of a CourseDraft as GraphQL input fields. marshal() goes through the draft's
 * wrappers in a fixed order and writes a field only when its wrapper is marked defined. Unset
 * values are therefore left out of the request entirely, while defined ones are written, even when
 * the defined value is null. The review mode is sent as its rawValue string and the hints as a
 * list of strings.
 */
package app.course;

import java.io.IOException;

public final class ContentItemWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    public final CourseDraft item;

    public ContentItemWriter(CourseDraft item) {
        this.item = item;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        CourseDraft draft = item;
        // Each field uses the same guard: check defined before reading value. A field the draft
        // never set produces no key at all, rather than an explicit null.
        if (draft.order.defined) {
            writer.writeInt("order", draft.order.value);
        }
        if (draft.userAction.defined) {
            writer.writeString("userAction", draft.userAction.value);
        }
        if (draft.title.defined) {
            writer.writeString("title", draft.title.value);
        }
        if (draft.description.defined) {
            writer.writeString("description", draft.description.value);
        }
        if (draft.placeholderAnswer.defined) {
            writer.writeString("placeholderAnswer", draft.placeholderAnswer.value);
        }
        if (draft.imageUrl.defined) {
            writer.writeString("imageUrl", draft.imageUrl.value);
        }
        if (draft.contentUrl.defined) {
            writer.writeString("contentUrl", draft.contentUrl.value);
        }
        if (draft.contentUrlOrgEnabled.defined) {
            writer.writeBoolean("contentUrlOrgEnabled", draft.contentUrlOrgEnabled.value);
        }
        if (draft.contentUrl720p.defined) {
            // The key written here contains an underscore that the Java field name does not.
            writer.writeString("contentUrl_720p", draft.contentUrl720p.value);
        }
        if (draft.contentUrlAlt.defined) {
            writer.writeString("contentUrlAlt", draft.contentUrlAlt.value);
        }
        if (draft.audioUrl.defined) {
            writer.writeString("audioUrl", draft.audioUrl.value);
        }
        if (draft.singleChoice.defined) {
            writer.writeBoolean("singleChoice", draft.singleChoice.value);
        }
        if (draft.interactionTime.defined) {
            writer.writeDouble("interactionTime", draft.interactionTime.value);
        }
        if (draft.mcPoolingEnabled.defined) {
            writer.writeBoolean("mcPoolingEnabled", draft.mcPoolingEnabled.value);
        }
        if (draft.manualReviewMode.defined) {
            Object mode = draft.manualReviewMode.value;
            // A defined null mode is written as an explicit null. Otherwise the constant's
            // rawValue is sent, so NORATING goes out as "norating" and $UNKNOWN as "$UNKNOWN".
            writer.writeString("manualReviewMode", mode != null ? ((ManualReviewMode) mode).rawValue : null);
        }
        if (draft.lives.defined) {
            writer.writeDouble("lives", draft.lives.value);
        }
        if (draft.hints.defined) {
            // A defined null list passes a null ListWriter, which writes an explicit null.
            // Otherwise the anonymous writer is called back to emit the items.
            writer.writeList("hints", draft.hints.value != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
                @Override
                public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listWriter) throws IOException {
                    // Reads the list again through the outer writer's item field, which is the
                    // same draft as draft above, and writes each hint in list order.
                    for (String hint : ContentItemWriter.this.item.hints.value) {
                        listWriter.writeString(hint);
                    }
                }
            } : null);
        }
    }
}
