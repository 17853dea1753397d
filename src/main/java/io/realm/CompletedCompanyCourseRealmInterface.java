/*
 * Declares the accessors a stored completed-course record must provide. Two string fields go
 * through realmGet$/realmSet$ pairs, and the rest use plain getters and setters; these include int
 * progress and lesson counts and a list of nested records of the same type, so one course can hold
 * sub-courses.
 */
package io.realm;

import com.mivetor.app.models.realm.CompletedCompanyCourse;

public interface CompletedCompanyCourseRealmInterface {
    public String realmGet$imageUrl();

    public String realmGet$userId();

    public void realmSet$imageUrl(String value);

    public void realmSet$userId(String value);

    public String getTitle();

    public void setTitle(String value);

    public String getDescription();

    public void setDescription(String value);

    public int getProgress();

    public void setProgress(int value);

    public String getStatus();

    public void setStatus(String value);

    public String getCompletedAt();

    public void setCompletedAt(String value);

    public int getCompletedLessons();

    public void setCompletedLessons(int value);

    public int getTotalLessons();

    public void setTotalLessons(int value);

    public RealmList<CompletedCompanyCourse> getSubCourses();

    public void setSubCourses(RealmList<CompletedCompanyCourse> value);
}
