/*
 * Keeps a goodie bag in Realm: its id, course id, a shortcode, a description and a list of
 * GoodiebagFile entries. The constructor gives it an empty shortcode and an empty RealmList, so
 * files can be added to a new bag without a null check. updateFrom refreshes the scalar fields
 * from another instance. equals and hashCode also include the files list, so a changed file
 * changes equality. getTitle and getUrlPath read description and shortcode under other names.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_GoodiebagRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class Goodiebag extends RealmObject implements com_mivetor_app_models_realm_GoodiebagRealmProxyInterface {

    String id;
    String courseId;
    String shortcode;
    String description;
    RealmList<GoodiebagFile> files;

    /**
     * id, courseId and description start null.
     */
    public Goodiebag() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$shortcode("");
        this.realmSet$files(new RealmList<GoodiebagFile>());
    }

    /**
     * Copies only the scalar fields, writing those that differ. The files list is left untouched,
     * so the files must be synced separately. Reads source through its accessors and throws if source is
     * null.
     */
    public final void updateFrom(Goodiebag source) {
        // Objects.equals counts null and null as the same, so that case writes nothing. Example: a
        // current shortcode "" and a source null differ, so shortcode becomes null.
        if (!Objects.equals(this.realmGet$id(), source.realmGet$id())) {
            this.realmSet$id(source.realmGet$id());
        }
        if (!Objects.equals(this.realmGet$courseId(), source.realmGet$courseId())) {
            this.realmSet$courseId(source.realmGet$courseId());
        }
        if (!Objects.equals(this.realmGet$shortcode(), source.realmGet$shortcode())) {
            this.realmSet$shortcode(source.realmGet$shortcode());
        }
        if (!Objects.equals(this.realmGet$description(), source.realmGet$description())) {
            this.realmSet$description(source.realmGet$description());
        }
    }

    @Override
    public void realmSet$shortcode(String shortcode) {
        this.shortcode = shortcode;
    }

    @Override
    public String realmGet$shortcode() {
        return shortcode;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$files(RealmList<GoodiebagFile> files) {
        this.files = files;
    }

    @Override
    public RealmList<GoodiebagFile> realmGet$files() {
        return files;
    }

    /**
     * Needs the exact same class, the four scalar fields and the files list all to match. The
     * lists are compared as lists, element by element in order using GoodiebagFile.equals, so the
     * same files in a different order are not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Goodiebag goodiebag = (Goodiebag) o;

        if (!Objects.equals(realmGet$courseId(), goodiebag.realmGet$courseId()))
            return false;
        if (!Objects.equals(realmGet$shortcode(), goodiebag.realmGet$shortcode())) return false;
        if (!Objects.equals(realmGet$description(), goodiebag.realmGet$description())) return false;
        if (!Objects.equals(realmGet$files(), goodiebag.realmGet$files())) return false;
        return Objects.equals(realmGet$id(), goodiebag.realmGet$id());
    }

    @Override
    public final int hashCode() {
        int i = realmGet$courseId() != null ? realmGet$courseId().hashCode() : 0;
        i = 31 * i + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        i = 31 * i + (realmGet$shortcode() != null ? realmGet$shortcode().hashCode() : 0);
        i = 31 * i + (realmGet$description() != null ? realmGet$description().hashCode() : 0);
        // The files list adds its own list hash, which is built from every file's hashCode.
        i = 31 * i + (realmGet$files() != null ? realmGet$files().hashCode() : 0);
        return i;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public void setId(String value) {
        realmSet$id(value);
    }

    public void setCourseId(String value) {
        realmSet$courseId(value);
    }

    public void setDescription(String value) {
        realmSet$description(value);
    }

    public RealmList<GoodiebagFile> getFiles() {
        return realmGet$files();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getShortcode() {
        return realmGet$shortcode();
    }

    /**
     * Replaces the whole list. After a null is passed, getFiles returns null, and equals and
     * hashCode treat that null as a value.
     */
    public void setFiles(RealmList<GoodiebagFile> value) {
        realmSet$files(value);
    }

    public void setShortcode(String value) {
        realmSet$shortcode(value);
    }

    public String getTitle() {
        return realmGet$description();
    }

    public String getUrlPath() {
        return realmGet$shortcode();
    }
}
