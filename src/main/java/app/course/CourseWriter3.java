package app.course;

import java.io.IOException;

public final class CourseWriter3 implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  public final CourseSettings course;

  public CourseWriter3(CourseSettings course) {
    this.course = course;
  }

  /**
   * title is always written, even when courseId is null. Every other key is written only when its
   * b flag is set.
   */
  @Override public final void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // Each key is written from the field on the same line. Output keys and CourseInput field names
    // do not correspond by name, so a change to either side must keep the pairing line by line.
    writer.a("title", course.courseId);
    if (course.name.b) {
      writer.writeString("titleEnglish", (String) course.name.a);
    }
    if (course.slug.b) {
      writer.writeString("tagline", (String) course.slug.a);
    }
    if (course.summary.b) {
      writer.writeString("description", (String) course.summary.a);
    }
    if (course.description.b) {
      writer.writeString("imageUrl", (String) course.description.a);
    }
    if (course.language.b) {
      writer.writeString("imageUrlAlt", (String) course.language.a);
    }
    if (course.imageUrl.b) {
      writer.writeString("curatorName", (String) course.imageUrl.a);
    }
    if (course.coverUrl.b) {
      writer.writeString("curatorTitle", (String) course.coverUrl.a);
    }
    if (course.thumbnailUrl.b) {
      writer.writeString("curatorCompany", (String) course.thumbnailUrl.a);
    }
    if (course.subject.b) {
      writer.writeString("curatorBio", (String) course.subject.a);
    }
    if (course.category.b) {
      writer.writeString("curatorPhotoUrl", (String) course.category.a);
    }
    if (course.published.b) {
      writer.writeBoolean("curatorSignatureDisabled", (Boolean) course.published.a);
    }
    if (course.featured.b) {
      writer.writeBoolean("curatorChatEnabled", (Boolean) course.featured.a);
    }
    if (course.owner.b) {
      writer.writeString("certSealUrl", (String) course.owner.a);
    }
    if (course.archived.b) {
      writer.writeBoolean("allowUnlimitedDaySkipping", (Boolean) course.archived.a);
    }
    if (course.visibility.b) {
      // Enums are sent by label; null stays null.
      writer.writeString("chaptersUnlocked", course.visibility.a != null ? course.visibility.a.label : null);
    }
    if (course.timezone.b) {
      writer.writeString("category", (String) course.timezone.a);
    }
    if (course.locale.b) {
      writer.writeString("categoryText", (String) course.locale.a);
    }
    if (course.tags.b) {
      // A null list with the flag set is written as null; otherwise there is one item per element,
      // in order.
      writer.writeList("skills", course.tags.a != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
        @Override public final void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
          for (java.lang.String e : CourseWriter3.this.course.tags.a) {
            listItemWriter.writeString(e);
          }
        }
      } : null);
    }
    if (course.level.b) {
      writer.writeString("difficulty", course.level.a != null ? course.level.a.label : null);
    }
    if (course.accessType.b) {
      writer.writeString("type", course.accessType.a != null ? course.accessType.a.label : null);
    }
    if (course.provider.b) {
      writer.writeString("status", (String) course.provider.a);
    }
    if (course.prerequisites.b) {
      // This writes the key "tags" from prerequisites. The tags field goes out as "skills" above.
      writer.writeList("tags", course.prerequisites.a != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
        @Override public final void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
          for (java.lang.String e : CourseWriter3.this.course.prerequisites.a) {
            listItemWriter.writeString(e);
          }
        }
      } : null);
    }
    if (course.rating.b) {
      // Numbers are passed through as boxed values, so a null is handed to the writer unchanged.
      writer.writeDouble("cpeHours", (Double) course.rating.a);
    }
    if (course.externalId.b) {
      writer.writeString("language", (String) course.externalId.a);
    }
    if (course.enrollmentOpen.b) {
      writer.writeBoolean("canRetakeActionAssessments", (Boolean) course.enrollmentOpen.a);
    }
    if (course.maxStudents.b) {
      writer.writeInt("maxActionAssessmentsRetakes", (Integer) course.maxStudents.a);
    }
    if (course.certificateEnabled.b) {
      writer.writeBoolean("showActionAssessmentsResultsPerAction", (Boolean) course.certificateEnabled.a);
    }
    if (course.durationWeeks.b) {
      writer.writeInt("passingGrade", (Integer) course.durationWeeks.a);
    }
    if (course.sessionCount.b) {
      writer.writeInt("graduationGrade", (Integer) course.sessionCount.a);
    }
    if (course.allowAudit.b) {
      writer.writeBoolean("workbookDisabled", (Boolean) course.allowAudit.a);
    }
    if (course.requiresApproval.b) {
      writer.writeBoolean("allowMediaDownload", (Boolean) course.requiresApproval.a);
    }
    if (course.hidden.b) {
      writer.writeBoolean("denyContentCopy", (Boolean) course.hidden.a);
    }
    if (course.externalUrl.b) {
      writer.writeString("contentPartnerId", (String) course.externalUrl.a);
    }
    if (course.pricing.b) {
      // The nested object is written through OwnerInputWriter. Null, with the flag set, is written
      // as null.
      writer.writeObject("owner", course.pricing.a != null ? new OwnerInputWriter(course.pricing.a) : null);
    }
    if (course.discussionsEnabled.b) {
      writer.writeBoolean("manualReviews", (Boolean) course.discussionsEnabled.a);
    }
    if (course.gradingEnabled.b) {
      writer.writeBoolean("allowPublicRatingResults", (Boolean) course.gradingEnabled.a);
    }
    if (course.welcomeMessage.b) {
      writer.writeString("organizationId", (String) course.welcomeMessage.a);
    }
  }
}
