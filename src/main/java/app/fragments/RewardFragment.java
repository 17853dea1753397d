/*
 * Holds one reward definition from a GraphQL response as an immutable value with value equality
 * and a cached hash and string. The Mapper reads thirteen fields in $responseFields order, turns
 * the channel text into an int code through ChannelTypeUtil, and passes everything to the
 * constructor. The constructor rejects null for each required string. imageUrl, ratingOptionId and
 * delay may be null, and equals and hashCode treat them null-safely. channel is kept as an int and
 * only turned back into a name by toString.
 */
package app.fragments;

import app.dispatch.ChannelTypeUtil;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import app.course.CustomType;
import java.util.Collections;

public final class RewardFragment {
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    /**
     * Int code set by the Mapper from the channel string; see the loop there for how the value is
     * picked.
     */
    public final int channel;
    public final String courseId;
    public final String delay;
    public final String eventData;
    public final String eventName;
    public final String id;
    public final String imageUrl;
    public final String name;
    public final String ratingOptionId;
    public final boolean showMultipleTimes;
    public final String text;
    public final String title;
    public final String __typename;
    /**
     * Descriptor order is the read order the Mapper uses by index, and it matches the
     * constructor's parameter order. channel is described as a plain string here even though the
     * field holds an int code. Only imageUrl, ratingOptionId and delay are optional.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()), ResponseField.forString("channel", "channel", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList()), ResponseField.forString("eventName", "eventName", null, false, Collections.emptyList()), ResponseField.forString("eventData", "eventData", null, false, Collections.emptyList()), ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()), ResponseField.forBoolean("showMultipleTimes", "showMultipleTimes", null, false, Collections.emptyList()), ResponseField.forString("ratingOptionId", "ratingOptionId", null, true, Collections.emptyList()), ResponseField.forString("delay", "delay", null, true, Collections.emptyList())};

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RewardFragment) {
            RewardFragment rewardFragment = (RewardFragment) obj;
            // Required fields are compared first with equals, and channel by its int code; the
            // three optional strings are then compared null-safely.
            if (this.__typename.equals(rewardFragment.__typename) && this.id.equals(rewardFragment.id) && this.courseId.equals(rewardFragment.courseId) && (this.channel == rewardFragment.channel) && this.name.equals(rewardFragment.name) && this.title.equals(rewardFragment.title) && this.text.equals(rewardFragment.text) && this.eventName.equals(rewardFragment.eventName) && this.eventData.equals(rewardFragment.eventData)) {
                String str = this.imageUrl;
                String str2 = rewardFragment.imageUrl;
                if ((str == null ? str2 == null : str.equals(str2)) && this.showMultipleTimes == rewardFragment.showMultipleTimes) {
                    String str3 = this.ratingOptionId;
                    String str4 = rewardFragment.ratingOptionId;
                    if (str3 == null ? str4 == null : str3.equals(str4)) {
                        String str5 = this.delay;
                        String str6 = rewardFragment.delay;
                        if (str5 == null ? str6 == null : str5.equals(str6)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Uses the same fold as the other fragments, XOR then multiply by 1000003, for each
            // field in turn. channel adds its raw int and a null optional string adds 0. The
            // boolean uses Boolean.hashCode, which is 1231 for true and 1237 for false.
            int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
            String str = this.id;
            int hash = (((((((((((((((hashCode ^ str.hashCode()) * 1000003) ^ this.courseId.hashCode()) * 1000003) ^ this.channel) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.text.hashCode()) * 1000003) ^ this.eventName.hashCode()) * 1000003) ^ this.eventData.hashCode()) * 1000003;
            String str2 = this.imageUrl;
            int hashCode2 = (((hash ^ (str2 == null ? 0 : str2.hashCode())) * 1000003) ^ Boolean.valueOf(this.showMultipleTimes).hashCode()) * 1000003;
            String str3 = this.ratingOptionId;
            int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
            String str4 = this.delay;
            this.$hashCode = hashCode3 ^ (str4 != null ? str4.hashCode() : 0);
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder("RewardFragment{__typename=");
            sb.append(this.__typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", courseId=");
            sb.append(this.courseId);
            sb.append(", channel=");
            // Prints the channel's name from ChannelTypeUtil.nameOf instead of its int code.
            sb.append(ChannelTypeUtil.nameOf(this.channel));
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", text=");
            sb.append(this.text);
            sb.append(", eventName=");
            sb.append(this.eventName);
            sb.append(", eventData=");
            sb.append(this.eventData);
            sb.append(", imageUrl=");
            sb.append(this.imageUrl);
            sb.append(", showMultipleTimes=");
            sb.append(this.showMultipleTimes);
            sb.append(", ratingOptionId=");
            sb.append(this.ratingOptionId);
            sb.append(", delay=");
            this.$toString = sb.append(this.delay).append("}").toString();
        }
        return this.$toString;
    }

    /**
     * channel arrives as the int code already chosen by the Mapper, not as the response string.
     */
    public RewardFragment(String __typename, String id, String courseId, int channel, String name, String title, String text, String eventName, String eventData, String imageUrl, boolean showMultipleTimes, String ratingOptionId, String delay) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.courseId = courseId;
        // Checks the channel code through ChannelTypeUtil.checkNotNull with the same message style
        // as the other required fields; a null channel string reaches here as 0.
        ChannelTypeUtil.checkNotNull(channel, "channel == null");
        this.channel = channel;
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        this.name = name;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        if (text == null) {
            throw new NullPointerException("text == null");
        }
        this.text = text;
        if (eventName == null) {
            throw new NullPointerException("eventName == null");
        }
        this.eventName = eventName;
        if (eventData == null) {
            throw new NullPointerException("eventData == null");
        }
        this.eventData = eventData;
        // The optional strings are stored as given, null included; showMultipleTimes is a
        // primitive, so it has no null case here.
        this.imageUrl = imageUrl;
        this.showMultipleTimes = showMultipleTimes;
        this.ratingOptionId = ratingOptionId;
        this.delay = delay;
    }

    public static final class Mapper implements ResponseFieldMapper<RewardFragment> {
        /**
         * The first four fields are read into locals so channel can be converted before the
         * constructor call; the remaining fields are read inside the argument list.
         */
        public static RewardFragment read(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = RewardFragment.$responseFields;
            String typename = responseReader.readString(responseFieldArr[0]);
            String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[1]);
            String courseId = responseReader.readString(responseFieldArr[2]);
            String channelValue = responseReader.readString(responseFieldArr[3]);
            // 0 marks a missing channel; raw values that match no constant fall back to the last one
            int channel = 0;
            if (channelValue != null) {
                channel = 4;
                // Candidates are tried in order 1, 2, 3, 4, and the loop stops at the first whose
                // raw value equals the response text. Example: if the text equals rawValueOf(2),
                // channel becomes 2; text matching none of the four keeps the preset 4.
                for (int value : new int[]{1, 2, 3, 4}) {
                    if (ChannelTypeUtil.rawValueOf(value).equals(channelValue)) {
                        channel = value;
                        break;
                    }
                }
            }
            // Java evaluates arguments left to right, so fields 4 to 12 are still read in
            // descriptor order. showMultipleTimes is unboxed and would throw NullPointerException
            // if the reader returned null.
            return new RewardFragment(typename, id, courseId, channel, responseReader.readString(responseFieldArr[4]), responseReader.readString(responseFieldArr[5]), responseReader.readString(responseFieldArr[6]), responseReader.readString(responseFieldArr[7]), responseReader.readString(responseFieldArr[8]), responseReader.readString(responseFieldArr[9]), responseReader.readBoolean(responseFieldArr[10]).booleanValue(), responseReader.readString(responseFieldArr[11]), responseReader.readString(responseFieldArr[12]));
        }

        @Override
        public RewardFragment map(ResponseReader fieldValueReader) {
            return read(fieldValueReader);
        }
    }
}
