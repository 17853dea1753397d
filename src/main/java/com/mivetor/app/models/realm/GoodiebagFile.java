/*
 * Describes one file of a goodie bag in Realm by id, URL, name and shortcode. The constructor sets
 * name to an empty string and leaves the other fields null. Every getter and setter forwards to a
 * realmGet$/realmSet$ pair. equals and hashCode use all four fields, so Goodiebag's own equality
 * and hash depend on each file's values.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_GoodiebagFileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class GoodiebagFile extends RealmObject implements com_mivetor_app_models_realm_GoodiebagFileRealmProxyInterface {

    String id;
    String url;
    String name;
    String shortcode;

    public GoodiebagFile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$name("");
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
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * Equal only for exactly the same class with all four fields matching, null matching null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GoodiebagFile that = (GoodiebagFile) o;

        if (!Objects.equals(realmGet$name(), that.realmGet$name())) return false;
        if (!Objects.equals(realmGet$shortcode(), that.realmGet$shortcode())) return false;
        if (!Objects.equals(realmGet$url(), that.realmGet$url())) return false;
        return Objects.equals(realmGet$id(), that.realmGet$id());
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals checks, though in a different order. The order
        // changes the number but not which objects hash alike. Example: with all four fields null,
        // each step gives 31*0+0 = 0.
        int i = realmGet$url() != null ? realmGet$url().hashCode() : 0;
        i = 31 * i + (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        i = 31 * i + (realmGet$shortcode() != null ? realmGet$shortcode().hashCode() : 0);
        i = 31 * i + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        return i;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public String getName() {
        return realmGet$name();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getShortcode() {
        return realmGet$shortcode();
    }

    public void setName(String value) {
        realmSet$name(value);
    }

    public void setUrl(String value) {
        realmSet$url(value);
    }

    public void setShortcode(String value) {
        realmSet$shortcode(value);
    }

    public void setId(String value) {
        realmSet$id(value);
    }
}
