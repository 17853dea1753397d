/*
 * Holds three colour strings (primary, accent and background) as a Realm object, with public
 * setters and getters routed through the realmGet$/realmSet$ accessors. The background colour is
 * read back through getSecondaryColor. equals and hashCode cover all three values.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_OrganizationWhiteLabelingRealmProxyInterface;

import java.util.Objects;

public class OrganizationWhiteLabeling extends RealmObject implements com_mivetor_app_models_realm_OrganizationWhiteLabelingRealmProxyInterface {

    private String primaryColor;
    private String accentColor;
    private String backgroundColor;

    /**
     * Only a proxy instance receives the object context; all three colours stay null until they
     * are set.
     */
    public OrganizationWhiteLabeling() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public void realmSet$primaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    @Override
    public void realmSet$accentColor(String accentColor) {
        this.accentColor = accentColor;
    }

    @Override
    public String realmGet$accentColor() {
        return accentColor;
    }

    @Override
    public void realmSet$backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String realmGet$backgroundColor() {
        return backgroundColor;
    }

    @Override
    public String realmGet$primaryColor() {
        return primaryColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than an exact class match, so a proxy subclass instance can equal
        // a plain instance holding the same colours. A null o fails this test and returns false.
        if (!(o instanceof OrganizationWhiteLabeling)) return false;
        OrganizationWhiteLabeling that = (OrganizationWhiteLabeling) o;
        return Objects.equals(realmGet$backgroundColor(), that.realmGet$backgroundColor()) &&
                Objects.equals(realmGet$primaryColor(), that.realmGet$primaryColor()) &&
                Objects.equals(realmGet$accentColor(), that.realmGet$accentColor());
    }

    @Override
    public final int hashCode() {
        // Objects.hash takes the same three values that equals compares, with null entries hashing
        // as 0, so equal objects get equal hashes.
        return Objects.hash(realmGet$backgroundColor(), realmGet$primaryColor(), realmGet$accentColor());
    }

    public void setPrimaryColor(String value) {
        realmSet$primaryColor(value);
    }

    public void setAccentColor(String value) {
        realmSet$accentColor(value);
    }

    public void setBackgroundColor(String value) {
        realmSet$backgroundColor(value);
    }

    public String getAccentColor() {
        return realmGet$accentColor();
    }

    public String getPrimaryColor() {
        return realmGet$primaryColor();
    }

    /**
     * This is the only public read of backgroundColor; no getter carries that name.
     */
    public String getSecondaryColor() {
        return realmGet$backgroundColor();
    }
}
