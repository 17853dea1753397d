/*
 * Holds the five strings, id, organizationId, companyName, organizationName and groupName, that
 * the distribute dialogs display. It is annotated for Parceler, which reads and writes the fields
 * directly by name.
 */
package com.mivetor.app.view.dialogs.distribute;

import org.parceler.Parcel;

@Parcel
public class DistributeDialogData {
    private String id;
    private String organizationId;
    private String companyName;
    private String organizationName;
    private String groupName;

    public DistributeDialogData(String id, String organizationId, String companyName, String organizationName, String groupName) {
        this.id = id;
        this.organizationId = organizationId;
        this.companyName = companyName;
        this.organizationName = organizationName;
        this.groupName = groupName;
    }

    /**
     * The no-argument constructor lets the Parcelable reader create an instance before it sets the
     * fields.
     */
    public DistributeDialogData(){

    }

    public String getCompanyName() {
        return companyName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }
}
