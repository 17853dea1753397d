/*
 * Serializes a NotificationEvent into GraphQL input fields. Seven fields are always written as
 * strings, with the channel first turned into a string by ObservableUtils.channelName. After them
 * come five optional fields, each written only when its Input is defined.
 */
package app.course;

import app.dispatch.ObservableUtils;
import java.io.IOException;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public final class NotificationWriter implements InputFieldMarshaller {
    public final NotificationEvent notificationEvent;

    public NotificationWriter(NotificationEvent notificationEvent) {
        this.notificationEvent = notificationEvent;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        NotificationEvent notificationEvent = this.notificationEvent;
        // None of these required fields is checked for null before it is written.
        writer.writeString("courseId", notificationEvent.courseId);
        // Only the string that ObservableUtils.channelName returns is sent; the channel value
        // itself never reaches the writer.
        writer.writeString("channel", ObservableUtils.channelName(notificationEvent.channel));
        writer.writeString("name", notificationEvent.name);
        writer.writeString("title", notificationEvent.title);
        writer.writeString("text", notificationEvent.text);
        writer.writeString("eventName", notificationEvent.eventName);
        writer.writeString("eventData", notificationEvent.eventData);
        // Optional fields are written only when defined.
        if (notificationEvent.actionUrl.defined) {
            // Each key is the string literal given here, not the Java field name. For example,
            // sticky is sent as showMultipleTimes, so renaming a field leaves what is written
            // unchanged.
            writer.writeString("imageUrl", notificationEvent.actionUrl.value);
        }

        if (notificationEvent.iconUrl.defined) {
            writer.writeString("imageAuthor", notificationEvent.iconUrl.value);
        }

        if (notificationEvent.sticky.defined) {
            writer.writeBoolean("showMultipleTimes", notificationEvent.sticky.value);
        }

        if (notificationEvent.group.defined) {
            writer.writeString("delay", notificationEvent.group.value);
        }

        if (notificationEvent.collapseKey.defined) {
            writer.writeString("ratingOptionId", notificationEvent.collapseKey.value);
        }

    }
}
