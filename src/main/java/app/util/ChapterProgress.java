/*
 * Computes a chapter's progress as the sum of per-action values from ProgressCounter over the
 * chapter's actions that pass STUDY_FILTER. A disabled chapter, or one whose action count is zero,
 * yields 0.
 */
package app.util;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserStudy;

import app.home.ItemFilter;


import java.util.List;

public final class ChapterProgress {

  /**
   * Also used by ProgressCounter mode 1, so changing this filter changes both progress paths.
   */
  public static final ItemFilter STUDY_FILTER = new ItemFilter(16);

  /**
   * Uses ProgressCounter mode 0 for each action. countCompletedActions applies the same chapter
   * rule but reaches the default mode through mode 1.
   */
  public static int getChapterProgress(Chapter chapter, List<UserStudy> userStudies) {
    if (!chapter.isDisabled() && chapter.getActionsCountList() > 0) {
      return chapter.getActions().stream()
                           .filter(STUDY_FILTER)
                           .mapToInt(new ProgressCounter(0, userStudies))
                           .sum();
    }

    return 0;
  }

  /** The completed actions of a chapter: the same chapter rule as ProgressCounter mode 1. */
  public static int countCompletedActions(Chapter chapter, List userStudies) {
    return new ProgressCounter(1, userStudies).applyAsInt(chapter);
  }

  private ChapterProgress() {}
}
