package app.course;

import java.io.IOException;

/**
 * Writes only the Course2 fields whose b member is set. Unset fields are omitted, and set fields
 * holding null are written as explicit nulls.
 */
public final class CourseWriter2 implements j2.e_2 {
    public final Course2 course;

    public CourseWriter2(Course2 course2) {
        this.course = course2;
    }

    @Override
    public final void a(j2.f_2 writer) throws IOException {
        j2.f_2.b_2 listWriter;
        String str;
        TypedIdWriter typedIdWriter;
        if (this.course.title.b) {
            writer.a("title", (String) this.course.title.a);
        }
        if (this.course.titleEnglish.b) {
            writer.a("titleEnglish", (String) this.course.titleEnglish.a);
        }
        if (this.course.tagline.b) {
            writer.a("tagline", (String) this.course.tagline.a);
        }
        if (this.course.description.b) {
            writer.a("description", (String) this.course.description.a);
        }
        if (this.course.imageUrl.b) {
            writer.a("imageUrl", (String) this.course.imageUrl.a);
        }
        if (this.course.imageUrlAlt.b) {
            writer.a("imageUrlAlt", (String) this.course.imageUrlAlt.a);
        }
        if (this.course.curatorName.b) {
            writer.a("curatorName", (String) this.course.curatorName.a);
        }
        if (this.course.curatorTitle.b) {
            writer.a("curatorTitle", (String) this.course.curatorTitle.a);
        }
        if (this.course.curatorCompany.b) {
            writer.a("curatorCompany", (String) this.course.curatorCompany.a);
        }
        if (this.course.curatorBio.b) {
            writer.a("curatorBio", (String) this.course.curatorBio.a);
        }
        if (this.course.curatorPhotoUrl.b) {
            writer.a("curatorPhotoUrl", (String) this.course.curatorPhotoUrl.a);
        }
        if (this.course.curatorSignatureDisabled.b) {
            writer.f("curatorSignatureDisabled", (Boolean) this.course.curatorSignatureDisabled.a);
        }
        if (this.course.curatorChatEnabled.b) {
            writer.f("curatorChatEnabled", (Boolean) this.course.curatorChatEnabled.a);
        }
        if (this.course.certSealUrl.b) {
            writer.a("certSealUrl", (String) this.course.certSealUrl.a);
        }
        if (this.course.allowUnlimitedDaySkipping.b) {
            writer.f("allowUnlimitedDaySkipping", (Boolean) this.course.allowUnlimitedDaySkipping.a);
        }
        // Enums go out by their label or value string, never their Java name.
        if (this.course.chaptersUnlocked.b) {
            Object obj = this.course.chaptersUnlocked.a;
            writer.a("chaptersUnlocked", obj != null ? ((AchievementType) obj).label : null);
        }
        if (this.course.category.b) {
            writer.a("category", (String) this.course.category.a);
        }
        if (this.course.categoryText.b) {
            writer.a("categoryText", (String) this.course.categoryText.a);
        }
        // The anonymous list writer reads course.skills.a when the writer invokes it, not when it
        // is created. A null list writes null instead of an empty array.
        if (this.course.skills.b) {
            if (this.course.skills.a != null) {
                listWriter = new j2.f_2.b_2() {
                    @Override
                    public void a(j2.f_2.a_2 itemWriter) throws IOException {
                        for (String str : CourseWriter2.this.course.skills.a) {
                            itemWriter.b(str);
                        }
                    }
                };
            } else {
                listWriter = null;
            }
            writer.c("skills", listWriter);
        }
        if (this.course.difficulty.b) {
            Object obj2 = this.course.difficulty.a;
            writer.a("difficulty", obj2 != null ? ((CourseLevel) obj2).label : null);
        }
        if (this.course.published.b) {
            writer.f("published", (Boolean) this.course.published.a);
        }
        if (this.course.status.b) {
            writer.a("status", (String) this.course.status.a);
        }
        // status and status2 are independent keys. Both are written when both are set.
        if (this.course.status2.b) {
            Object obj3 = this.course.status2.a;
            if (obj3 != null) {
                str = ((ContentStatus) obj3).value;
            } else {
                str = null;
            }
            writer.a("status2", str);
        }
        // Same deferred iteration and null handling as skills.
        if (this.course.tags.b) {
            writer.c("tags", this.course.tags.a != null ? new j2.f_2.b_2() {
                @Override
                public void a(j2.f_2.a_2 itemWriter) throws IOException {
                    for (String str : CourseWriter2.this.course.tags.a) {
                        itemWriter.b(str);
                    }
                }
            } : null);
        }
        if (this.course.cpeHours.b) {
            writer.e("cpeHours", (Double) this.course.cpeHours.a);
        }
        if (this.course.language.b) {
            writer.a("language", (String) this.course.language.a);
        }
        if (this.course.canRetakeActionAssessments.b) {
            writer.f("canRetakeActionAssessments", (Boolean) this.course.canRetakeActionAssessments.a);
        }
        if (this.course.maxActionAssessmentsRetakes.b) {
            writer.b("maxActionAssessmentsRetakes", (Integer) this.course.maxActionAssessmentsRetakes.a);
        }
        if (this.course.showActionAssessmentsResultsPerAction.b) {
            writer.f("showActionAssessmentsResultsPerAction", (Boolean) this.course.showActionAssessmentsResultsPerAction.a);
        }
        if (this.course.passingGrade.b) {
            writer.b("passingGrade", (Integer) this.course.passingGrade.a);
        }
        if (this.course.graduationGrade.b) {
            writer.b("graduationGrade", (Integer) this.course.graduationGrade.a);
        }
        if (this.course.workbookDisabled.b) {
            writer.f("workbookDisabled", (Boolean) this.course.workbookDisabled.a);
        }
        if (this.course.allowMediaDownload.b) {
            writer.f("allowMediaDownload", (Boolean) this.course.allowMediaDownload.a);
        }
        if (this.course.denyContentCopy.b) {
            writer.f("denyContentCopy", (Boolean) this.course.denyContentCopy.a);
        }
        if (this.course.contentPartnerId.b) {
            writer.a("contentPartnerId", (String) this.course.contentPartnerId.a);
        }
        if (this.course.isTemplate.b) {
            writer.f("isTemplate", (Boolean) this.course.isTemplate.a);
        }
        // The owner object is written through a nested TypedIdWriter. A null owner is written as
        // null.
        if (this.course.owner.b) {
            if (this.course.owner.a != null) {
                typedIdWriter = new TypedIdWriter((TypedId) this.course.owner.a);
            } else {
                typedIdWriter = null;
            }
            writer.d("owner", typedIdWriter);
        }
        if (this.course.manualReviews.b) {
            writer.f("manualReviews", (Boolean) this.course.manualReviews.a);
        }
        if (this.course.allowPublicRatingResults.b) {
            writer.f("allowPublicRatingResults", (Boolean) this.course.allowPublicRatingResults.a);
        }
    }
}
