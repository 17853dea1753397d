/*
 * Realm model recording a copy action by actionId, courseId and chapterId, plus a long id.
 * Equality and hashing use only the three strings, so the numeric id does not matter when
 * comparing. The no-arg constructor sets the id to 0, and setId and setTimestamp both write that
 * same field.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_CopyActionRealmProxyInterface;

import java.util.Objects;

    public class CopyAction extends RealmObject implements com_mivetor_app_models_realm_CopyActionRealmProxyInterface {

        String actionId;
        String chapterId;
        long id;
        String courseId;

        @Override
        public void realmSet$id(long id) {
            this.id = id;
        }

        /**
         * getClass must match exactly, then actionId, courseId and chapterId are compared with
         * Objects.equals, so nulls match nulls.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                CopyAction copyAction = (CopyAction) obj;
                if (!Objects.equals(realmGet$actionId(), copyAction.realmGet$actionId())) {
                    return false;
                }
                if (!Objects.equals(realmGet$courseId(), copyAction.realmGet$courseId())) {
                    return false;
                }
                return Objects.equals(realmGet$chapterId(), copyAction.realmGet$chapterId());
            }
            return false;
        }

        /**
         * The result is (actionId hash * 31 + courseId hash) * 31 + chapterId hash, with null
         * counting as 0. Example: "a", "b" and "c" give (97 * 31 + 98) * 31 + 99 = 96354.
         */
        @Override
        public final int hashCode() {
            String actionId = realmGet$actionId();
            int i = 0;
            int hashCode = (actionId != null ? actionId.hashCode() : 0) * 31;
            String courseId = realmGet$courseId();
            int hashCode2 = (hashCode + (courseId != null ? courseId.hashCode() : 0)) * 31;
            String chapterId = realmGet$chapterId();
            if (chapterId != null) {
                i = chapterId.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String realmGet$actionId() {
            return this.actionId;
        }

        @Override
        public String realmGet$chapterId() {
            return this.chapterId;
        }

        @Override
        public String realmGet$courseId() {
            return this.courseId;
        }

        @Override
        public long realmGet$id() {
            return this.id;
        }

        @Override
        public void realmSet$actionId(String actionId) {
            this.actionId = actionId;
        }

        @Override
        public void realmSet$chapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        @Override
        public void realmSet$courseId(String courseId) {
            this.courseId = courseId;
        }

        /**
         * Sets id to 0 through realmSet$ after the context injection; on a plain object 0 is
         * already the long default.
         */
        public CopyAction() {
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
            realmSet$id(0L);
        }

        /**
         * Ignores its int argument and skips both the context injection and the explicit id reset.
         */
        public CopyAction(int i) {
        }
    

    public void setId(long value) {
        realmSet$id(value);
    }

    /**
     * Writes the id field, exactly as setId does; no separate timestamp is stored.
     */
    public void setTimestamp(long value) {
        realmSet$id(value);
    }
}
