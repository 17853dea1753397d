package app.course;

import java.io.IOException;

public final class CourseWriter3 implements j2.e_2 {
  public final CourseInput course;

  public CourseWriter3(CourseInput course) {
    this.course = course;
  }

  /**
   * title is always written, even when courseId is null. Every other key is written only when its
   * b flag is set.
   */
  @Override public final void a(j2.f_2 writer) throws IOException {
    // Each key is written from the field on the same line. Output keys and CourseInput field names
    // do not correspond by name, so a change to either side must keep the pairing line by line.
    writer.a("title", course.courseId);
    if (course.name.b) {
      writer.a("titleEnglish", (String) course.name.a);
    }
    if (course.slug.b) {
      writer.a("tagline", (String) course.slug.a);
    }
    if (course.summary.b) {
      writer.a("description", (String) course.summary.a);
    }
    if (course.description.b) {
      writer.a("imageUrl", (String) course.description.a);
    }
    if (course.language.b) {
      writer.a("imageUrlAlt", (String) course.language.a);
    }
    if (course.imageUrl.b) {
      writer.a("curatorName", (String) course.imageUrl.a);
    }
    if (course.coverUrl.b) {
      writer.a("curatorTitle", (String) course.coverUrl.a);
    }
    if (course.thumbnailUrl.b) {
      writer.a("curatorCompany", (String) course.thumbnailUrl.a);
    }
    if (course.subject.b) {
      writer.a("curatorBio", (String) course.subject.a);
    }
    if (course.category.b) {
      writer.a("curatorPhotoUrl", (String) course.category.a);
    }
    if (course.published.b) {
      writer.f("curatorSignatureDisabled", (Boolean) course.published.a);
    }
    if (course.featured.b) {
      writer.f("curatorChatEnabled", (Boolean) course.featured.a);
    }
    if (course.owner.b) {
      writer.a("certSealUrl", (String) course.owner.a);
    }
    if (course.archived.b) {
      writer.f("allowUnlimitedDaySkipping", (Boolean) course.archived.a);
    }
    if (course.visibility.b) {
      // Enums are sent by label; null stays null.
      writer.a("chaptersUnlocked", course.visibility.a != null ? course.visibility.a.label : null);
    }
    if (course.timezone.b) {
      writer.a("category", (String) course.timezone.a);
    }
    if (course.locale.b) {
      writer.a("categoryText", (String) course.locale.a);
    }
    if (course.tags.b) {
      // A null list with the flag set is written as null; otherwise there is one item per element,
      // in order.
      writer.c("skills", course.tags.a != null ? new j2.f_2.b_2() {
        @Override public final void a(j2.f_2.a_2 listItemWriter) throws IOException {
          for (java.lang.String e : CourseWriter3.this.course.tags.a) {
            listItemWriter.b(e);
          }
        }
      } : null);
    }
    if (course.level.b) {
      writer.a("difficulty", course.level.a != null ? course.level.a.label : null);
    }
    if (course.accessType.b) {
      writer.a("type", course.accessType.a != null ? course.accessType.a.label : null);
    }
    if (course.provider.b) {
      writer.a("status", (String) course.provider.a);
    }
    if (course.prerequisites.b) {
      // This writes the key "tags" from prerequisites. The tags field goes out as "skills" above.
      writer.c("tags", course.prerequisites.a != null ? new j2.f_2.b_2() {
        @Override public final void a(j2.f_2.a_2 listItemWriter) throws IOException {
          for (java.lang.String e : CourseWriter3.this.course.prerequisites.a) {
            listItemWriter.b(e);
          }
        }
      } : null);
    }
    if (course.rating.b) {
      // Numbers are passed through as boxed values, so a null is handed to the writer unchanged.
      writer.e("cpeHours", (Double) course.rating.a);
    }
    if (course.externalId.b) {
      writer.a("language", (String) course.externalId.a);
    }
    if (course.enrollmentOpen.b) {
      writer.f("canRetakeActionAssessments", (Boolean) course.enrollmentOpen.a);
    }
    if (course.maxStudents.b) {
      writer.b("maxActionAssessmentsRetakes", (Integer) course.maxStudents.a);
    }
    if (course.certificateEnabled.b) {
      writer.f("showActionAssessmentsResultsPerAction", (Boolean) course.certificateEnabled.a);
    }
    if (course.durationWeeks.b) {
      writer.b("passingGrade", (Integer) course.durationWeeks.a);
    }
    if (course.sessionCount.b) {
      writer.b("graduationGrade", (Integer) course.sessionCount.a);
    }
    if (course.allowAudit.b) {
      writer.f("workbookDisabled", (Boolean) course.allowAudit.a);
    }
    if (course.requiresApproval.b) {
      writer.f("allowMediaDownload", (Boolean) course.requiresApproval.a);
    }
    if (course.hidden.b) {
      writer.f("denyContentCopy", (Boolean) course.hidden.a);
    }
    if (course.externalUrl.b) {
      writer.a("contentPartnerId", (String) course.externalUrl.a);
    }
    if (course.pricing.b) {
      // The nested object is written through OwnerInputWriter. Null, with the flag set, is written
      // as null.
      writer.d("owner", course.pricing.a != null ? new OwnerInputWriter(course.pricing.a) : null);
    }
    if (course.discussionsEnabled.b) {
      writer.f("manualReviews", (Boolean) course.discussionsEnabled.a);
    }
    if (course.gradingEnabled.b) {
      writer.f("allowPublicRatingResults", (Boolean) course.gradingEnabled.a);
    }
    if (course.welcomeMessage.b) {
      writer.a("organizationId", (String) course.welcomeMessage.a);
    }
  }
}
