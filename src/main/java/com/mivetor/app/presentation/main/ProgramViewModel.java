package com.mivetor.app.presentation.main;

import java.util.List;

/**
 * What the program screens show of one program (a company course subscription) for the signed-in
 * user. The constructor takes the values in the order MainPresenter.createProgramViewModel and
 * the edit presenters build them; the fields after them are set by the edit screens.
 */
public final class ProgramViewModel {
    public String userId;
    public String organizationId;
    /** The program key, company id and course id joined. */
    public String companyIdCourseId;
    public String title;
    public String tagline;
    public String imageUrl;
    /** Time the program takes, in minutes. */
    public int minutes;
    public int sessionCount;
    public int actionCount;
    public String description;
    public String curatorName;
    /** The curator's title. */
    public String curatorField;
    public String curatorBiography;
    public String curatorPhotoUrl;
    /** True when this is the program the user has open. */
    public boolean current;
    public String name;
    public int progress;
    public boolean completed;
    /** How many programs the user is enrolled in. */
    public int programCount;
    public boolean chatEnabled;
    public boolean hideCuratorSignature;
    public boolean assessmentsCompleted;
    public int assessmentGrade;
    public int assessmentPassingGrade;
    public boolean assessmentPassed;
    public boolean showResults;
    /** The SCORM package's work state. */
    public int assessmentType;
    public boolean scormHosted;
    public String expiryDate;
    public boolean expired;
    /** A program of a test company: opened as a preview. */
    public boolean isPreview;
    public boolean locked;
    public List bundleIds;
    /** All of its bundles are in the learn catalogue, which offers a free trial. */
    public boolean freeTrialAvailable;
    /** The user is enrolled in it. */
    public boolean started;
    public boolean canManage;
    public boolean canEdit;
    public boolean favorited;
    public boolean canShareWithGroup;
    public boolean canShare;
    public boolean publisher;

    public boolean readOnly;
    public boolean subscriptionPending;
    public boolean shareEnabled;
    public boolean isPrivate;
    public boolean hasCertificate;
    public boolean isNew;
    public String courseTitle;
    /** The number of the session the user is in; 0 before the first. */
    public int currentSession;
    public String pictureUrl;
    public String coverUrl;
    public String thumbnailUrl;
    public String actionImageUrl;
    // The short text under the title (the tagline) and whether the program grades assessments
    // (it has a passing grade).
    public String shortDescription;
    public boolean hasAssessment;

    public ProgramViewModel() {
    }

    public ProgramViewModel(String userId, String organizationId, String companyIdCourseId, String title, String tagline,
            String imageUrl, int minutes, int sessionCount, int actionCount, String description, String curatorName,
            String curatorField, String curatorBiography, String curatorPhotoUrl, boolean current, String name,
            int progress, boolean completed, int programCount, boolean chatEnabled, boolean hideCuratorSignature,
            boolean assessmentsCompleted, int assessmentGrade, int assessmentPassingGrade, boolean assessmentPassed,
            boolean showResults, int assessmentType, boolean scormHosted, String expiryDate, boolean expired,
            boolean isPreview, boolean locked, List bundleIds, boolean freeTrialAvailable, boolean started,
            boolean canManage, boolean canEdit, boolean favorited, boolean canShareWithGroup, boolean canShare,
            boolean publisher) {
        this.userId = userId;
        this.organizationId = organizationId;
        this.companyIdCourseId = companyIdCourseId;
        this.title = title;
        this.tagline = tagline;
        this.imageUrl = imageUrl;
        this.minutes = minutes;
        this.sessionCount = sessionCount;
        this.actionCount = actionCount;
        this.description = description;
        this.curatorName = curatorName;
        this.curatorField = curatorField;
        this.curatorBiography = curatorBiography;
        this.curatorPhotoUrl = curatorPhotoUrl;
        this.current = current;
        this.name = name;
        this.progress = progress;
        this.completed = completed;
        this.programCount = programCount;
        this.chatEnabled = chatEnabled;
        this.hideCuratorSignature = hideCuratorSignature;
        this.assessmentsCompleted = assessmentsCompleted;
        this.assessmentGrade = assessmentGrade;
        this.assessmentPassingGrade = assessmentPassingGrade;
        this.hasAssessment = assessmentPassingGrade > 0;
        this.shortDescription = tagline;
        this.assessmentPassed = assessmentPassed;
        this.showResults = showResults;
        this.assessmentType = assessmentType;
        this.scormHosted = scormHosted;
        this.expiryDate = expiryDate;
        this.expired = expired;
        this.isPreview = isPreview;
        this.locked = locked;
        this.bundleIds = bundleIds;
        this.freeTrialAvailable = freeTrialAvailable;
        this.started = started;
        this.canManage = canManage;
        this.canEdit = canEdit;
        this.favorited = favorited;
        this.canShareWithGroup = canShareWithGroup;
        this.canShare = canShare;
        this.publisher = publisher;
    }
}
