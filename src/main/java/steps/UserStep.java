package steps;

/**
 * One step the user took, for the repro steps of a report: when, its kind (self: the gesture, such
 * as "TAP" or "SWIPE"), the sentence that describes it, and what it was done on (data: the kind,
 * the element's text, the view class and the screen class).
 */
public final class UserStep implements app.attachments.Attachment {
    public long timestamp;
    public String message;
    public Self self;
    public Data data;

    /** A step is one of the logs the recorder fans out (to the session replay too), of type USER_STEP. */
    @Override
    public String getLogType() {
        return "USER_STEP";
    }

    @Override
    public org.json.JSONObject toJson() throws org.json.JSONException {
        return new org.json.JSONObject().put("timestamp", timestamp).putOpt("message", message)
                .putOpt("type", self != null ? self.type : null);
    }

    public void setGesture(String gesture) {
        this.self = new Self(gesture);
    }

    public static final class Self {
        public final String type;

        public Self(String type) {
            this.type = type;
        }
    }

    public static final class Data {
        public final Self step;
        public final String text;
        public final String sourceType;
        public final String hostType;

        public Data(Self step, String text, String sourceType, String hostType) {
            this.step = step;
            this.text = text;
            this.sourceType = sourceType;
            this.hostType = hostType;
        }
    }
}
