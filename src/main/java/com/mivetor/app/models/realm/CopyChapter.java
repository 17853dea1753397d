/*
 * Realm model recording a copied chapter by courseId and chapterId, plus a long id. equals and
 * hashCode use only the two strings, so records differing only in id are equal. setId and
 * setTimestamp write the same id field, and the no-arg constructor sets it to 0.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_CopyChapterRealmProxyInterface;

import java.util.Objects;

    public class CopyChapter extends RealmObject implements com_mivetor_app_models_realm_CopyChapterRealmProxyInterface {

        String chapterId;
        String courseId;
        long id;

        @Override
        public void realmSet$id(long id) {
            this.id = id;
        }

        /**
         * getClass must match exactly, then both strings are compared with Objects.equals, so two
         * null ids match.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                CopyChapter copyChapter = (CopyChapter) obj;
                if (!Objects.equals(realmGet$courseId(), copyChapter.realmGet$courseId())) {
                    return false;
                }
                return Objects.equals(realmGet$chapterId(), copyChapter.realmGet$chapterId());
            }
            return false;
        }

        /**
         * The result is courseId's hash * 31 + chapterId's hash, with null counting as 0. Example:
         * courseId "a" and chapterId "b" give 97 * 31 + 98 = 3105.
         */
        @Override
        public final int hashCode() {
            String courseId = realmGet$courseId();
            int i = 0;
            int hashCode = (courseId != null ? courseId.hashCode() : 0) * 31;
            String chapterId = realmGet$chapterId();
            if (chapterId != null) {
                i = chapterId.hashCode();
            }
            return hashCode + i;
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
        public void realmSet$chapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        @Override
        public void realmSet$courseId(String courseId) {
            this.courseId = courseId;
        }

        /**
         * Sets id to 0 through realmSet$ after the context injection, the same value a plain long
         * field starts with.
         */
        public CopyChapter() {
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
            realmSet$id(0L);
        }

        /**
         * Ignores its int argument and skips the context injection and the id reset.
         */
        public CopyChapter(int i) {
        }
    

    public void setId(long value) {
        realmSet$id(value);
    }

    /**
     * Writes the id field, the same as setId; no separate timestamp is stored.
     */
    public void setTimestamp(long value) {
        realmSet$id(value);
    }
}
