package app.course;

import java.io.IOException;

/**
 * Writes only fields whose wrapper flag b is set, so unset fields are left out rather than written
 * as null. A set field holding null is written as null.
 */
public final class ContentItemWriter implements j2.e_2 {
    public final CourseDraft item;

    public ContentItemWriter(CourseDraft item) {
        this.item = item;
    }

    @Override
    public void a(j2.f_2 writer) throws IOException {
        CourseDraft draft = item;
        if (draft.order.b) {
            writer.b("order", (Integer) draft.order.a);
        }
        if (draft.slug.b) {
            writer.a("userAction", (String) draft.slug.a);
        }
        if (draft.kind.b) {
            writer.a("title", (String) draft.kind.a);
        }
        if (draft.label.b) {
            writer.a("description", (String) draft.label.a);
        }
        if (draft.name.b) {
            writer.a("placeholderAnswer", (String) draft.name.a);
        }
        if (draft.summary.b) {
            writer.a("imageUrl", (String) draft.summary.a);
        }
        if (draft.url.b) {
            writer.a("contentUrl", (String) draft.url.a);
        }
        if (draft.published.b) {
            writer.f("contentUrlOrgEnabled", (Boolean) draft.published.a);
        }
        if (draft.ref.b) {
            // The key is contentUrl_720p with an underscore, unlike the field name.
            writer.a("contentUrl_720p", (String) draft.ref.a);
        }
        if (draft.code.b) {
            writer.a("contentUrlAlt", (String) draft.code.a);
        }
        if (draft.path.b) {
            writer.a("audioUrl", (String) draft.path.a);
        }
        if (draft.enabled.b) {
            writer.f("singleChoice", (Boolean) draft.enabled.a);
        }
        if (draft.ratio.b) {
            writer.e("interactionTime", (Double) draft.ratio.a);
        }
        if (draft.locked.b) {
            writer.f("mcPoolingEnabled", (Boolean) draft.locked.a);
        }
        if (draft.level.b) {
            Object mode = draft.level.a;
            // Writes the enum's raw string, not its constant name.
            writer.a("manualReviewMode", mode != null ? ((ManualReviewMode) mode).rawValue : null);
        }
        if (draft.weight.b) {
            writer.e("lives", (Double) draft.weight.a);
        }
        if (draft.tags.b) {
            // A null list writes null; otherwise each hint is written in list order.
            writer.c("hints", draft.tags.a != null ? new j2.f_2.b_2() {
                @Override
                public void a(j2.f_2.a_2 listWriter) throws IOException {
                    // Reads through the outer item again; it is the same list checked above.
                    for (String hint : ContentItemWriter.this.item.tags.a) {
                        listWriter.b(hint);
                    }
                }
            } : null);
        }
    }
}
