/*
 * Realm model of a completed company course: a chapter count, a name, a title, an image url, a
 * time, an invisibility flag and two composite string keys. getCompanyId and getCourseId split the
 * companyIdCourseId key on ':' to recover its two halves; companyIdCourseIdUserId is stored but
 * not parsed here. equals compares seven fields and leaves companyIdCourseId out, so two records
 * differing only in that key are equal. Several public methods are aliases that read or write an
 * existing field under another name.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_CompletedCompanyCourseRealmProxyInterface;

import java.util.Objects;

    public class CompletedCompanyCourse extends RealmObject implements com_mivetor_app_models_realm_CompletedCompanyCourseRealmProxyInterface {

        private int chaptersCount;

        private String companyIdCourseId;

        private String companyIdCourseIdUserId;

        private String imageUrl;

        private boolean isInvisible;

        private String name;

        private long time;

        private String title;

        public CompletedCompanyCourse() {
            // Only a Realm proxy subclass enters this branch; a plain instance keeps default
            // values.
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
        }

        /**
         * Ignores its int argument and skips context injection, so every field stays at its
         * default.
         */
        public CompletedCompanyCourse(int i) {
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
        public void realmSet$isInvisible(boolean isInvisible) {
            this.isInvisible = isInvisible;
        }

        @Override
        public void realmSet$companyIdCourseIdUserId(String companyIdCourseIdUserId) {
            this.companyIdCourseIdUserId = companyIdCourseIdUserId;
        }

        @Override
        public void realmSet$title(String title) {
            this.title = title;
        }

        @Override
        public String realmGet$title() {
            return this.title;
        }

        @Override
        public void realmSet$name(String name) {
            this.name = name;
        }

        @Override
        public String realmGet$name() {
            return this.name;
        }

        @Override
        public int realmGet$chaptersCount() {
            return this.chaptersCount;
        }

        @Override
        public void realmSet$companyIdCourseId(String companyIdCourseId) {
            this.companyIdCourseId = companyIdCourseId;
        }

        @Override
        public String realmGet$companyIdCourseIdUserId() {
            return this.companyIdCourseIdUserId;
        }

        @Override
        public String realmGet$companyIdCourseId() {
            return this.companyIdCourseId;
        }

        @Override
        public boolean realmGet$isInvisible() {
            return this.isInvisible;
        }

        @Override
        public void realmSet$chaptersCount(int chaptersCount) {
            this.chaptersCount = chaptersCount;
        }

        /**
         * getClass must match exactly. It compares time, isInvisible, chaptersCount, title, name,
         * imageUrl and companyIdCourseIdUserId; companyIdCourseId takes no part.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                CompletedCompanyCourse completedCompanyCourse = (CompletedCompanyCourse) obj;
                if (realmGet$time() != completedCompanyCourse.realmGet$time()) {
                    return false;
                }
                if (realmGet$isInvisible() != completedCompanyCourse.realmGet$isInvisible()) {
                    return false;
                }
                if (realmGet$chaptersCount() != completedCompanyCourse.realmGet$chaptersCount()) {
                    return false;
                }
                if (!Objects.equals(realmGet$title(), completedCompanyCourse.realmGet$title())) {
                    return false;
                }
                if (!Objects.equals(realmGet$name(), completedCompanyCourse.realmGet$name())) {
                    return false;
                }
                if (!Objects.equals(realmGet$imageUrl(), completedCompanyCourse.realmGet$imageUrl())) {
                    return false;
                }
                return Objects.equals(realmGet$companyIdCourseIdUserId(), completedCompanyCourse.realmGet$companyIdCourseIdUserId());
            }
            return false;
        }

        /**
         * Folds companyIdCourseIdUserId, name, title, imageUrl, chaptersCount and then time,
         * multiplying by 31 at each step. isInvisible is left out, which only lets more objects
         * share a hash while equal objects still hash alike. Example: with only chaptersCount = 3
         * set, the result is 3 * 31 = 93.
         */
        @Override
        public final int hashCode() {
            String companyIdCourseIdUserId = realmGet$companyIdCourseIdUserId();
            int hashCode = ((((((((companyIdCourseIdUserId != null ? companyIdCourseIdUserId.hashCode() : 0) * 31) + (realmGet$name() != null ? realmGet$name().hashCode() : 0)) * 31) + (realmGet$title() != null ? realmGet$title().hashCode() : 0)) * 31) + (realmGet$imageUrl() != null ? realmGet$imageUrl().hashCode() : 0)) * 31) + realmGet$chaptersCount();
            long time = realmGet$time();
            // Reduces the long time to an int by XOR-ing its high 32 bits into its low 32 bits
            // before the final fold.
            int i2 = (hashCode * 31) + ((int) (time ^ (time >>> 32)));
            return i2;
        }

        @Override
        public String realmGet$imageUrl() {
            return this.imageUrl;
        }

        @Override
        public void realmSet$imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

    

    /**
     * setInvisible and setHidden both write the single isInvisible field.
     */
    public void setInvisible(boolean value) {
        realmSet$isInvisible(value);
    }

    public void setChaptersCount(int value) {
        realmSet$chaptersCount(value);
    }

    public String getTitle() {
        return realmGet$title();
    }

    // Callers read these fields under these names too.
    public long getCompletedAt() {
        return realmGet$time();
    }

    /**
     * Reads the same name field that realmGet$name returns; no separate company name is stored.
     */
    public String getCompanyName() {
        return realmGet$name();
    }

    /**
     * isHidden and isPrivate both return the isInvisible flag.
     */
    public boolean isHidden() {
        return realmGet$isInvisible();
    }

    public boolean isPrivate() {
        return realmGet$isInvisible();
    }

    /**
     * Returns the text before the first ':', or the whole key when it has no ':'. Example:
     * "c1:k9:x" gives "c1".
     */
    public String getCompanyId() {
        String key = realmGet$companyIdCourseId();
        return key == null ? null : key.split(":")[0];
    }

    /**
     * Returns everything after the first ':', including any further colons, or null when the key
     * has no ':'. Example: "c1:k9:x" gives "k9:x". Without a colon, this returns null while
     * getCompanyId returns the whole key.
     */
    public String getCourseId() {
        String key = realmGet$companyIdCourseId();
        return key == null || key.indexOf(':') < 0 ? null : key.substring(key.indexOf(':') + 1);
    }

    public void setHidden(boolean value) {
        realmSet$isInvisible(value);
    }
}
