package model;

/**
 * A user attribute: a key and value, the user (uuid) it belongs to, whether it was set before the
 * user was identified (anonymous) and its type (0 set by the app, 1 set by the SDK itself).
 */
public final class UserAttribute {
    public final String key;
    public final String value;
    public final String uuid;
    public final boolean anonymous;
    public final int type;

    public UserAttribute(String key, String value, String uuid, boolean anonymous, int type) {
        this.key = key;
        this.value = value;
        this.uuid = uuid;
        this.anonymous = anonymous;
        this.type = type;
    }

    @Override
    public String toString() {
        return "UserAttribute(key=" + key + ", value=" + value + ", uuid=" + uuid + ", anonymous=" + anonymous + ", type=" + type + ')';
    }

    public static final class Builder {
        public final String key;
        public final String value;
        public String uuid;
        public boolean anonymous;
        public int type;

        public Builder(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public UserAttribute build() {
            return new UserAttribute(key, value, uuid, anonymous, type);
        }
    }
}
