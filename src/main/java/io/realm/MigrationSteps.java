/*
 * Upgrades an existing Realm database schema in place when the version stored on disk is older
 * than the expected one, through the migration callback that OsSharedRealm calls with the old and
 * new version numbers. The callback wraps the shared realm in a DynamicRealm and edits its
 * RealmSchema by class name: it creates classes, adds or removes fields, and adds links between
 * classes. Steps are keyed on the old version and chained, so a database at a covered version
 * passes through each later step in turn. Step order matters because later steps look up, through
 * get, classes that earlier steps created or changed.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

public final class MigrationSteps implements OsSharedRealm.MigrationCallback {

    /**
     * Configuration passed to the constructor; it is set once and exposed as a public final field.
     */
    public final RealmConfiguration configuration;

    public MigrationSteps(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Receives the schema version stored on disk as oldVersion and edits the open realm's schema
     * step by step, starting at the step that matches oldVersion.
     */
    @Override
    public void onMigrationNeeded(OsSharedRealm osSharedRealm, long oldVersion, long newVersion) {
        // DynamicRealm gives string-keyed access to classes and fields, so the steps work without
        // depending on the typed model classes, whose layout may differ from the stored one during
        // migration.
        DynamicRealm dynamicRealm = new DynamicRealm(osSharedRealm);
        // Shared attribute values for the addField calls below: PRIMARY_KEY makes a field the
        // class's primary key, and INDEXED adds a search index to it.
        FieldAttribute primaryKey = FieldAttribute.PRIMARY_KEY;
        FieldAttribute indexed = FieldAttribute.INDEXED;
        // Every step edits this one schema object, so changes made by an earlier step are visible
        // to the get calls of later steps.
        RealmSchema realmSchema = dynamicRealm.getSchema();

        // Each step upgrades the schema by one version, so the steps run in sequence from oldVersion.
        if (oldVersion == 47) {
            // GoodiebagFile is created first because the files list on Goodiebag looks up its
            // target class through realmSchema.get.
            realmSchema.create("GoodiebagFile")
                    .addField("id", String.class, primaryKey)
                    .addField("name", String.class)
                    .addField("url", String.class)
                    .addField("shortcode", String.class);

            realmSchema.create("Goodiebag")
                    .addField("id", String.class, primaryKey)
                    .addField("courseId", String.class, indexed)
                    .addField("description", String.class)
                    .addField("shortcode", String.class)
                    .addRealmListField("files", realmSchema.get("GoodiebagFile"));
            // Raising the local copy lets the next block's equality test match. For example, a
            // database at version 50 skips the blocks for 47 to 49 and then runs the block for 50
            // and every block after it.
            oldVersion++;
        }

        // Both channel classes gain the same String field; Realm String fields are nullable by
        // default, so existing rows read null.
        if (oldVersion == 48) {
            realmSchema.get("ChatChannel")
                    .addField("lastMessageFromName", String.class);

            realmSchema.get("EditorChatChannel")
                    .addField("lastMessageFromName", String.class);
            oldVersion++;
        }

        if (oldVersion == 49) {
            // A boxed Boolean.class field is nullable, so existing rows read null rather than
            // false; primitive boolean.class fields later in this method are required and start at
            // false.
            realmSchema.get("UserSubscriptionData")
                    .addField("wallDisabled", Boolean.class);
            oldVersion++;
        }

        if (oldVersion == 50) {
            realmSchema.get("UserStudy")
                    .addField("isAssessmentCorrect", Boolean.class);

            realmSchema.get("UserSubscriptionData")
                    .addField("showActionAssessmentsResultsPerAction", Boolean.class);
            oldVersion++;
        }

        if (oldVersion == 51) {
            // Feedback is created here without a primary key; the step for version 52 makes its
            // existing id field the primary key.
            realmSchema.create("Feedback")
                    .addField("id", String.class)
                    .addField("reviewerId", String.class)
                    .addField("score", int.class)
                    .addField("feedback", String.class);

            // UserStudyReview holds only a list of links to Feedback, which is why Feedback is
            // created just above.
            realmSchema.create("UserStudyReview")
                    .addRealmListField("feedbacks", realmSchema.get("Feedback"));

            // addRealmObjectField adds a single nullable link from each UserStudy row to one
            // UserStudyReview.
            realmSchema.get("UserStudy")
                    .addRealmObjectField("studyReview", realmSchema.get("UserStudyReview"));

            realmSchema.get("UserSubscriptionData")
                    .addField("manualReviews", Boolean.class);

            realmSchema.get("UserSubscriptionData")
                    .addField("progressReviewStatus", String.class);

            realmSchema.get("UserSubscriptionData")
                    .addField("assessmentScore", Double.class);
            oldVersion++;
        }

        if (oldVersion == 52) {
            // Reviewer is created first so that the reviewers list on UserSubscriptionData below
            // can resolve it.
            realmSchema.create("Reviewer")
                    .addField("id", String.class, primaryKey)
                    .addField("name", String.class)
                    .addField("role", String.class);

            // Makes the id field added in the previous step the primary key; Realm requires
            // existing Feedback rows to hold distinct id values for this to succeed.
            realmSchema.get("Feedback")
                    .addPrimaryKey("id")
                    .addField("reviewedOn", long.class);

            // Two list links are added to UserSubscriptionData: reviewers points at Reviewer and
            // reviews points at Feedback.
            realmSchema.get("UserSubscriptionData")
                    .addRealmListField("reviewers", realmSchema.get("Reviewer"));

            realmSchema.get("UserSubscriptionData")
                    .addRealmListField("reviews", realmSchema.get("Feedback"));

            realmSchema.get("UserSubscriptionData")
                    .addField("assessmentPassed", Boolean.class);
            oldVersion++;
        }

        if (oldVersion == 53) {
            // The same four long timestamp fields are added to three classes; long.class fields
            // are required, so existing rows start at 0.
            realmSchema.get("UserStudy")
                    .addField("reviewCreatedAt", long.class)
                    .addField("reviewCreatedAtTree", long.class)
                    .addField("reviewUpdatedAt", long.class)
                    .addField("reviewUpdatedAtTree", long.class);

            realmSchema.get("UserEngagement")
                    .addField("reviewCreatedAt", long.class)
                    .addField("reviewCreatedAtTree", long.class)
                    .addField("reviewUpdatedAt", long.class)
                    .addField("reviewUpdatedAtTree", long.class);

            realmSchema.get("UserSubscriptionData")
                    .addField("reviewCreatedAt", long.class)
                    .addField("reviewCreatedAtTree", long.class)
                    .addField("reviewUpdatedAt", long.class)
                    .addField("reviewUpdatedAtTree", long.class);

            oldVersion++;
        }

        if (oldVersion == 54) {
            // Passing String.class to addRealmListField makes a list of plain String values rather
            // than links to another class.
            realmSchema.get("User")
                    .addRealmListField("favoritedSubscriptions", String.class);

            // Company is created before HomeCompanyCategory, and both category classes before
            // HomeScreenData, because each list field looks up its target class through get.
            realmSchema.create("Company")
                    .addField("id", String.class, primaryKey)
                    .addField("name", String.class)
                    .addField("organizationName", String.class)
                    .addField("groupName", String.class)
                    .addField("usersCount", int.class);

            realmSchema.create("HomeCourseCategory")
                    .addField("id", String.class, primaryKey)
                    .addField("title", String.class)
                    .addField("order", int.class)
                    .addRealmListField("subscriptions", realmSchema.get("UserSubscriptionData"));

            realmSchema.create("HomeCompanyCategory")
                    .addField("id", String.class, primaryKey)
                    .addField("title", String.class)
                    .addField("order", int.class)
                    .addRealmListField("companies", realmSchema.get("Company"));


            // HomeScreenData uses an int primary key here; the step for version 97 removes it and
            // creates it again with a String id.
            realmSchema.create("HomeScreenData")
                    .addField("id", int.class, primaryKey)
                    .addRealmListField("courseCategories", realmSchema.get("HomeCourseCategory"))
                    .addRealmListField("companyCategories", realmSchema.get("HomeCompanyCategory"));

            oldVersion++;
        }

        if (oldVersion == 55) {
            realmSchema.get("HomeScreenData")
                    .addField("queryStateId", String.class);
            oldVersion++;
        }

        if (oldVersion == 56) {
            realmSchema.get("User")
                    .addRealmListField("features", String.class);
            oldVersion++;
        }

        if (oldVersion == 57) {
            // Required boolean, so existing chat messages start as false.
            realmSchema.get("ChatMessage")
                    .addField("edited", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 58) {
            realmSchema.get("UserSubscriptionData")
                    .addField("assessmentsCompletedLocally", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 59) {
            realmSchema.get("UserStudy")
                    .addField("secondsSpent", int.class);

            realmSchema.get("UserStudy")
                    .addField("contentType", String.class);

            oldVersion++;
        }

        if(oldVersion == 60) {
            realmSchema.get("UserSubscriptionData")
                    .addField("peerInvitationMode", String.class);
            oldVersion ++;
        }

        // Company gains a list of String values named subscriptions, which is separate from the
        // link list of the same name on HomeCourseCategory.
        if (oldVersion == 61){
            realmSchema.get("Company")
                    .addField("peerInvitationMode", String.class)
                    .addField("organizationId" , String.class)
                    .addRealmListField("subscriptions", String.class);
            oldVersion ++;
        }

        if (oldVersion == 62) {
            realmSchema.get("UserSubscriptionData")
                    .addField("manualReviewsSkipEndorsment", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 63) {
            realmSchema.get("UserSubscriptionData")
                    .addField("courseType", String.class);
            oldVersion++;
        }

        if (oldVersion == 64) {
            // Both flags are required booleans added in one step, so existing rows start with each
            // set to false.
            realmSchema.get("UserSubscriptionData")
                    .addField("hideAssessmentsAfterCompleted", boolean.class);
            realmSchema.get("UserSubscriptionData")
                    .addField("showHintsAfterAssessmentsCompleted", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 65) {
            // Task and the new UploadFileTask both carry fileUri; UploadFileTask has no primary
            // key, so repeated rows with equal values are allowed.
            realmSchema.get("Task")
                    .addField("fileUri", String.class);

            realmSchema.create("UploadFileTask")
                    .addField("chapterId", String.class)
                    .addField("actionId", String.class)
                    .addField("fileUri", String.class)
                    .addField("target", String.class)
                    .addField("contentType", String.class);
            oldVersion++;
        }

        if (oldVersion == 66) {
            // Both deadlines are required longs, so existing subscriptions start with 0 in each.
            realmSchema.get("UserSubscriptionData")
                    .addField("absoluteDeadline", long.class);
            realmSchema.get("UserSubscriptionData")
                    .addField("relativeDeadline", long.class);
            oldVersion++;
        }

        if (oldVersion == 67) {
            realmSchema.get("UserSubscriptionData").addField("ownerId", String.class);
            realmSchema.get("UserSubscriptionData").addField("ownerType", String.class);
            oldVersion++;
        }

        if (oldVersion == 68) {
            realmSchema.get("UserSubscriptionData").addField("ownerName", String.class);
            oldVersion++;
        }

        if (oldVersion == 69) {
            realmSchema.get("UserSubscriptionData")
                    .addField("scormStatus", String.class);
            oldVersion++;
        }

        if (oldVersion == 70) {
            realmSchema.get("User")
                    .addRealmListField("pinnedCompanyIds", String.class);
            oldVersion++;
        }

        if (oldVersion == 71) {
            realmSchema.get("Chapter")
                    .addField("proctoring", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 72) {
            realmSchema.create("MivetorUserCourseNotifications")
                    .addField("courseId", String.class)
                    .addField("distributionStatusUpdates", boolean.class);

            // The MivetorUserCourseNotifications class is created just above, so get finds it here.
            realmSchema.get("User").addRealmListField("editorCourseNotifications", realmSchema.get("MivetorUserCourseNotifications"));
            // roles is a plain String list added in the same step as the notifications link list.
            realmSchema.get("User").addRealmListField("roles", String.class);
            oldVersion++;
        }

        if (oldVersion == 73) {
            // lastActiveAt is added here as a nullable Long; the next step replaces it.
            realmSchema.get("UserSubscriptionData")
                    .addField("lastActiveAt", Long.class);
            oldVersion++;
        }

        if (oldVersion == 74) {
            // Removing the field and adding it again turns the nullable Long from the step for 73
            // into a required long. Values stored under the old column are not carried over, so
            // each row starts at 0.
            realmSchema.get("UserSubscriptionData").removeField("lastActiveAt");
            realmSchema.get("UserSubscriptionData")
                    .addField("lastActiveAt", long.class);
            oldVersion++;
        }

        if (oldVersion == 75) {
            // CourseCategory is keyed on its String id; the step for version 88 later adds a color
            // field to it.
            realmSchema.create("CourseCategory")
                    .addField("id", String.class, primaryKey)
                    .addField("title", String.class)
                    .addField("description", String.class)
                    .addField("imageUrl", String.class);

            oldVersion++;
        }

        if (oldVersion == 76) {
            // searchTerm is the primary key, so there can be at most one row per distinct term;
            // the key field need not be declared first.
            realmSchema.create("LastSearchExploreData")
                    .addField("timestamp", long.class)
                    .addField("searchTerm", String.class, primaryKey);

            oldVersion++;
        }

        if (oldVersion == 77) {
            // isLocked and isMivetorLearn are nullable Boolean, while createdAt is a required long
            // starting at 0.
            realmSchema.get("UserSubscriptionData")
                    .addField("isLocked", Boolean.class);

            realmSchema.get("UserSubscriptionData")
                    .addField("isMivetorLearn", Boolean.class);

            realmSchema.get("UserSubscriptionData")
                    .addField("createdAt", long.class);

            oldVersion++;
        }

        if (oldVersion == 78) {
            realmSchema.get("UserSubscriptionData")
                    .addRealmListField("mivetorLearnBundleIds", String.class);
            oldVersion++;
        }

        if (oldVersion == 79) {
            // UserPurchase has no primary key; expiresAt and trialExpiresAt are nullable Double,
            // and nextPaymentAt and price are required primitives that start at 0.
            realmSchema.create("UserPurchase")
                    .addField("billingCycle", String.class)
                    .addField("bundleId", String.class)
                    .addField("expiresAt", Double.class)
                    .addField("trialExpiresAt", Double.class)
                    .addField("nextPaymentAt", long.class)
                    .addField("paymentType", String.class)
                    .addField("status", String.class)
                    .addField("price", float.class)
                    .addField("priceCurrency", String.class)
                    .addField("inappProductId", String.class)
                    .addField("subscriptionId", String.class);

            // The purchases link list is added only after the UserPurchase class exists, so get
            // can resolve it.
            realmSchema.get("User").addRealmListField("purchases", realmSchema.get("UserPurchase"));
            oldVersion++;
        }

        if (oldVersion == 80) {
            realmSchema.get("UserSubscriptionData")
                    .addField("mivetorLearnAvailableAt", Double.class);
            oldVersion++;
        }

        if (oldVersion == 81) {
            realmSchema.get("UserPurchase")
                    .addField("name", String.class);
            oldVersion++;
        }

        if (oldVersion == 82) {
            // Action gains a required int lives, which starts at 0 for existing rows, and a String
            // list of hints.
            realmSchema.get("Action")
                    .addField("lives", int.class)
                    .addRealmListField("hints", String.class);

            realmSchema.get("UserStudy")
                    .addField("tries", int.class)
                    .addField("secondsUsed", int.class);
            oldVersion++;
        }

        if (oldVersion == 83) {
            // retriesBlocked is a required boolean on UserStudy but a nullable Boolean on Task, so
            // the two classes store the same name with different null rules.
            realmSchema.get("UserStudy")
                    .addField("viewedAtFirst", long.class)
                    .addField("retriesBlocked", boolean.class);

            realmSchema.get("Task")
                    .addField("retriesBlocked", Boolean.class);
            oldVersion++;
        }

        if (oldVersion == 84) {
            // Post gets a required long secondsUsed, while the next step gives Task a nullable
            // Integer field of the same name.
            realmSchema.get("Post").addField("secondsUsed", long.class);
            oldVersion++;
        }

        if (oldVersion == 85) {
            realmSchema.get("Task").addField("secondsUsed", Integer.class);
            oldVersion++;
        }

        if (oldVersion == 86) {
            realmSchema.get("Chapter").addField("pptxFile", String.class);
            oldVersion++;
        }

        if (oldVersion == 87) {
            // ActivityNotification and Notification are fetched with get rather than created, so
            // both must already be in the schema; the list links each ActivityNotification to
            // Notification rows.
            realmSchema.get("ActivityNotification")
                    .addField("id", int.class, primaryKey)
                    .addField("seen", boolean.class)
                    .addRealmListField("privateChatNotifications", realmSchema.get("Notification"));

            // Notification gains its id field after the list link above refers to it; the link
            // targets the class, not this field.
            realmSchema.get("Notification")
                    .addField("id", String.class)
                    .addField("organizationName", String.class)
                    .addField("companyName", String.class)
                    .addField("courseTitle", String.class)
                    .addField("userFullName", String.class)
                    .addField("status", String.class);

            realmSchema.get("Task").addField("notificationId", String.class);
            oldVersion++;
        }

        if (oldVersion == 88) {
            // Adds a String color to the CourseCategory class that the step for version 75
            // created.
            realmSchema.get("CourseCategory").addField("color", String.class);
            oldVersion++;
        }

        if (oldVersion == 89) {
            // UserOnboardingCourse is created first, then linked from User as one nullable object
            // field.
            realmSchema.create("UserOnboardingCourse")
                    .addField("title", String.class)
                    .addField("joinLink", String.class);

            realmSchema.get("User").addRealmObjectField("onboardingCourse", realmSchema.get("UserOnboardingCourse"));

            oldVersion++;
        }

        // The step for version 90 makes no schema change; the counter still advances so the next
        // step can match.
        if (oldVersion == 90) {
            oldVersion++;
        }

        if (oldVersion == 91) {
            // Drops the proctoring column that the step for version 71 added, together with its
            // stored values.
            realmSchema.get("Chapter").removeField("proctoring");
            oldVersion++;
        }

        if (oldVersion == 92) {
            realmSchema.get("User").addRealmListField("billingManagerOrganization", String.class);
            oldVersion++;
        }

        if (oldVersion == 93) {
            realmSchema.get("UserSubscriptionData").addRealmListField("companyAnonymitySettings", String.class);
            // The String list named companyAnonymitySettings is added just above, and then the
            // whole CompanyAnonymitySetting class is removed along with all its rows.
            realmSchema.remove("CompanyAnonymitySetting");
            oldVersion++;
        }

        if (oldVersion == 94) {
            // Both editor lists hold plain String values, not links.
            realmSchema.get("User").addRealmListField("editorOrganizationList", String.class);
            realmSchema.get("User").addRealmListField("editorCompanies", String.class);
            oldVersion++;
        }

        if (oldVersion == 95) {
            // UserMetadata is created first, then linked from User as one nullable object field.
            realmSchema.create("UserMetadata")
                    .addField("general", String.class);

            realmSchema.get("User").addRealmObjectField("userMetadata", realmSchema.get("UserMetadata"));
            oldVersion++;
        }

        if (oldVersion == 96) {
            // UserReferralData is created on its own; no class gains a link to it in this step.
            realmSchema.create("UserReferralData")
                    .addField("daysLeftToJoin", double.class)
                    .addField("discountPercent", double.class)
                    .addField("referrerName", String.class);

            oldVersion++;
        }

        if (oldVersion == 97) {
            realmSchema.create("UserOrganization")
                    .addField("id", String.class, primaryKey)
                    .addField("name", String.class)
                    .addField("usedLicences", int.class)
                    .addField("organizationProduct", String.class)
                    .addField("logoUrl", String.class);

            // The three home classes are removed and created again, and all their stored rows are
            // lost. HomeScreenData, which links to both category classes, is removed first.
            realmSchema.remove("HomeScreenData");
            realmSchema.remove("HomeCourseCategory");

            // HomeCourseCategory now uses a String combinedId as its primary key, so id is a plain
            // field whose values may repeat.
            realmSchema.create("HomeCourseCategory")
                    .addField("combinedId", String.class, primaryKey)
                    .addField("id", String.class)
                    .addField("title", String.class)
                    .addField("order", int.class)
                    .addRealmListField("subscriptions", realmSchema.get("UserSubscriptionData"));

            realmSchema.remove("HomeCompanyCategory");

            realmSchema.create("HomeCompanyCategory")
                    .addField("combinedId", String.class, primaryKey)
                    .addField("id", String.class)
                    .addField("title", String.class)
                    .addField("order", int.class)
                    .addRealmListField("companies", realmSchema.get("Company"));

            // HomeScreenData is created last, after both category classes, with a String id in
            // place of the int id from the step for 54; queryStateId from the step for 55 is
            // declared again because the old class was removed.
            realmSchema.create("HomeScreenData")
                    .addField("id", String.class, primaryKey)
                    .addField("queryStateId", String.class)
                    .addRealmListField("courseCategories", realmSchema.get("HomeCourseCategory"))
                    .addRealmListField("companyCategories", realmSchema.get("HomeCompanyCategory"));

            // ClientData is fetched with get, so it must already be in the schema; it gains an
            // organizationId String.
            realmSchema.get("ClientData")
                    .addField("organizationId", String.class);

            // Two String lists of organization values are added to User in one chained call.
            realmSchema.get("User")
                    .addRealmListField("creatorInOrganizations", String.class)
                    .addRealmListField("memberOfOrganizations", String.class);

            oldVersion++;
        }

        if (oldVersion == 98) {
            // Extends the UserOrganization class that the previous step created with two nullable
            // String plan fields.
            realmSchema.get("UserOrganization")
                    .addField("organizationPlanId", String.class)
                    .addField("organizationPlanName", String.class);
            oldVersion++;
        }

        if (oldVersion == 99) {
            realmSchema.get("UserOrganization")
                    .addRealmListField("featureFlags", String.class);
            oldVersion++;
        }

        if (oldVersion == 100) {
            // Required long, so existing subscriptions start with a dueDate of 0.
            realmSchema.get("UserSubscriptionData").addField("dueDate", long.class);
            oldVersion++;
        }

        if (oldVersion == 101) {
            // companyId is the primary key, allowing one settings row per company, and
            // organizationId is indexed for lookups by organization.
            realmSchema.create("LandingPageSettings")
                    .addField("companyId", String.class, primaryKey)
                    .addField("organizationId", String.class, indexed)
                    .addField("landingPageUrl", String.class)
                    .addField("landingPageEnabled", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 102) {
            realmSchema.get("LandingPageSettings")
                    .addField("bannerImageUrl", String.class);
            oldVersion++;
        }

        if (oldVersion == 103) {
            // OrganizationWhiteLabeling holds three color strings and is linked from
            // UserOrganization through a single nullable object field.
            realmSchema.create("OrganizationWhiteLabeling")
                    .addField("backgroundColor", String.class)
                    .addField("primaryColor", String.class)
                    .addField("accentColor", String.class);
            realmSchema.get("UserOrganization")
                    .addRealmObjectField("whiteLabeling", realmSchema.get("OrganizationWhiteLabeling"));
        }

    }
}
