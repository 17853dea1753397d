package app.distribute;

/**
 * A group (company) row of the distribute list: whether it is ticked, its ids and names, whether
 * the program is already distributed to it, its learner count, whether the organization name is
 * shown (more than one organization in the list) and the row background.
 */
public final class DistributeCompanyItem extends DistributeItem {
    public final boolean checked;
    public final String companyId;
    public final String name;
    public final String organizationId;
    public final String orgName;
    public final boolean distributed;
    public final int usersCount;
    public final boolean showOrganization;
    public final String groupName;
    public final int backgroundRes;

    public DistributeCompanyItem(boolean checked, String companyId, String name, String organizationId, String orgName,
            boolean distributed, int usersCount, boolean showOrganization, String groupName, int backgroundRes) {
        this.checked = checked;
        this.companyId = companyId;
        this.name = name;
        this.organizationId = organizationId;
        this.orgName = orgName;
        this.distributed = distributed;
        this.usersCount = usersCount;
        this.showOrganization = showOrganization;
        this.groupName = groupName;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
