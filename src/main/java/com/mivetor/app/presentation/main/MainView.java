/*
 * Screen operations the main presenter drives: status and progress display, dialogs, deeplink
 * navigation and the drawer's session rows. The presenter calls them from its stream handlers and
 * from the deeplink runnables.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.view.gcm.DeeplinkData;

import androidx.core.util.Pair;

import app.model.ListRow;

import java.util.List;

public interface MainView extends BaseView {
  void setBookmarked(boolean bookmarked);

  void showPreparing();

  void resetViews();

  void setFavorite(boolean favorite);

  void showMessage(String message);

  void showProgressTime(long time, boolean animated);

  void showTitle(String title);

  void showContent();

  void closeScreen();

  /** The program screen's group (journey) tab, as a group link opens it (MainActivity; other views have none). */
  default void openGroupTab() {
  }

  /**
   * Every caller in the presenter passes false for animated.
   */
  void openAction(String actionId, boolean animated);

  /**
   * Type 1 is confirmCompanySwitch's switch dialog, with confirm, cancel and dismiss actions. Type
   * 0 is finishDeeplink's message dialog, which has a null cancel and a dismiss that marks the
   * deeplink's dialog dismissed.
   */
  void showDialog(int type, String message, Runnable onConfirm, DeeplinkCallback onCancel, DeeplinkCallback onDismiss);

  void showDeeplinkDialog(DeeplinkData deeplink, boolean showTitle, boolean showMessage, boolean cancelable);

  void hideDialog();

  void setDialogVisible(boolean visible);

  void showError();

  void showNotFound();

  void showCertificate();

  void showCourseLocked();

  void showCourseList(List<ListRow> rows);

  void openCourse(String companyId, String courseId, String chapterId, String actionId, String userId);

  void navigateToCourse();

  /**
   * Receives the pair from the presenter's status consumer, once per updateDeeplinkState call.
   */
  void showUserStatus(Pair<Boolean, String> status);

  void openDeeplinkScreen(String screen, String companyId, String courseId, String chapterId, String actionId, String userId);

  void showStep(int step);

  void hideSplash();

  void showChapterInfo(MainPresenter2.CourseRef courseRef);
}
