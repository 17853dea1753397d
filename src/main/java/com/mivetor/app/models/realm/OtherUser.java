/*
 * Describes another user's profile and progress as a Realm object: identity and name strings,
 * image and profile links, counters for completed chapters and actions, seconds spent, and a list
 * of completed company courses. The constructor gives every string except userId an empty-string
 * default, zeroes the counters and installs an empty list, all through realmSet$. equals and
 * hashCode cover those ten stored values. Several alias getters expose the same values under other
 * names.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_mivetor_app_models_realm_OtherUserRealmProxyInterface;

import java.util.Objects;

public class OtherUser extends RealmObject implements com_mivetor_app_models_realm_OtherUserRealmProxyInterface {
    /**
     * userId is the only stored string the constructor leaves null, so it stays null until
     * realmSet$userId is called.
     */
    private String userId;
    private String lastName;
    private String fullName;
    private String firstName;
    private String imageUrl;
    private String linkedInUrl;
    private int completedChaptersCount;
    /**
     * The field is typed with CompletedCompanyCourse elements, while the realm accessors take and
     * return a raw RealmList.
     */
    private RealmList<CompletedCompanyCourse> completedCompanyCourseList;
    private int completedActionsCount;
    private int secondsSpent;

    public OtherUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each name and link string starts as "". A new instance therefore returns "" rather than
        // null from these getters, and each of them hashes as "".hashCode(), which is 0.
        realmSet$firstName("");
        realmSet$lastName("");
        realmSet$fullName("");
        realmSet$imageUrl("");
        realmSet$linkedInUrl("");
        realmSet$completedActionsCount(0);
        realmSet$completedChaptersCount(0);
        realmSet$secondsSpent(0);
        // Each instance gets its own new empty RealmList, so two freshly built OtherUser objects
        // do not share a list.
        realmSet$completedCompanyCourseList(new RealmList<>());
    }

    @Override
    public int realmGet$completedActionsCount() {
        return completedActionsCount;
    }

    @Override
    public void realmSet$completedActionsCount(int completedActionsCount) {
        this.completedActionsCount = completedActionsCount;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public int realmGet$completedChaptersCount() {
        return completedChaptersCount;
    }

    @Override
    public void realmSet$completedChaptersCount(int completedChaptersCount) {
        this.completedChaptersCount = completedChaptersCount;
    }

    @Override
    public RealmList realmGet$completedCompanyCourseList() {
        return completedCompanyCourseList;
    }

    @Override
    public void realmSet$completedCompanyCourseList(RealmList completedCompanyCourseList) {
        this.completedCompanyCourseList = completedCompanyCourseList;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String realmGet$linkedInUrl() {
        return linkedInUrl;
    }

    @Override
    public void realmSet$linkedInUrl(String linkedInUrl) {
        this.linkedInUrl = linkedInUrl;
    }

    @Override
    public int realmGet$secondsSpent() {
        return secondsSpent;
    }

    @Override
    public void realmSet$secondsSpent(int secondsSpent) {
        this.secondsSpent = secondsSpent;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OtherUser otherUser = (OtherUser) o;
        // The primitive counters are checked before the strings and the list, so a count mismatch
        // returns false without any string comparison.
        if (realmGet$completedActionsCount() != otherUser.realmGet$completedActionsCount()) return false;
        if (realmGet$completedChaptersCount() != otherUser.realmGet$completedChaptersCount()) return false;
        if (realmGet$secondsSpent() != otherUser.realmGet$secondsSpent()) return false;
        if (!Objects.equals(realmGet$userId(), otherUser.realmGet$userId())) return false;
        if (!Objects.equals(realmGet$firstName(), otherUser.realmGet$firstName())) return false;
        if (!Objects.equals(realmGet$lastName(), otherUser.realmGet$lastName())) return false;
        if (!Objects.equals(realmGet$fullName(), otherUser.realmGet$fullName())) return false;
        if (!Objects.equals(realmGet$imageUrl(), otherUser.realmGet$imageUrl())) return false;
        if (!Objects.equals(realmGet$linkedInUrl(), otherUser.realmGet$linkedInUrl())) return false;
        // The list comparison comes last and defers to the list's own equals; two users that match
        // on everything else but have different course lists are unequal.
        return Objects.equals(realmGet$completedCompanyCourseList(), otherUser.realmGet$completedCompanyCourseList());
    }

    @Override
    public final int hashCode() {
        // Combines the same ten values as equals using the 31-multiplier scheme. Int counters are
        // added directly; for example, secondsSpent 90 adds 90 at its step.
        int result = realmGet$userId() != null ? realmGet$userId().hashCode() : 0;
        result = 31 * result + (realmGet$firstName() != null ? realmGet$firstName().hashCode() : 0);
        result = 31 * result + (realmGet$lastName() != null ? realmGet$lastName().hashCode() : 0);
        result = 31 * result + (realmGet$fullName() != null ? realmGet$fullName().hashCode() : 0);
        result = 31 * result + (realmGet$imageUrl() != null ? realmGet$imageUrl().hashCode() : 0);
        result = 31 * result + (realmGet$linkedInUrl() != null ? realmGet$linkedInUrl().hashCode() : 0);
        result = 31 * result + realmGet$completedActionsCount();
        result = 31 * result + realmGet$completedChaptersCount();
        result = 31 * result + realmGet$secondsSpent();
        result = 31 * result + (realmGet$completedCompanyCourseList() != null ? realmGet$completedCompanyCourseList().hashCode() : 0);
        return result;
    }

    public int getSecondsSpent() {
        return realmGet$secondsSpent();
    }

    // Read and written by callers under these names; stored like the fields above.
    private String completedAt;
    /**
     * rank and status, like completedAt, are read directly rather than through realmGet$
     * accessors, and none of the three takes part in equals or hashCode.
     */
    private int rank;
    private String status;

    /**
     * getCompletedCourses and getSubCourses return the same list.
     */
    public RealmList<CompletedCompanyCourse> getCompletedCourses() {
        return realmGet$completedCompanyCourseList();
    }

    public RealmList<CompletedCompanyCourse> getSubCourses() {
        return realmGet$completedCompanyCourseList();
    }

    public int getCompletedLessons() {
        return realmGet$completedChaptersCount();
    }

    /**
     * Returns completedActionsCount, while getCompletedLessons above returns
     * completedChaptersCount.
     */
    public int getTotalLessons() {
        return realmGet$completedActionsCount();
    }

    /**
     * Returns fullName, which the constructor initialises to an empty string.
     */
    public String getTitle() {
        return realmGet$fullName();
    }

    public String getCompletedAt() {
        return this.completedAt;
    }

    public int getRank() {
        return this.rank;
    }

    public String getStatus() {
        return this.status;
    }
}
