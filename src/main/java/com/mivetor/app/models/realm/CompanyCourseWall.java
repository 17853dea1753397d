/*
 * Realm model wrapping one PostCount meta object. Equality and hashing pass straight through to
 * that object's equals and hashCode.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_CompanyCourseWallRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

    public class CompanyCourseWall extends RealmObject implements com_mivetor_app_models_realm_CompanyCourseWallRealmProxyInterface {

        private PostCount meta;

        @Override
        public void realmSet$meta(PostCount meta) {
            this.meta = meta;
        }

        @Override
        public PostCount realmGet$meta() {
            return this.meta;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                return Objects.equals(realmGet$meta(), ((CompanyCourseWall) obj).realmGet$meta());
            }
            return false;
        }

        /**
         * Returns PostCount's hash directly, or 0 if meta has been set to null.
         */
        @Override
        public final int hashCode() {
            PostCount meta = realmGet$meta();
            return meta != null ? meta.hashCode() : 0;
        }

        /**
         * A fresh PostCount is always installed after the context injection, so getMeta returns
         * non-null until setMeta(null) is called.
         */
        public CompanyCourseWall() {
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
            realmSet$meta(new PostCount());
        }
    

    public PostCount getMeta() {
        return realmGet$meta();
    }

    public void setMeta(PostCount value) {
        realmSet$meta(value);
    }
}
