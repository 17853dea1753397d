/*
 * Describes a captured screen as an attachment with log type SCREENSHOT and converts it to a JSON
 * record. The nested builder checks the required fields, derives defaults for the identifier and
 * short screen name, and returns the attachment or null. The bitmap and isFlagged are kept on the
 * object but are not written to the JSON.
 */
package app.attachments;

import android.graphics.Bitmap;

import app.course.ContentUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class ScreenshotAttachment implements Attachment {
    public final String identifier;
    public final String screenName;
    public final String screenLongName;
    public final String orientation;
    public final boolean isFlagged;
    public final long timestamp;
    public final boolean manuallyCaptured;
    public final String logType;
    public final boolean isFlagSecure;
    /**
     * This is the only non-final field, so holders can replace or clear the image after
     * construction.
     */
    public Bitmap bitmap;

    public final String getLogType() {
        return this.logType;
    }

    public ScreenshotAttachment(Bitmap bitmap, String identifier,
                                String screenName, String screenLongName, boolean isFlagSecure, String orientation,
                                long timestamp, boolean isFlagged, boolean manuallyCaptured) {
        this.identifier = identifier;
        this.screenName = screenName;
        this.screenLongName = screenLongName;
        this.isFlagSecure = isFlagSecure;
        this.orientation = orientation;
        this.timestamp = timestamp;
        this.isFlagged = isFlagged;
        this.manuallyCaptured = manuallyCaptured;
        this.bitmap = bitmap;
        this.logType = "SCREENSHOT";
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Keys are fixed snake_case names, and JSONObject.put with a null value leaves that key
        // out instead of writing it.
        JSONObject json = new JSONObject();
        json.put("timestamp", this.timestamp);
        json.put("log_type", this.logType);
        json.put("screenshot_identifier", this.identifier);
        json.put("screen_name", this.screenName);
        json.put("screen_long_name", this.screenLongName);
        json.put("orientation", this.orientation);
        json.put("is_flag_secure", this.isFlagSecure);
        boolean captured = this.manuallyCaptured;
        // Only written for manually captured screenshots
        if (captured) {
            // A missing key therefore means false, so a reader must treat an absent
            // manually_captured as not manual.
            json.put("manually_captured", captured);
        }
        return json;
    }

    public static final class ScreenshotAttachmentBuilder {
        public String identifier;
        public String screenName;
        public String screenLongName;
        public String orientation;
        public boolean isFlagged;
        public long timestamp;
        public boolean manuallyCaptured;
        public Bitmap bitmap;
        public boolean isFlagSecure;

        public final ScreenshotAttachment build() {
            ScreenshotAttachment obj = null;
            // Returns null unless screenLongName and orientation are set and timestamp is
            // non-zero, so a builder left with the default timestamp 0 never builds.
            if (this.screenLongName != null && this.orientation != null && this.timestamp != 0) {
                String str = this.identifier;
                // Without an identifier, one is produced by ContentUtils.formatAndLog from the
                // timestamp and the sr_%s.jpeg pattern.
                String fileName = (str == null) ? ContentUtils.formatAndLog(new Object[]{timestamp}, 1, "sr_%s.jpeg", "format(this, *args)") : str;
                String givenScreenName = this.screenName;
                String screenName;
                if (givenScreenName == null) {
                    // Falls back to the last dot-separated part of the long name
                    List strings = StringsKt.split(this.screenLongName, new String[]{"."}, false, 0);
                    // Both an empty split result and a null element give the placeholder NA.
                    if (strings.isEmpty()) {
                        screenName = "NA";
                    } else {
                        screenName = (String) ContentUtils.listElementFromEnd(strings, 1);
                        if (screenName == null) {
                            screenName = "NA";
                        }
                    }
                } else {
                    screenName = givenScreenName;
                }
                // Passes the derived name and identifier, and copies every other field from the
                // builder unchanged.
                ScreenshotAttachment result = new ScreenshotAttachment(this.bitmap,
                        fileName, screenName, this.screenLongName == null ? "NA" : this.screenLongName,
                        this.isFlagSecure, this.orientation, this.timestamp,
                        this.isFlagged, this.manuallyCaptured);
                obj = result;
            }
            return obj;
        }
    }
}
