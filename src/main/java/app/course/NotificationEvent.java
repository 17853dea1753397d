/*
 * Holds a notification event as GraphQL input: seven required plain fields (a course id, an int
 * channel and five strings) and five optional Apollo Input fields. NotificationEventBuilder leaves
 * the required fields unset and the optional ones absent, and build() checks the required ones
 * before calling the constructor. equals and hashCode cover all twelve fields, delegating the
 * channel to ChatMessageOptionUtil, and the hash is cached after its first computation.
 * marshaller() hands the event to a NotificationWriter.
 */
package app.course;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import app.dispatch.ObservableUtils;

import com.apollographql.apollo.api.internal.Utils;

import app.chat.ChatMessageOptionUtil;

public final class NotificationEvent implements InputType {
    public final String courseId;
    public final int channel;
    public final String name;
    public final String title;
    public final String text;
    public final String eventName;
    public final String eventData;
    /**
     * Optional values are wrapped in Input so that absent can be told apart from a defined null;
     * the plain fields above have no absent state.
     */
    public final Input<String> actionUrl;
    public final Input<String> iconUrl;
    public final Input<Boolean> sticky;
    public final Input<String> group;
    public final Input<String> collapseKey;
    /**
     * Cache pair for hashCode. The flag is set only after cachedHash is stored, and both are
     * volatile, so another thread that sees the flag also sees the hash.
     */
    public transient volatile boolean hashComputed;
    public transient volatile int cachedHash;

    /**
     * Takes raw Input types, so any Input compiles here; build() passes the builder's typed fields
     * in field order.
     */
    public NotificationEvent(String courseId, int channel, String name, String title, String text, String eventName, String eventData, Input actionUrl, Input iconUrl, Input sticky, Input group, Input collapseKey) {
        this.courseId = courseId;
        this.channel = channel;
        this.name = name;
        this.title = title;
        this.text = text;
        this.eventName = eventName;
        this.eventData = eventData;
        this.actionUrl = actionUrl;
        this.iconUrl = iconUrl;
        this.sticky = sticky;
        this.group = group;
        this.collapseKey = collapseKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NotificationEvent)) {
            return false;
        } else {
            NotificationEvent other = (NotificationEvent)o;
            // Stops at the first unequal field. The int channel goes through
            // ChatMessageOptionUtil.isEqual instead of ==. The strings are dereferenced, so they
            // must be non-null, as build() checks.
            return this.courseId.equals(other.courseId) && ChatMessageOptionUtil.isEqual(this.channel, other.channel) && this.name.equals(other.name) && this.title.equals(other.title) && this.text.equals(other.text) && this.eventName.equals(other.eventName) && this.eventData.equals(other.eventData) && this.actionUrl.equals(other.actionUrl) && this.iconUrl.equals(other.iconUrl) && this.sticky.equals(other.sticky) && this.group.equals(other.group) && this.collapseKey.equals(other.collapseKey);
        }
    }

    @Override
    public int hashCode() {
        if (!this.hashComputed) {
            // Same mixing as in Course: XOR in the next hash, multiply by 1000003 and wrap on
            // overflow. The channel's part comes from ChatMessageOptionUtil.hash.
            this.cachedHash = (((((((((((this.courseId.hashCode() ^ 1000003) * 1000003 ^ ChatMessageOptionUtil.hash(this.channel)) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.text.hashCode()) * 1000003 ^ this.eventName.hashCode()) * 1000003 ^ this.eventData.hashCode()) * 1000003 ^ this.actionUrl.hashCode()) * 1000003 ^ this.iconUrl.hashCode()) * 1000003 ^ this.sticky.hashCode()) * 1000003 ^ this.group.hashCode()) * 1000003 ^ this.collapseKey.hashCode();
            this.hashComputed = true;
        }

        return this.cachedHash;
    }


    public static final class NotificationEventBuilder {
        /**
         * Required fields start as null (channel as 0) and must be set before build().
         */
        public String courseId;
        public int channel;
        public String name;
        public String title;
        public String text;
        public String eventName;
        public String eventData;
        public Input<String> actionUrl;
        public final Input<String> iconUrl;
        public Input<Boolean> sticky;
        public Input<String> group;
        public Input<String> collapseKey;

        public NotificationEventBuilder() {
            // Only the optional fields get defaults here; each starts absent.
            this.actionUrl = Input.absent();
            this.iconUrl = Input.absent();
            this.sticky = Input.absent();
            this.group = Input.absent();
            this.collapseKey = Input.absent();
        }

    public final NotificationEvent build() {
        // Each required reference is checked in field order, so the first unset one decides the
        // failure message. The int channel goes through ObservableUtils.requireSet instead,
        // because an int cannot be null.
        Utils.checkNotNull(this.courseId, "courseId == null");
        ObservableUtils.requireSet(this.channel, "channel == null");
        Utils.checkNotNull(this.name, "name == null");
        Utils.checkNotNull(this.title, "title == null");
        Utils.checkNotNull(this.text, "text == null");
        Utils.checkNotNull(this.eventName, "eventName == null");
        Utils.checkNotNull(this.eventData, "eventData == null");
        return new NotificationEvent(this.courseId, this.channel, this.name, this.title, this.text, this.eventName, this.eventData, this.actionUrl, this.iconUrl, this.sticky, this.group, this.collapseKey);
    }

    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        // Returns a new NotificationWriter bound to this event.
        return new NotificationWriter(this);
    }
}
