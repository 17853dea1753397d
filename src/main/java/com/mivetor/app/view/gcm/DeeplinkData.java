/*
 * Carries the fields of one deeplink: an int type, ids for the linked content, a message, an
 * access code, a URL, and flags tracking a dialog. It is marked for Parceler, and its fields are
 * package-private so DeeplinkData$$Parcelable in the same package reads and writes them directly.
 * Constructors fill different subsets of fields and leave the rest null, false or at their
 * defaults. Setters exist only for the message id, URL, closed flag and dialog flags.
 */
package com.mivetor.app.view.gcm;

import org.parceler.Parcel;

@Parcel
public class DeeplinkData {

  public static final int DIALOG_OPEN_DEEPLINK = 0;
  public static final int DIALOG_CHANGE_COURSE = 1;
  public static final int DIALOG_CHANGE_CHAPTER = 2;

  /**
   * These codes are distinct values from 0 to 18, with DEEPLINK_NONE as 0.
   */
  public static final int DEEPLINK_NONE = 0;
  public static final int DEEPLINK_CHAPTER = 1;
  public static final int DEEPLINK_SHARE = 2;
  public static final int DEEPLINK_ACTION = 3;
  public static final int DEEPLINK_USER_CHAT = 4;
  public static final int DEEPLINK_SHARE_CHAT = 5;
  public static final int DEEPLINK_CHAPTER_CHAT = 6;
  public static final int DEEPLINK_COURSE = 7;
  public static final int DEEPLINK_NOTES = 8;
  public static final int DEEPLINK_CURATOR_CHAT = 9;
  public static final int DEEPLINK_NEW_SHARES = 10;
  public static final int DEEPLINK_NEW_MESSAGES = 11;
  public static final int DEEPLINK_GROUP = 12;
  public static final int DEEPLINK_GROUP_POST = 13;
  public static final int DEEPLINK_ACTIVITY = 14;
  public static final int DEEPLINK_GROUP_ACTIVITY = 15;
  public static final int DEEPLINK_JOIN_GROUP = 16;
  public static final int DEEPLINK_ACTION_PROGRESS = 17;
  public static final int DEEPLINK_SIGNUP_REFERRAL = 18;

  /**
   * Stored as a plain int, so nothing here restricts it to the codes above. An unset value reads
   * as 0, which matches DEEPLINK_NONE, as after the no-argument constructor.
   */
  int deeplinkType;
  String companyIdCourseId;
  String messageId;
  String chapterId;
  String actionId;

  String courseId;
  String userId;

  String companyId;
  String urn;
  String organizationId;
  String message;
  String accessCode;

  /**
   * dialogShown, showingDialog and fromClosed start false and showDialog starts true; read
   * overwrites all four from the parcel.
   */
  boolean dialogShown = false;
  boolean showingDialog = false;
  boolean fromClosed;
  boolean showDialog = true;

  String deeplinkUrl;

  /**
   * DeeplinkData$$Parcelable.read needs this constructor: it creates an empty instance and then
   * sets each field.
   */
  public DeeplinkData() {

  }

  /**
   * Sets the type and all twelve strings; the four boolean flags keep their defaults.
   */
  public DeeplinkData(int deeplinkType, String messageId, String message, String urn, String companyIdCourseId, String companyId, String courseId, String chapterId, String actionId, String userId, String accessCode, String organizationId, String deeplinkUrl) {
    this.deeplinkType = deeplinkType;
    this.messageId = messageId;
    this.message = message;
    this.urn = urn;
    this.companyIdCourseId = companyIdCourseId;
    this.companyId = companyId;
    this.courseId = courseId;
    this.chapterId = chapterId;
    this.actionId = actionId;
    this.userId = userId;
    this.deeplinkUrl = deeplinkUrl;
    this.organizationId = organizationId;
    this.accessCode = accessCode;
  }

  public DeeplinkData(int deeplinkType) {
    this.deeplinkType = deeplinkType;
  }

  /**
   * Sets the type and five content ids; the other seven strings, including the message, urn,
   * access code and URL, stay null.
   */
  public DeeplinkData(int deeplinkType, String companyIdCourseId, String companyId, String courseId, String chapterId, String actionId) {
    this.deeplinkType = deeplinkType;
    this.companyIdCourseId = companyIdCourseId;
    this.companyId = companyId;
    this.courseId = courseId;
    this.chapterId = chapterId;
    this.actionId = actionId;
  }

  public int getDeeplinkType() {
    return deeplinkType;
  }

  public String getCompanyIdCourseId() {
    return companyIdCourseId;
  }

  public String getMessageId() {
    return messageId;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public String getCourseId() {
    return courseId;
  }

  public String getChapterId() {
    return chapterId;
  }

  public String getActionId() {
    return actionId;
  }

  public String getUrn() {
    return urn;
  }

  public String getOrganizationId() {
    return organizationId;
  }

  public String getCompanyId() {
    return companyId;
  }

  public String getUserId() {
    return userId;
  }

  public boolean isDialogShown() {
    return dialogShown;
  }

  public void setFromClosed(boolean fromClosed) {
    this.fromClosed = fromClosed;
  }

  public boolean isFromClosed() {
    return fromClosed;
  }

  public String getMessage() {
    return message;
  }

  public boolean isShowingDialog() {
    return showingDialog;
  }

  /**
   * dialogShown stays true once set, while setDialogDismissed clears only showingDialog. After a
   * show and then a dismiss, isDialogShown returns true and isShowingDialog returns false.
   */
  public void setDialogShown() {
    dialogShown = true;
    showingDialog = true;
  }

  public void setDialogDismissed() {
    showingDialog = false;
  }

  /**
   * Independent of the two dialog flags above: setDialogShown and setDialogDismissed never change
   * it.
   */
  public boolean isShowDialog() {
    return showDialog;
  }

  public void setShowDialog(boolean showDialog) {
    this.showDialog = showDialog;
  }

  public String getDeeplinkUrl() {
    return deeplinkUrl;
  }

  public void setDeeplinkUrl(String deeplinkUrl) {
    this.deeplinkUrl = deeplinkUrl;
  }

  public String getAccessCode() {
    return accessCode;
  }
}
