/*
 * Serializes a CourseSettings object into GraphQL input fields through Apollo's InputFieldWriter.
 * marshal reads each Input-wrapped field and writes it only when its defined flag is set, so unset
 * fields are left out of the request while a defined null is passed on as null. Enum-valued fields
 * are turned into strings, lists are streamed item by item, and the pricing value is handed to a
 * nested TypedIdWriter. The key each field is sent under is the literal in its write call, not
 * derived from the field's name; for example, rating goes out as "cpeHours".
 */
package app.course;

import java.io.IOException;

public final class CourseWriter3 implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  /**
   * Held by reference and read only when marshal runs.
   */
  public final CourseSettings course;

  public CourseWriter3(CourseSettings course) {
    this.course = course;
  }

  @Override public final void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // courseId is a plain field, not an Input, so it is written on every call with no defined
    // check.
    writer.writeString("title", course.courseId);
    if (course.name.defined) {
      writer.writeString("titleEnglish", course.name.value);
    }
    if (course.slug.defined) {
      writer.writeString("tagline", course.slug.value);
    }
    if (course.summary.defined) {
      writer.writeString("description", course.summary.value);
    }
    if (course.description.defined) {
      writer.writeString("imageUrl", course.description.value);
    }
    if (course.language.defined) {
      writer.writeString("imageUrlAlt", course.language.value);
    }
    if (course.imageUrl.defined) {
      writer.writeString("curatorName", course.imageUrl.value);
    }
    if (course.coverUrl.defined) {
      writer.writeString("curatorTitle", course.coverUrl.value);
    }
    if (course.thumbnailUrl.defined) {
      writer.writeString("curatorCompany", course.thumbnailUrl.value);
    }
    if (course.subject.defined) {
      writer.writeString("curatorBio", course.subject.value);
    }
    if (course.category.defined) {
      writer.writeString("curatorPhotoUrl", course.category.value);
    }
    if (course.published.defined) {
      // Boolean fields are passed as boxed values, so a defined null Boolean reaches writeBoolean
      // as null.
      writer.writeBoolean("curatorSignatureDisabled", course.published.value);
    }
    if (course.featured.defined) {
      writer.writeBoolean("curatorChatEnabled", course.featured.value);
    }
    if (course.owner.defined) {
      writer.writeString("certSealUrl", course.owner.value);
    }
    if (course.archived.defined) {
      writer.writeBoolean("allowUnlimitedDaySkipping", course.archived.value);
    }
    if (course.visibility.defined) {
      // The enum is sent as its rawValue string; a defined but null enum is written as null rather
      // than skipped.
      writer.writeString("chaptersUnlocked", course.visibility.value != null ? course.visibility.value.rawValue : null);
    }
    if (course.timezone.defined) {
      writer.writeString("category", course.timezone.value);
    }
    if (course.locale.defined) {
      writer.writeString("categoryText", course.locale.value);
    }
    if (course.tags.defined) {
      // The ListWriter reads course.tags.value when the writer calls write, not when the
      // ListWriter is created; a defined null list is written as null instead.
      writer.writeList("skills", course.tags.value != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
        @Override public final void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
          for (java.lang.String e : CourseWriter3.this.course.tags.value) {
            listItemWriter.writeString(e);
          }
        }
      } : null);
    }
    if (course.level.defined) {
      // Uses the same null guard as visibility, but this enum's string comes from its label field,
      // and accessType's below comes from value.
      writer.writeString("difficulty", course.level.value != null ? course.level.value.label : null);
    }
    if (course.accessType.defined) {
      writer.writeString("type", course.accessType.value != null ? course.accessType.value.value : null);
    }
    if (course.provider.defined) {
      writer.writeString("status", course.provider.value);
    }
    if (course.prerequisites.defined) {
      // Follows the same lazy list pattern as tags, for the prerequisites list.
      writer.writeList("tags", course.prerequisites.value != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
        @Override public final void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
          for (java.lang.String e : CourseWriter3.this.course.prerequisites.value) {
            listItemWriter.writeString(e);
          }
        }
      } : null);
    }
    if (course.rating.defined) {
      // writeDouble receives the boxed value unchanged, so a defined rating of 1.5 goes out as
      // cpeHours 1.5.
      writer.writeDouble("cpeHours", course.rating.value);
    }
    if (course.externalId.defined) {
      writer.writeString("language", course.externalId.value);
    }
    if (course.enrollmentOpen.defined) {
      writer.writeBoolean("canRetakeActionAssessments", course.enrollmentOpen.value);
    }
    if (course.maxStudents.defined) {
      // Integer fields follow the same rule: only a defined Input is written, and its value is
      // passed unchanged.
      writer.writeInt("maxActionAssessmentsRetakes", course.maxStudents.value);
    }
    if (course.certificateEnabled.defined) {
      writer.writeBoolean("showActionAssessmentsResultsPerAction", course.certificateEnabled.value);
    }
    if (course.durationWeeks.defined) {
      writer.writeInt("passingGrade", course.durationWeeks.value);
    }
    if (course.sessionCount.defined) {
      writer.writeInt("graduationGrade", course.sessionCount.value);
    }
    if (course.allowAudit.defined) {
      writer.writeBoolean("workbookDisabled", course.allowAudit.value);
    }
    if (course.requiresApproval.defined) {
      writer.writeBoolean("allowMediaDownload", course.requiresApproval.value);
    }
    if (course.hidden.defined) {
      writer.writeBoolean("denyContentCopy", course.hidden.value);
    }
    if (course.externalUrl.defined) {
      writer.writeString("contentPartnerId", course.externalUrl.value);
    }
    if (course.pricing.defined) {
      // A non-null pricing value is wrapped in a TypedIdWriter, which marshals it as a nested
      // input object; null is written as an explicit null.
      writer.writeObject("owner", course.pricing.value != null ? new TypedIdWriter(course.pricing.value) : null);
    }
    if (course.discussionsEnabled.defined) {
      writer.writeBoolean("manualReviews", course.discussionsEnabled.value);
    }
    if (course.gradingEnabled.defined) {
      writer.writeBoolean("allowPublicRatingResults", course.gradingEnabled.value);
    }
    if (course.welcomeMessage.defined) {
      writer.writeString("organizationId", course.welcomeMessage.value);
    }
  }
}
