package app.course;

/**
 * Group feature wire names. $UNKNOWN stands for unlisted values.
 */
public enum GroupFeature {
    GROUP_MEMBERS_LIST("group_members_list"),
    GROUP_LEADERBOARDS("group_leaderboards"),
    $UNKNOWN("$UNKNOWN");
    
    public final String value;

    GroupFeature(String str) {
        this.value = str;
    }
}
