/*
 * Calls from the journey list to its host: show or hide loading and errors, enable the member
 * list, offer filters, and open post, image, team or session dialogs built from title, message,
 * button text and image URL.
 */
package com.mivetor.app.view.journey;

public interface JourneyCallbacks {
  void showLoading();

  void setMemberListEnabled(String text, boolean enabled);

  void hideLoading();

  /** The journey header was tapped: offer the filter options. */
  void showFilterOptions();

  void showError(String message);

  void showPostDialog(String title, String message, String buttonText, String imageUrl, String quotePoster);

  void showImageDialog(String title, String message, String buttonText, String imageUrl, String quotePoster);

  void showTeamDialog(String title, String message, String buttonText, String imageUrl, String quotePoster);

  void showSessionDialog(String title, String message, String buttonText, String imageUrl, String coachName, boolean hasStudentReview);
}
