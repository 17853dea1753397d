/*
 * Writes a ContentConfig popup as GraphQL input, sending each defined field under a key unrelated
 * to its Java name. Renaming a field here never changes the output; only the key strings decide
 * what is sent. An absent field is left out, and a defined null is written as null.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class PopupWriter implements InputFieldMarshaller {
    public final ContentConfig popup;

    public PopupWriter(ContentConfig popup) {
        this.popup = popup;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        ContentConfig popup = this.popup;
        if (popup.primaryLabel.defined) {
            writer.writeString("title", (String) popup.primaryLabel.value);
        }

        if (popup.secondaryLabel.defined) {
            writer.writeString("text", (String) popup.secondaryLabel.value);
        }

        if (popup.tertiaryLabel.defined) {
            writer.writeString("imageUrl", (String) popup.tertiaryLabel.value);
        }

        // fallbackLabel goes out as imageAuthor, and the Boolean enabled below goes out as
        // showMultipleTimes.
        if (popup.fallbackLabel.defined) {
            writer.writeString("imageAuthor", (String) popup.fallbackLabel.value);
        }

        if (popup.enabled.defined) {
            writer.writeBoolean("showMultipleTimes", (Boolean) popup.enabled.value);
        }

        // leftLabel is sent as a String under the delay key, with no conversion to a number.
        if (popup.leftLabel.defined) {
            writer.writeString("delay", (String) popup.leftLabel.value);
        }

        if (popup.rightLabel.defined) {
            writer.writeString("ratingOptionId", (String) popup.rightLabel.value);
        }

    }
}
