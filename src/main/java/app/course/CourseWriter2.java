/*
 * Writes a Course2 into a GraphQL input writer field by field, in declaration order, using each
 * field's name as the key. A field whose Input is not defined is skipped entirely, while a defined
 * Input holding null is written as an explicit null. Enum fields are sent as strings, list fields
 * through ListWriter callbacks, and owner as a nested object via TypedIdWriter.
 */
package app.course;

import java.io.IOException;

public final class CourseWriter2 implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    public final Course2 course;

    public CourseWriter2(Course2 course2) {
        this.course = course2;
    }

    @Override
    public final void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // Locals declared up front and filled by the skills, status2 and owner branches.
        com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter listWriter;
        String str;
        TypedIdWriter typedIdWriter;
        // Checking defined keeps absent fields out of the output altogether. Writing value
        // unconditionally would send null for every field the builder never set.
        if (this.course.title.defined) {
            writer.writeString("title", this.course.title.value);
        }
        if (this.course.titleEnglish.defined) {
            writer.writeString("titleEnglish", this.course.titleEnglish.value);
        }
        if (this.course.tagline.defined) {
            writer.writeString("tagline", this.course.tagline.value);
        }
        if (this.course.description.defined) {
            writer.writeString("description", this.course.description.value);
        }
        if (this.course.imageUrl.defined) {
            writer.writeString("imageUrl", this.course.imageUrl.value);
        }
        if (this.course.imageUrlAlt.defined) {
            writer.writeString("imageUrlAlt", this.course.imageUrlAlt.value);
        }
        if (this.course.curatorName.defined) {
            writer.writeString("curatorName", this.course.curatorName.value);
        }
        if (this.course.curatorTitle.defined) {
            writer.writeString("curatorTitle", this.course.curatorTitle.value);
        }
        if (this.course.curatorCompany.defined) {
            writer.writeString("curatorCompany", this.course.curatorCompany.value);
        }
        if (this.course.curatorBio.defined) {
            writer.writeString("curatorBio", this.course.curatorBio.value);
        }
        if (this.course.curatorPhotoUrl.defined) {
            writer.writeString("curatorPhotoUrl", this.course.curatorPhotoUrl.value);
        }
        if (this.course.curatorSignatureDisabled.defined) {
            writer.writeBoolean("curatorSignatureDisabled", this.course.curatorSignatureDisabled.value);
        }
        if (this.course.curatorChatEnabled.defined) {
            writer.writeBoolean("curatorChatEnabled", this.course.curatorChatEnabled.value);
        }
        if (this.course.certSealUrl.defined) {
            writer.writeString("certSealUrl", this.course.certSealUrl.value);
        }
        if (this.course.allowUnlimitedDaySkipping.defined) {
            writer.writeBoolean("allowUnlimitedDaySkipping", this.course.allowUnlimitedDaySkipping.value);
        }
        if (this.course.chaptersUnlocked.defined) {
            // Sent as AchievementType's rawValue. A defined null sends null instead of throwing on
            // the cast.
            Object obj = this.course.chaptersUnlocked.value;
            writer.writeString("chaptersUnlocked", obj != null ? ((AchievementType) obj).rawValue : null);
        }
        if (this.course.category.defined) {
            writer.writeString("category", this.course.category.value);
        }
        if (this.course.categoryText.defined) {
            writer.writeString("categoryText", this.course.categoryText.value);
        }
        if (this.course.skills.defined) {
            if (this.course.skills.value != null) {
                // The callback reads course.skills.value only when the writer invokes write, and
                // emits each element in list order through writeString.
                listWriter = new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
                    @Override
                    public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter itemWriter) throws IOException {
                        for (String str : CourseWriter2.this.course.skills.value) {
                            itemWriter.writeString(str);
                        }
                    }
                };
            } else {
                listWriter = null;
            }
            // A null listWriter writes an explicit null list for a defined Input that holds no
            // list.
            writer.writeList("skills", listWriter);
        }
        if (this.course.difficulty.defined) {
            Object obj2 = this.course.difficulty.value;
            // Uses CourseLevel's label field, whereas AchievementType and ContentStatus are
            // written by rawValue.
            writer.writeString("difficulty", obj2 != null ? ((CourseLevel) obj2).label : null);
        }
        if (this.course.published.defined) {
            writer.writeBoolean("published", this.course.published.value);
        }
        if (this.course.status.defined) {
            writer.writeString("status", this.course.status.value);
        }
        // Written under its own key, separate from the plain String status written just above.
        if (this.course.status2.defined) {
            Object obj3 = this.course.status2.value;
            if (obj3 != null) {
                str = ((ContentStatus) obj3).rawValue;
            } else {
                str = null;
            }
            writer.writeString("status2", str);
        }
        if (this.course.tags.defined) {
            // Same pattern as skills, written inline: a callback over tags.value when the list is
            // present, null otherwise.
            writer.writeList("tags", this.course.tags.value != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
                @Override
                public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter itemWriter) throws IOException {
                    for (String str : CourseWriter2.this.course.tags.value) {
                        itemWriter.writeString(str);
                    }
                }
            } : null);
        }
        if (this.course.cpeHours.defined) {
            writer.writeDouble("cpeHours", this.course.cpeHours.value);
        }
        if (this.course.language.defined) {
            writer.writeString("language", this.course.language.value);
        }
        if (this.course.canRetakeActionAssessments.defined) {
            writer.writeBoolean("canRetakeActionAssessments", this.course.canRetakeActionAssessments.value);
        }
        if (this.course.maxActionAssessmentsRetakes.defined) {
            writer.writeInt("maxActionAssessmentsRetakes", this.course.maxActionAssessmentsRetakes.value);
        }
        if (this.course.showActionAssessmentsResultsPerAction.defined) {
            writer.writeBoolean("showActionAssessmentsResultsPerAction", this.course.showActionAssessmentsResultsPerAction.value);
        }
        if (this.course.passingGrade.defined) {
            writer.writeInt("passingGrade", this.course.passingGrade.value);
        }
        if (this.course.graduationGrade.defined) {
            writer.writeInt("graduationGrade", this.course.graduationGrade.value);
        }
        if (this.course.workbookDisabled.defined) {
            writer.writeBoolean("workbookDisabled", this.course.workbookDisabled.value);
        }
        if (this.course.allowMediaDownload.defined) {
            writer.writeBoolean("allowMediaDownload", this.course.allowMediaDownload.value);
        }
        if (this.course.denyContentCopy.defined) {
            writer.writeBoolean("denyContentCopy", this.course.denyContentCopy.value);
        }
        if (this.course.contentPartnerId.defined) {
            writer.writeString("contentPartnerId", this.course.contentPartnerId.value);
        }
        if (this.course.isTemplate.defined) {
            writer.writeBoolean("isTemplate", this.course.isTemplate.value);
        }
        // Wraps the TypedId in a TypedIdWriter so it is written as a nested object, or writes null
        // when the Input is defined without a value.
        if (this.course.owner.defined) {
            if (this.course.owner.value != null) {
                typedIdWriter = new TypedIdWriter(this.course.owner.value);
            } else {
                typedIdWriter = null;
            }
            writer.writeObject("owner", typedIdWriter);
        }
        if (this.course.manualReviews.defined) {
            writer.writeBoolean("manualReviews", this.course.manualReviews.value);
        }
        if (this.course.allowPublicRatingResults.defined) {
            writer.writeBoolean("allowPublicRatingResults", this.course.allowPublicRatingResults.value);
        }
        // Reads the field that CourseBuilder.build() assigns after construction. It is written
        // last, after all constructor fields.
        if (this.course.sharedOnLearnTube.defined) {
            writer.writeBoolean("sharedOnLearnTube", this.course.sharedOnLearnTube.value);
        }
    }
}
