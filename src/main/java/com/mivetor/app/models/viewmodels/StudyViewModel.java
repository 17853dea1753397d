/*
 * Holds a study answer with its comment, thumbnail, download ids, related subscription, course,
 * chapter and action ids, and shared, viewed and favorited flags. Only answer, thumbnail and the
 * two download ids have accessors here.
 */
package com.mivetor.app.models.viewmodels;

public class StudyViewModel {
  
  private String answer;
  private String comment;
  private String thumbnail;
  private String downloadAnswerId;
  private String downloadThumbnailId;
  private String subscriptionId;
  private String courseId;
  private String chapterId;
  private String actionId;
  private boolean shared;
  private boolean viewed;
  private boolean favorited;
  
  public StudyViewModel() {
    // Answer, comment and thumbnail start as empty strings rather than null. The download ids
    // start as null, the flags as false, and subscriptionId, courseId, chapterId and actionId keep
    // Java's null default.
    this.answer = "";
    this.comment = "";
    this.thumbnail = "";
    this.downloadAnswerId = null;
    this.downloadThumbnailId = null;
    this.shared = false;
    this.viewed = false;
    this.favorited = false;
  }
  
  public final String getAnswer() {
    return this.answer;
  }
  
  public final String getDownloadAnswerId() {
    return this.downloadAnswerId;
  }
  
  public final String getDownloadThumbnailId() {
    return this.downloadThumbnailId;
  }
  
  public final String getThumbnail() {
    return this.thumbnail;
  }
  
  public final void setAnswer(String answer) {
    this.answer = answer;
  }
  
  public final void setDownloadAnswerId(String downloadAnswerId) {
    // Accepts null, which is also the value the constructor starts with.
    this.downloadAnswerId = downloadAnswerId;
  }
  
  public final void setDownloadThumbnailId(String downloadThumbnailId) {
    this.downloadThumbnailId = downloadThumbnailId;
  }
  
  public final void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }
}
