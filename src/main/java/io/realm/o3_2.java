/*
 * Accessor contract for a company's name, verified flag, code and address, plus a
 * realmGet$/realmSet$ pair for companyId.
 */
package io.realm;

public interface o3_2 {

    void setCompanyName(String name);
    String getCompanyName();

    void setCompanyVerified(boolean isVerified);
    boolean isCompanyVerified();

    void setCompanyCode(String code);
    String getCompanyCode();

    void setCompanyAddress(String address);
    String getCompanyAddress();

     String realmGet$companyId();
     void realmSet$companyId(String companyId);

}
