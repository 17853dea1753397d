package app.item;

/**
 * The head row of the progress screen: the program's image and names and the user's counts
 * (completed of all sessions and actions, interaction time spent of the program's, words written,
 * actions shared, photos taken). Shown by ProgressHeaderDataViewHolder (view type 7).
 */
public class ProgressHeaderItem extends ViewTypeItem {
    public final String imageUrl;
    public final String programName;
    public final String companyName;
    public final int sessionsCompleted;
    public final int sessionsCount;
    public final int actionsCompleted;
    public final int actionsCount;
    public final int interactionTimeSpent;
    public final int interactionTime;
    public final int wordsWritten;
    public final long actionsShared;
    public final long photosTaken;

    public ProgressHeaderItem(String imageUrl, String programName, String companyName, int sessionsCompleted,
            int sessionsCount, int actionsCompleted, int actionsCount, int interactionTimeSpent, int interactionTime,
            int wordsWritten, long actionsShared, long photosTaken) {
        this.imageUrl = imageUrl;
        this.programName = programName;
        this.companyName = companyName;
        this.sessionsCompleted = sessionsCompleted;
        this.sessionsCount = sessionsCount;
        this.actionsCompleted = actionsCompleted;
        this.actionsCount = actionsCount;
        this.interactionTimeSpent = interactionTimeSpent;
        this.interactionTime = interactionTime;
        this.wordsWritten = wordsWritten;
        this.actionsShared = actionsShared;
        this.photosTaken = photosTaken;
    }

    @Override
    public int getLayoutResId() {
        return 7;
    }
}
