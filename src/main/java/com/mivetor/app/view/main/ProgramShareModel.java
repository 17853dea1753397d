/*
 * Carries what the share screen needs about a program: an organization id, the list of company and
 * course share entries, and flags for sharing and co-curator invites. ShareProgramActivity reads
 * it from the share_model extra and picks its tabs from these values.
 */
package com.mivetor.app.view.main;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ProgramShareModel {

    /**
     * ShareProgramActivity streams this list and, when canInviteCoCurators is set, reads its first
     * entry. So the list must be non-null, and in that case non-empty.
     */
    List<ProgramShareMetadata> programShareMetadata;
    String organizationId;
    boolean canInviteCoCurators;
    boolean isShare;

    public ProgramShareModel(String organizationId,
                             boolean canInviteCoCurators,
                             boolean isShare,
                             List<ProgramShareMetadata> programShareMetadata) {
        this.organizationId = organizationId;
        this.programShareMetadata = programShareMetadata;
        this.canInviteCoCurators = canInviteCoCurators;
        this.isShare = isShare;
    }

    public ProgramShareModel() {

    }

    public String getOrganizationId() {
        return organizationId;
    }

    public List<ProgramShareMetadata> getProgramShareMetadata() {
        return programShareMetadata;
    }

    public boolean isCanInviteCoCurators() {
        return canInviteCoCurators;
    }

    public boolean isShare() {
        return isShare;
    }
}
