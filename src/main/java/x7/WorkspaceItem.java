/*
 * Carries the display data of one workspace row in the home drawer's workspace list as final
 * fields set once in the constructor, and gives its layout value through the getLayoutResId
 * override of HomeListItem.
 */
package x7;

/**
 * A workspace row of the home drawer's workspace list (view type 0; HomeListSpacer headers are 1).
 */
public final class WorkspaceItem extends HomeListItem {
    public final String workspaceId;
    public final String name;
    public final String logoUrl;
    public final boolean isTrial;
    public final boolean isAdmin;
    /**
     * A string resource id for the plan's name, not the name itself, so it has to be resolved
     * against resources before being shown.
     */
    public final int planNameResId;
    public final int usedLicences;
    public final boolean selected;
    public final boolean hasGoldBadge;

    public WorkspaceItem(String workspaceId, String name, String logoUrl, boolean isTrial, boolean isAdmin,
            int planNameResId, int usedLicences, boolean selected, boolean hasGoldBadge) {
        this.workspaceId = workspaceId;
        this.name = name;
        this.logoUrl = logoUrl;
        this.isTrial = isTrial;
        this.isAdmin = isAdmin;
        this.planNameResId = planNameResId;
        this.usedLicences = usedLicences;
        this.selected = selected;
        this.hasGoldBadge = hasGoldBadge;
    }

    /**
     * The 0 returned here matches the view type the class comment gives workspace rows, set
     * against 1 for HomeListSpacer headers.
     */
    @Override
    public final int getLayoutResId() {
        return 0;
    }
}
