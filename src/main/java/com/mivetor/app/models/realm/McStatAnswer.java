/*
 * Records how many times one option was chosen, as a Realm object pairing an option id with a long
 * count. The public getters and setters route through the realmGet$/realmSet$ accessors, and
 * equals and hashCode cover both fields.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_McStatAnswerRealmProxyInterface;

import java.util.Objects;

public class McStatAnswer extends RealmObject implements com_mivetor_app_models_realm_McStatAnswerRealmProxyInterface {
    private String optionId;
    private long count;

    public McStatAnswer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$optionId(String optionId) {
        this.optionId = optionId;
    }

    @Override
    public String realmGet$optionId() {
        return optionId;
    }

    @Override
    public void realmSet$count(long count) {
        this.count = count;
    }

    /**
     * Runs the same context injection as the no-arg constructor before assigning the fields. Note
     * the argument order: count comes before optionId.
     */
    public McStatAnswer(long count, String optionId){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.optionId = optionId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        McStatAnswer that = (McStatAnswer) o;
        if (!Objects.equals(realmGet$optionId(), that.realmGet$optionId())) return false;
        return realmGet$count() == that.realmGet$count();
    }

    @Override
    public final int hashCode() {
        int result = realmGet$optionId() != null ? realmGet$optionId().hashCode() : 0;
        // Folds the 64-bit count to 32 bits by XOR-ing its high and low halves. For example, a
        // count of 5 contributes 5, giving 31 * hash(optionId) + 5.
        result = 31 * result + (int) (realmGet$count() ^ (realmGet$count() >>> 32));
        return result;
    }

    public long getCount() {
        return realmGet$count();
    }

    public void setOptionId(String value) {
        realmSet$optionId(value);
    }

    public String getOptionId() {
        return realmGet$optionId();
    }

    public void setCount(long value) {
        realmSet$count(value);
    }

    /**
     * Returns the same value as getOptionId.
     */
    public String getAnswerId() {
        return realmGet$optionId();
    }
}
