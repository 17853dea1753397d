/*
 * Payload with a fixed list id and an action string taken from the enum, so UPDATE is sent as
 * "update".
 */
package com.mivetor.app.models.api;

public class UserMailChimpMemberUpdatePayload {
  private final String listId;
  private final String action;

  public static enum MailChimpAction {
    ADD("add"),
    UPDATE("update"),
    DELETE("delete");

    private final String action;

    /**
     * Static lookup of the lowercase string; a null action throws a NullPointerException.
     */
    public static String getAction(MailChimpAction action) {
      return action.action;
    }

    private MailChimpAction(String action) {
      this.action = action;
    }
  }

  public UserMailChimpMemberUpdatePayload(MailChimpAction action) {
    listId = "MAILCHIMP_LIST_ID";
    this.action = MailChimpAction.getAction(action);
  }
}
