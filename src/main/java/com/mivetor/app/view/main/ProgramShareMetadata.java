/*
 * Holds one company-and-course entry of a program's share settings: two ids, a company name and
 * four boolean flags. The fields are package-private so the parcel wrapper in this package can set
 * them directly after using the no-argument constructor. getSubscriptionId derives one id from
 * companyId and courseId.
 */
package com.mivetor.app.view.main;

import app.util.StringUtils;

import org.parceler.Parcel;

@Parcel
public class ProgramShareMetadata {

    String companyId;
    String courseId;
    String companyName;
    boolean canInviteUsersAsAgent;
    boolean canInviteUsersAsUser;
    boolean isTestCompany;
    boolean isCompanyOnly;

    public ProgramShareMetadata(String companyId, String courseId, String companyName,
                                boolean canInviteUsersAsAgent, boolean canInviteUsersAsUser,
                                boolean isTestCompany,
                                boolean isCompanyOnly) {
        this.companyId = companyId;
        this.courseId = courseId;
        this.companyName = companyName;
        this.canInviteUsersAsAgent = canInviteUsersAsAgent;
        this.canInviteUsersAsUser = canInviteUsersAsUser;
        this.isTestCompany = isTestCompany;
        this.isCompanyOnly = isCompanyOnly;
    }

    /**
     * The parcel wrapper builds an empty instance with this constructor and fills the fields
     * itself, so the strings stay null and the flags false until it does.
     */
    public ProgramShareMetadata() {

    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * Passes companyId then courseId to StringUtils.joinIds. ShareProgramActivity sends this value
     * to InviteCoCuratorFragment, and the group dialog pushes it into its presenter.
     */
    public String getSubscriptionId(){
        return StringUtils.joinIds(companyId,courseId);
    }

    public boolean isCanInviteUsersAsAgent() {
        return canInviteUsersAsAgent;
    }

    public boolean isCanInviteUsersAsUser() {
        return canInviteUsersAsUser;
    }

    public boolean isCompanyOnly() {
        return isCompanyOnly;
    }

    public boolean isTestCompany() {
        return isTestCompany;
    }
}
