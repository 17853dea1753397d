/*
 * Stores a reviewer's id, name and role as a Realm model whose public getters and setters all go
 * through the realmGet$/realmSet$ accessor pairs, and gives it value equality over those three
 * fields. equals and hashCode read the same three values in the same order, so reviewers that
 * compare equal also hash alike.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_ReviewerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import app.util.ActivityRouter;

public class Reviewer extends RealmObject implements com_mivetor_app_models_realm_ReviewerRealmProxyInterface {
    private String id;
    private String name;
    private String role;

    @Override
    public String realmGet$role() {
        return role;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$role(String role) {
        this.role = role;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * On a proxy instance this lets it take up its object context before its accessors are used; a
     * plain new Reviewer skips the cast.
     */
    public Reviewer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means an instance whose runtime class is a proxy
        // subclass never equals a plain Reviewer, even when all three values match.
        if (o == null || getClass() != o.getClass()) return false;

        Reviewer reviewer = (Reviewer) o;

        if (!ActivityRouter.objectsEqual(realmGet$id(), reviewer.realmGet$id())) return false;
        if (!ActivityRouter.objectsEqual(realmGet$name(), reviewer.realmGet$name())) return false;
        return ActivityRouter.objectsEqual(realmGet$role(), reviewer.realmGet$role());

    }

    @Override
    public final int hashCode() {
        // Null fields count as 0; e.g. id "a" with name and role null gives 97, then 31 × 97 =
        // 3007, then 31 × 3007 = 93217.
        int result = (realmGet$id() != null ? realmGet$id().hashCode() : 0);
        result = 31 * result + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
        result = 31 * result + (realmGet$role() != null ? realmGet$role().hashCode() : 0);
        return result;
    }

    public void setId(String value) {
        realmSet$id(value);
    }

    public void setName(String value) {
        realmSet$name(value);
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Returns the role field; the class keeps no separate type value.
     */
    public String getType() {
        return realmGet$role();
    }

    public void setRole(String value) {
        realmSet$role(value);
    }
}
