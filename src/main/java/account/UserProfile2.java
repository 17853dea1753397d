package account;

/**
 * The summary shown at the top of a profile: name, photo (or initials when there is none) and the
 * user's totals.
 */
public final class UserProfile2 {
    public String displayName;
    public String photoUrl;
    /** Shown in place of a missing photo: the user's initials. */
    public String emptyText;
    public int completedProgramCount;
    public int actionCount;
    public int sessionCount;
    public long hoursSpent;
    public int rank;
    public String completedAt;
    public String linkedInUrl;

    public UserProfile2(int rank) {
        this.rank = rank;
    }
}
