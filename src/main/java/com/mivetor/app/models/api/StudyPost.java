/*
 * A Post that carries either an action key naming one action by its company, course, chapter and
 * action ids, or a url set afterwards.
 */
package com.mivetor.app.models.api;

public class StudyPost extends Post {
  public static class ActionKey {
    private String companyId;
    private String courseId;
    private String chapterId;
    private String actionId;

    public ActionKey(String companyId, String courseId, String chapterId, String actionId) {
      this.companyId = companyId;
      this.courseId = courseId;
      this.chapterId = chapterId;
      this.actionId = actionId;
    }
  }

  /**
   * Only set through setUrl; neither constructor assigns it.
   */
  private String url;
  private ActionKey actionKey;

  public StudyPost() {
  }

  public final void setUrl(String url) {
    this.url = url;
  }

  public StudyPost(ActionKey actionKey) {
    this.actionKey = actionKey;
  }
}
