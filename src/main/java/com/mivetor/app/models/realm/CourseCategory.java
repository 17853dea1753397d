/*
 * Realm model for a course category with id, title, description, color and image url strings.
 * equals and hashCode both cover all five fields. getName and setName are aliases for the title,
 * just like getTitle and setTitle. Only title and color have public setters here; id, description
 * and imageUrl are written through realmSet$.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_CourseCategoryRealmProxyInterface;

import java.util.Objects;

    public class CourseCategory extends RealmObject implements com_mivetor_app_models_realm_CourseCategoryRealmProxyInterface {

        String color;
        String description;
        String id;
        String imageUrl;
        String title;
        @Override
        public String realmGet$color() {
            return this.color;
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
        public void realmSet$description(String description) {
            this.description = description;
        }

        @Override
        public void realmSet$color(String color) {
            this.color = color;
        }

        @Override
        public String realmGet$description() {
            return this.description;
        }

        public CourseCategory() {
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
        }

        /**
         * Ignores its int argument and skips the proxy context injection, so all five strings stay
         * null.
         */
        public CourseCategory(int i) {
        }

        /**
         * Unlike the other models here, this uses instanceof rather than an exact getClass match,
         * so a subclass instance can equal a plain CourseCategory with the same values.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CourseCategory)) {
                return false;
            }
            CourseCategory category = (CourseCategory) obj;
            // Any differing field makes the chain true, which the ternary turns into false. The
            // result is true only when all five fields match, with null matching null.
            return !Objects.equals(realmGet$id(), category.realmGet$id()) || !Objects.equals(realmGet$description(), category.realmGet$description())
                    || !Objects.equals(realmGet$title(), category.realmGet$title()) || !Objects.equals(realmGet$color(), category.realmGet$color())
                    || !Objects.equals(realmGet$imageUrl(), category.realmGet$imageUrl()) ? false : true;
        }

        /**
         * Objects.hash over the five fields, in a different order from equals; the order changes
         * only the value, not consistency. With all five null, the result is 31^5 = 28629151.
         */
        @Override
        public final int hashCode() {
            return Objects.hash(realmGet$id(), realmGet$description(), realmGet$title(), realmGet$imageUrl(), realmGet$color());
        }

        @Override
        public String realmGet$id() {
            return this.id;
        }

        @Override
        public String realmGet$imageUrl() {
            return this.imageUrl;
        }

        @Override
        public void realmSet$id(String id) {
            this.id = id;
        }

        @Override
        public void realmSet$imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

    

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    public void setColor(String value) {
        realmSet$color(value);
    }

    /**
     * Reads the title field; there is no separate name field, so setName and setTitle overwrite
     * each other.
     */
    public String getName() {
        return realmGet$title();
    }

    public void setName(String value) {
        realmSet$title(value);
    }
}
