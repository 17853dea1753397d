package account;

/**
 * One completed program on a user's profile. visible tells that the program is private, and
 * showVisibility is set on the user's own profile, the only one where privacy is shown.
 */
public final class ProfileItem {
    public final String imageUrl;
    public final String courseId;
    public final String title;
    public final String companyId;
    public final String author;
    public final boolean visible;
    public final long completedDate;
    public final boolean showVisibility;
    public int sessionCount;
    // The program as the visibility toggle names it (company-course id), and whether it has a
    // completion date.
    public final String programId;
    public final boolean completed;

    public ProfileItem(String imageUrl, String courseId, String title, String companyId, String author,
            boolean isPrivate, long completedDate, boolean ownProfile) {
        this.imageUrl = imageUrl;
        this.courseId = courseId;
        this.title = title;
        this.companyId = companyId;
        this.author = author;
        this.visible = isPrivate;
        this.completedDate = completedDate;
        this.showVisibility = ownProfile;
        this.programId = app.util.StringUtils.subscriptionId(companyId, courseId);
        this.completed = completedDate > 0;
    }
}
