/*
 * Holds one chat message as a Realm model: an id, the author's userId, a long time, the text, and
 * deleted and edited flags. Every read and write goes through the realmGet$/realmSet$ accessor
 * pairs, so the public getters, the alias methods and copyFrom all see the same values whether
 * Realm manages the object or it stands alone. copyFrom brings another message's values into this
 * one. equals and hashCode both cover the same six fields, so messages with identical contents
 * compare equal and hash alike.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_ChatMessageRealmProxyInterface;

import java.util.Objects;

import static app.util.EqualsHelper.objectsEqual;

/**
 * On an object managed by Realm, its proxy subclass overrides these accessors, which is why the
 * rest of the class calls them instead of touching the fields.
 */
public class ChatMessage extends RealmObject implements com_mivetor_app_models_realm_ChatMessageRealmProxyInterface {
        private String id;
        private String userId;
        /**
         * Kept as a plain long with no unit conversion anywhere in this class; getTime,
         * getTimeSeconds and getCreatedAt all return it as is.
         */
        private long time;
        private String message;
        private boolean deleted;
        private boolean edited;

        public ChatMessage() {
            // Only a Realm proxy subclass enters this branch and picks up its object context
            // before any accessor is used. A plain new ChatMessage() keeps the defaults: null
            // strings, 0 time and false flags.
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
        }

        /**
         * Copies id, time, message, userId, deleted and edited from the argument into this object
         * through the realmSet$ setters. A null argument throws NullPointerException at the first
         * field read. For id, time, userId, deleted and edited, the setter runs only when
         * objectsEqual reports a difference, so an unchanged field causes no write.
         */
        public final void copyFrom(ChatMessage message) {
            if (!objectsEqual(realmGet$id(), message.id)) {
                realmSet$id(message.id);
            }
            if (!objectsEqual(realmGet$time(), message.time)) {
                realmSet$time(message.time);
            }
            if (!objectsEqual(message, message.message)) {
                realmSet$message(message.message);
            }
            if (!objectsEqual(realmGet$userId(), message.userId)) {
                realmSet$userId(message.userId);
            }
            if (!objectsEqual(realmGet$deleted(), message.deleted)) {
                realmSet$deleted(message.deleted);
            }
            // When edited already matches there is nothing left to copy, so the method returns
            // here.
            if (objectsEqual(realmGet$edited(), message.edited)) {
                return;
            }
            realmSet$edited(message.edited);
        }

        @Override
        public long realmGet$time() {
            return this.time;
        }

        @Override
        public void realmSet$time(long time) {
            this.time = time;
        }

        @Override
        public String realmGet$message() {
            return this.message;
        }

        @Override
        public void realmSet$message(String message) {
            this.message = message;
        }

        @Override
        public boolean realmGet$deleted() {
            return this.deleted;
        }

        @Override
        public void realmSet$deleted(boolean deleted) {
            this.deleted = deleted;
        }

        @Override
        public boolean realmGet$edited() {
            return this.edited;
        }

        @Override
        public void realmSet$edited(boolean edited) {
            this.edited = edited;
        }

        /**
         * getClass must match exactly, so an instance of a subclass never equals a plain
         * ChatMessage, even with identical values. The primitive fields are compared with != and
         * the strings with Objects.equals, which treats two nulls as equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ChatMessage chatMessage = (ChatMessage) obj;
                if (realmGet$time() != chatMessage.realmGet$time()) {
                    return false;
                }
                if (realmGet$deleted() != chatMessage.realmGet$deleted()) {
                    return false;
                }
                if (realmGet$edited() != chatMessage.realmGet$edited()) {
                    return false;
                }
                if (!Objects.equals(realmGet$id(), chatMessage.realmGet$id())) {
                    return false;
                }
                if (!Objects.equals(realmGet$message(), chatMessage.realmGet$message())) {
                    return false;
                }
                return Objects.equals(realmGet$userId(), chatMessage.realmGet$userId());
            }
            return false;
        }

        /**
         * Folds id, message, userId, time, deleted and edited, in that order, with the
         * multiply-by-31 step. A null string adds 0 and each true flag adds 1. The long time
         * becomes an int by XOR-ing its high and low halves. Example: with only time = 5 set and
         * everything else null or false, the result is 5 * 31 * 31 = 4805.
         */
        @Override
        public final int hashCode() {
            String id = realmGet$id();
            int i = 0;
            int hashCode = (((((((((id != null ? id.hashCode() : 0) * 31) + (realmGet$message() != null ? realmGet$message().hashCode() : 0)) * 31) + (realmGet$userId() != null ? realmGet$userId().hashCode() : 0)) * 31) + ((int) (realmGet$time() ^ (realmGet$time() >>> 32)))) * 31) + (realmGet$deleted() ? 1 : 0)) * 31;
            // edited is the final term, added after the trailing * 31 of the expression above.
            if (realmGet$edited()) {
                i = 1;
            }
        return hashCode + i;
        }

        @Override
        public String realmGet$id() {
            return this.id;
        }

        @Override
        public String realmGet$userId() {
            return this.userId;
        }

        @Override
        public void realmSet$id(String id) {
            this.id = id;
        }

        @Override
        public void realmSet$userId(String userId) {
            this.userId = userId;
        }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String value) {
        realmSet$message(value);
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long value) {
        realmSet$time(value);
    }

    public boolean getDeleted() {
        return realmGet$deleted();
    }

    public void setDeleted(boolean value) {
        realmSet$deleted(value);
    }

    public boolean getEdited() {
        return realmGet$edited();
    }

    public void setEdited(boolean value) {
        realmSet$edited(value);
    }

    public void setId(String value) {
        realmSet$id(value);
    }

    public void setUserId(String value) {
        realmSet$userId(value);
    }

    /**
     * Reads the same stored flag as getEdited; isDeleted likewise mirrors getDeleted.
     */
    public boolean isEdited() {
        return realmGet$edited();
    }

    public boolean isDeleted() {
        return realmGet$deleted();
    }

    // Callers read these fields under these names too.
    public String getText() {
        return realmGet$message();
    }

    /**
     * Returns the stored time exactly as getTime does; no unit conversion happens here, and
     * getCreatedAt returns the same number.
     */
    public long getTimeSeconds() {
        return realmGet$time();
    }

    public long getCreatedAt() {
        return realmGet$time();
    }

    public void setText(String value) {
        realmSet$message(value);
    }

    /**
     * Replaces only the message text; the edited flag is left as it was unless setEdited is called
     * as well.
     */
    public void setEditedText(String value) {
        realmSet$message(value);
    }
}
