/*
 * Holds the data for one group option, read through getters: its organization, group name,
 * subscription, landing page URL, company ids and menu item types. The seven-argument constructor
 * fills every field. The no-argument constructor lets the parcel reader create an empty instance
 * and assign the package-private fields directly.
 */
package com.mivetor.app.presentation.main;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class GroupOptionData {
    String subscriptionId;
    String organizationId;
    String organizationName;
    String groupName;
    String landingPageUrl;
    List<String> companyIds;
    List<GroupMenuItem> optionTypes;

    /**
     * The argument order differs from the field order: groupName comes before organizationName
     * here, so positional callers must follow this signature, not the field list.
     */
    public GroupOptionData(String subscriptionId, String organizationId, String groupName, String organizationName, List<String> companyIds, String landingPageUrl, List<GroupMenuItem> optionTypes) {
        this.subscriptionId = subscriptionId;
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.groupName = groupName;
        this.landingPageUrl = landingPageUrl;
        this.companyIds = companyIds;
        this.optionTypes = optionTypes;
    }

    // Required empty constructor for Parceler
    public GroupOptionData() {
    }

    /**
     * Returns the stored list itself; it is null after unparceling if a null list was written.
     */
    public List<String> getCompanyIds() {
        return companyIds;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public List<GroupMenuItem> getOptionTypes() {
        return optionTypes;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

}
