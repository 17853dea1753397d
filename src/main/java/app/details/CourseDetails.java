/*
 * Carries one course's settings as a plain immutable value. CourseDetails itself only holds the
 * nested CourseSnapshot, whose single constructor copies each of its 22 arguments into a final
 * field in the same order. No value is derived, checked or defaulted here, so whatever the caller
 * passes, null included, is what readers see.
 */
package app.details;

import java.util.List;

/**
 * Course details as the course settings screens show them.
 */
public final class CourseDetails {

    /**
     * The settings of one course as stored with its subscription, plus the user's feature flags
     * that decide which assessment settings can be changed.
     */
    public static final class CourseSnapshot {
        /**
         * Held as text, not as a boolean like the flags that come after it.
         */
        public final String chapterUnlocked;
        public final String language;
        public final String titleEnglish;
        public final String difficulty;
        public final String category;
        public final boolean workbookDisabled;
        public final boolean allowMediaDownload;
        public final Boolean denyContentCopy;
        /**
         * passingGrade and graduationGrade are separate ints; nothing here compares them or keeps
         * them within a range.
         */
        public final int passingGrade;
        public final boolean showResultsPerAction;
        public final Boolean canRetakeAssessments;
        /** 99999 retakes stand for no limit. */
        public final boolean unlimitedRetakes;
        /**
         * Boxed, so it can be null; nothing here ties it to unlimitedRetakes, which is stored as a
         * separate flag.
         */
        public final Integer maxRetakes;
        /**
         * The caller's list reference is stored as it is, so later changes to that list show
         * through this snapshot.
         */
        public final List<String> skills;
        /**
         * A Double, so null and 0.0 are distinct values here.
         */
        public final Double cpeHours;
        public final int graduationGrade;
        public final boolean noAssessments;
        public final boolean manualReviews;
        public final boolean manualReviewsAllowed;
        public final boolean assessmentsAllowed;
        public final boolean certificateAllowed;
        public final boolean scorm;

        /**
         * Twenty-two positional parameters with long runs of booleans in a row: arguments given in
         * the wrong order still compile, so callers must follow the field order shown above.
         */
        public CourseSnapshot(String chapterUnlocked, String language, String titleEnglish, String difficulty, String category,
                boolean workbookDisabled, boolean allowMediaDownload, Boolean denyContentCopy, int passingGrade,
                boolean showResultsPerAction, Boolean canRetakeAssessments, boolean unlimitedRetakes, Integer maxRetakes,
                List<String> skills, Double cpeHours, int graduationGrade, boolean noAssessments, boolean manualReviews,
                boolean manualReviewsAllowed, boolean assessmentsAllowed, boolean certificateAllowed, boolean scorm) {
            this.chapterUnlocked = chapterUnlocked;
            this.language = language;
            this.titleEnglish = titleEnglish;
            this.difficulty = difficulty;
            this.category = category;
            this.workbookDisabled = workbookDisabled;
            this.allowMediaDownload = allowMediaDownload;
            this.denyContentCopy = denyContentCopy;
            this.passingGrade = passingGrade;
            this.showResultsPerAction = showResultsPerAction;
            this.canRetakeAssessments = canRetakeAssessments;
            this.unlimitedRetakes = unlimitedRetakes;
            this.maxRetakes = maxRetakes;
            this.skills = skills;
            this.cpeHours = cpeHours;
            this.graduationGrade = graduationGrade;
            this.noAssessments = noAssessments;
            this.manualReviews = manualReviews;
            this.manualReviewsAllowed = manualReviewsAllowed;
            this.assessmentsAllowed = assessmentsAllowed;
            this.certificateAllowed = certificateAllowed;
            this.scorm = scorm;
        }
    }
}
