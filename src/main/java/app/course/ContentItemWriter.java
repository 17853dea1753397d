package app.course;

import java.io.IOException;

/**
 * Writes only fields whose wrapper flag b is set, so unset fields are left out rather than written
 * as null. A set field holding null is written as null.
 */
public final class ContentItemWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    public final CourseDraft item;

    public ContentItemWriter(CourseDraft item) {
        this.item = item;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        CourseDraft draft = item;
        if (draft.order.b) {
            writer.writeInt("order", (Integer) draft.order.a);
        }
        if (draft.slug.b) {
            writer.writeString("userAction", (String) draft.slug.a);
        }
        if (draft.kind.b) {
            writer.writeString("title", (String) draft.kind.a);
        }
        if (draft.label.b) {
            writer.writeString("description", (String) draft.label.a);
        }
        if (draft.name.defined) {
            writer.writeString("placeholderAnswer", (String) draft.name.value);
        }
        if (draft.summary.b) {
            writer.writeString("imageUrl", (String) draft.summary.a);
        }
        if (draft.url.b) {
            writer.writeString("contentUrl", (String) draft.url.a);
        }
        if (draft.published.b) {
            writer.writeBoolean("contentUrlOrgEnabled", (Boolean) draft.published.a);
        }
        if (draft.ref.b) {
            // The key is contentUrl_720p with an underscore, unlike the field name.
            writer.writeString("contentUrl_720p", (String) draft.ref.a);
        }
        if (draft.code.b) {
            writer.writeString("contentUrlAlt", (String) draft.code.a);
        }
        if (draft.path.b) {
            writer.writeString("audioUrl", (String) draft.path.a);
        }
        if (draft.enabled.b) {
            writer.writeBoolean("singleChoice", (Boolean) draft.enabled.a);
        }
        if (draft.ratio.b) {
            writer.writeDouble("interactionTime", (Double) draft.ratio.a);
        }
        if (draft.locked.b) {
            writer.writeBoolean("mcPoolingEnabled", (Boolean) draft.locked.a);
        }
        if (draft.level.b) {
            Object mode = draft.level.a;
            // Writes the enum's raw string, not its constant name.
            writer.writeString("manualReviewMode", mode != null ? ((ManualReviewMode) mode).rawValue : null);
        }
        if (draft.weight.b) {
            writer.writeDouble("lives", (Double) draft.weight.a);
        }
        if (draft.tags.b) {
            // A null list writes null; otherwise each hint is written in list order.
            writer.writeList("hints", draft.tags.a != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
                @Override
                public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listWriter) throws IOException {
                    // Reads through the outer item again; it is the same list checked above.
                    for (String hint : ContentItemWriter.this.item.tags.a) {
                        listWriter.writeString(hint);
                    }
                }
            } : null);
        }
    }
}
