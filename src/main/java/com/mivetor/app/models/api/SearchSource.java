/*
 * Holds the fields of one search hit's source record, from chapter and course ids to the matched
 * answer, and exposes read-only getters for part of them. No method assigns a field, so each value
 * is whatever was placed there when the object was built: unset strings stay null and unset
 * numbers stay 0.
 */
package com.mivetor.app.models.api;

public class SearchSource {
  private String chapterTitle;
  private String description;
  private String title;
  private String subtitle;
  private String chapterId;
  private String imageUrl;
  private String contentType;
  private String actionId;
  private String companyName;
  private String placeholderAnswer;
  /**
   * Position of the chapter, kept as a long and returned unchanged by getChapterOrder; 0 when
   * never set.
   */
  private long chapterOrder;
  private long order;
  private String groupName;
  private String companyId;
  private String userAction;
  private String answer;
  private String courseId;
  private int completion;
  private String contentUrl;
  private String organizationId;
  private String comment;
  private String id;
  private String slug;
  /**
   * Returned unchanged by getTimestamp, 0 when never set.
   */
  private long timestamp;

  public final String getId() {
    return id;
  }

  public final String getSlug() {
    return slug;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  public final String getActionId() {
    return this.actionId;
  }

  public final String getChapterId() {
    return this.chapterId;
  }

  public final long getChapterOrder() {
    return this.chapterOrder;
  }

  public final String getChapterTitle() {
    return this.chapterTitle;
  }

  public final String getCompanyName() {
    return this.companyName;
  }

  public final String getContentType() {
    return this.contentType;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getGroupName() {
    return this.groupName;
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getUserAction() {
    return this.userAction;
  }

  /** The learner's answer or note text the hit matched. */
  public final String getAnswer() {
    return answer;
  }
}
