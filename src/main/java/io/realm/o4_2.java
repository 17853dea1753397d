/*
 * Accessor contract for a company code value and a companyId string.
 */
package io.realm;

public interface o4_2 {

    void setCompanyCodeValue(String code);
    String getCompanyCodeValue();

    String realmGet$companyId();
    void realmSet$companyId(String companyId);
}
