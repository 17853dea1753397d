/*
 * Declares the accessors a stored user record must provide. A URN and full name go through
 * realmGet$/realmSet$ pairs. Long score and creation time and several string profile fields use
 * plain getters and setters.
 */
package io.realm;

public interface UserRealmInterface {
    public String realmGet$urn();

    public String realmGet$userFullName();

    public void realmSet$urn(String value);

    public void realmSet$userFullName(String value);

    public long getScore();

    public void setScore(long value);

    public String getDepartment();

    public void setDepartment(String value);

    public long getCreatedAt();

    public void setCreatedAt(long value);

    public String getCompany();

    public void setCompany(String value);

    public String getAvatarUrl();

    public void setAvatarUrl(String value);

    public String getJobTitle();

    public void setJobTitle(String value);
}
