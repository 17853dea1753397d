/*
 * Holds one course reward as a Realm object: ids for the reward and course, display strings, a
 * channel, an event name with its data, a delay, an image URL, a rating option id and a flag for
 * showing more than once. Each field is read and written only through its realmGet$/realmSet$
 * pair, and the plain getters and setters forward to those pairs. The constructor gives eight text
 * fields empty strings. updateFrom copies incoming values onto an existing instance. equals and
 * hashCode compare every stored field except enabled and the three label fields.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_CourseRewardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class CourseReward extends RealmObject implements com_mivetor_app_models_realm_CourseRewardRealmProxyInterface {

    String rewardId;
    String name;
    String title;
    String text;
    String channel;
    boolean showMultipleTimes;
    String courseId;
    String eventName;
    String delay;
    String imageUrl;
    String eventData;
    String ratingOptionId;

    /**
     * rewardId, channel and courseId stay null and showMultipleTimes stays false. The other eight
     * text fields start as "", so on a new object readers of those fields get an empty string, not
     * null.
     */
    public CourseReward() {
        // On a Realm proxy the object context is injected before the realmSet$ calls below,
        // because the proxy's setters act on that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$eventName("");
        realmSet$name("");
        realmSet$title("");
        realmSet$text("");
        realmSet$imageUrl("");
        realmSet$delay("");
        realmSet$ratingOptionId("");
        realmSet$eventData("");
    }

    @Override
    public void realmSet$rewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    @Override
    public String realmGet$rewardId() {
        return rewardId;
    }

    @Override
    public void realmSet$ratingOptionId(String ratingOptionId) {
        this.ratingOptionId = ratingOptionId;
    }

    @Override
    public String realmGet$ratingOptionId() {
        return ratingOptionId;
    }

    @Override
    public void realmSet$showMultipleTimes(boolean showMultipleTimes) {
        this.showMultipleTimes = showMultipleTimes;
    }

    @Override
    public boolean realmGet$showMultipleTimes() {
        return showMultipleTimes;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$eventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$eventName() {
        return eventName;
    }

    @Override
    public void realmSet$delay(String delay) {
        this.delay = delay;
    }

    @Override
    public String realmGet$delay() {
        return delay;
    }

    @Override
    public String realmGet$channel() {
        return channel;
    }

    @Override
    public void realmSet$channel(String channel) {
        this.channel = channel;
    }

    @Override
    public void realmSet$eventData(String eventData) {
        this.eventData = eventData;
    }

    @Override
    public String realmGet$eventData() {
        return eventData;
    }

    /**
     * Copies nine fields from source: eventName, channel, name, title, text, imageUrl, delay,
     * ratingOptionId and showMultipleTimes. Each field is written only when it differs from the
     * current value. rewardId, courseId, eventData, enabled and the labels keep their current
     * values. Source values are read from its fields directly, not through its accessors. A null
     * source throws NullPointerException at the first comparison.
     */
    public final void updateFrom(CourseReward source) {
        // Objects.equals counts two nulls as equal, so null on both sides causes no write.
        // Example: a current "" and a source null differ, so eventName becomes null.
        if (!Objects.equals(this.realmGet$eventName(), source.eventName)) {
            this.realmSet$eventName(source.eventName);
        }
        if (!Objects.equals(this.realmGet$channel(), source.channel)) {
            this.realmSet$channel(source.channel);
        }
        if (!Objects.equals(this.realmGet$name(), source.name)) {
            this.realmSet$name(source.name);
        }
        if (!Objects.equals(this.realmGet$title(), source.title)) {
            this.realmSet$title(source.title);
        }
        if (!Objects.equals(this.realmGet$text(), source.text)) {
            this.realmSet$text(source.text);
        }
        if (!Objects.equals(this.realmGet$imageUrl(), source.imageUrl)) {
            this.realmSet$imageUrl(source.imageUrl);
        }
        if (!Objects.equals(this.realmGet$delay(), source.delay)) {
            this.realmSet$delay(source.delay);
        }
        if (!Objects.equals(this.realmGet$ratingOptionId(), source.ratingOptionId)) {
            this.realmSet$ratingOptionId(source.ratingOptionId);
        }
        if (this.realmGet$showMultipleTimes() != source.showMultipleTimes) {
            this.realmSet$showMultipleTimes(source.showMultipleTimes);
        }
    }

    /**
     * Two rewards are equal only when their classes are exactly the same and all twelve stored
     * fields match, with null matching null. Because getClass is compared, an instance never
     * equals one of a subclass, even when every value is the same.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CourseReward that = (CourseReward) o;

        if (!Objects.equals(realmGet$courseId(), that.realmGet$courseId()))
            return false;
        if (!Objects.equals(realmGet$rewardId(), that.realmGet$rewardId())) return false;
        if (!Objects.equals(realmGet$channel(), that.realmGet$channel())) return false;
        if (!Objects.equals(realmGet$eventName(), that.realmGet$eventName())) return false;
        if (!Objects.equals(realmGet$eventData(), that.realmGet$eventData())) return false;
        if (!Objects.equals(realmGet$name(), that.realmGet$name())) return false;
        if (!Objects.equals(realmGet$title(), that.realmGet$title())) return false;
        if (!Objects.equals(realmGet$text(), that.realmGet$text())) return false;
        if (!Objects.equals(realmGet$imageUrl(), that.realmGet$imageUrl())) return false;
        if (!Objects.equals(realmGet$delay(), that.realmGet$delay())) return false;
        if (realmGet$showMultipleTimes() != that.realmGet$showMultipleTimes()) return false;
        return Objects.equals(realmGet$ratingOptionId(), that.realmGet$ratingOptionId());
    }

    @Override
    public final int hashCode() {
        // Folds the same twelve fields as equals with the multiplier 31, counting null as 0 and
        // the flag as 1 or 0, so equal rewards hash alike. Example: with every string null and the
        // flag true, i stays 0 through eleven steps and the last step gives 31*0+1 = 1.
        int i = realmGet$courseId() != null ? realmGet$courseId().hashCode() : 0;
        i = 31 * i + (realmGet$rewardId() != null ? realmGet$rewardId().hashCode() : 0);
        i = 31 * i + (realmGet$channel() != null ? realmGet$channel().hashCode() : 0);
        i = 31 * i + (realmGet$eventName() != null ? realmGet$eventName().hashCode() : 0);
        i = 31 * i + (realmGet$eventData() != null ? realmGet$eventData().hashCode() : 0);
        i = 31 * i + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        i = 31 * i + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
        i = 31 * i + (realmGet$text() != null ? realmGet$text().hashCode() : 0);
        i = 31 * i + (realmGet$imageUrl() != null ? realmGet$imageUrl().hashCode() : 0);
        i = 31 * i + (realmGet$delay() != null ? realmGet$delay().hashCode() : 0);
        i = 31 * i + (realmGet$ratingOptionId() != null ? realmGet$ratingOptionId().hashCode() : 0);
        i = 31 * i + (realmGet$showMultipleTimes() ? 1 : 0);
        return i;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The getters and setters from here on only forward to the realm pairs and add no checks.
     */
    public String getRewardId() {
        return realmGet$rewardId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getEventName() {
        return realmGet$eventName();
    }

    public String getChannel() {
        return realmGet$channel();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDelay() {
        return realmGet$delay();
    }

    public String getRatingOptionId() {
        return realmGet$ratingOptionId();
    }

    public String getEventData() {
        return realmGet$eventData();
    }

    public boolean getShowMultipleTimes() {
        return realmGet$showMultipleTimes();
    }

    public void setRewardId(String value) {
        realmSet$rewardId(value);
    }

    public void setEventName(String value) {
        realmSet$eventName(value);
    }

    public void setChannel(String value) {
        realmSet$channel(value);
    }

    public void setName(String value) {
        realmSet$name(value);
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    public void setDelay(String value) {
        realmSet$delay(value);
    }

    public void setRatingOptionId(String value) {
        realmSet$ratingOptionId(value);
    }

    public void setEventData(String value) {
        realmSet$eventData(value);
    }

    public void setShowMultipleTimes(boolean value) {
        realmSet$showMultipleTimes(value);
    }

    public void setCourseId(String value) {
        realmSet$courseId(value);
    }

    public void setImageUrl(String value) {
        realmSet$imageUrl(value);
    }

    public void setText(String value) {
        realmSet$text(value);
    }

    // Read and written by callers under these names; stored like the fields above.
    private Boolean enabled;
    /**
     * enabled and the three labels are outside equals, hashCode and updateFrom. Changing only
     * these fields leaves equality and the hash unchanged, and an update does not carry them over.
     */
    private String primaryLabel;
    private String leftLabel;
    private String rightLabel;

    /**
     * Returns rewardId under another name.
     */
    public String getId() {
        return realmGet$rewardId();
    }

    /**
     * Returns the showMultipleTimes flag.
     */
    public boolean getExpiresAt() {
        return realmGet$showMultipleTimes();
    }

    /**
     * Returns ratingOptionId, the same value that getPoints and getRatingOptionId return.
     */
    public String getLinkText() {
        return realmGet$ratingOptionId();
    }

    /**
     * Returns the delay string.
     */
    public String getLinkUrl() {
        return realmGet$delay();
    }

    public String getPoints() {
        return realmGet$ratingOptionId();
    }

    /**
     * Returns channel.
     */
    public String getRewardType() {
        return realmGet$channel();
    }

    /**
     * Returns the showMultipleTimes flag, as getExpiresAt and getShowMultipleTimes do.
     */
    public boolean getRewardOrder() {
        return realmGet$showMultipleTimes();
    }

    /**
     * enabled is a boxed Boolean, so it can be null as well as true or false, and it starts as
     * null.
     */
    public void realmSet$enabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean realmGet$enabled() {
        return enabled;
    }

    public void realmSet$primaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String realmGet$primaryLabel() {
        return primaryLabel;
    }

    public void realmSet$leftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public String realmGet$leftLabel() {
        return leftLabel;
    }

    public void realmSet$rightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    public String realmGet$rightLabel() {
        return rightLabel;
    }

    /**
     * Can return null. Unboxing the result into a boolean without a check throws
     * NullPointerException.
     */
    public Boolean getEnabled() {
        return realmGet$enabled();
    }

    public String getPrimaryLabel() {
        return realmGet$primaryLabel();
    }

    public String getLeftLabel() {
        return realmGet$leftLabel();
    }

    public String getRightLabel() {
        return realmGet$rightLabel();
    }

    public void setEnabled(Boolean value) {
        realmSet$enabled(value);
    }

    public void setPrimaryLabel(String value) {
        realmSet$primaryLabel(value);
    }

    public void setLeftLabel(String value) {
        realmSet$leftLabel(value);
    }

    public void setRightLabel(String value) {
        realmSet$rightLabel(value);
    }
}
