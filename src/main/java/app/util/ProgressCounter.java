/*
 * Maps an Action or a Chapter to an int progress value, with mode selecting the input type and the
 * rule. Mode 0, and any mode other than 1, takes an Action: it finds the first user study accepted
 * by UserStudyActionFilter and converts it with UserStudyStatusMapper, or returns 0 if none
 * matches. Mode 1 takes a Chapter and sums mode 2 values over its actions that pass
 * ChapterProgress.STUDY_FILTER.
 */
package app.util;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserStudy;

import app.presentation.progress.UserStudyActionFilter;
import app.presentation.progress.UserStudyStatusMapper;

import java.util.function.ToIntFunction;

import java.util.List;

public final class ProgressCounter implements ToIntFunction {
  public final int mode;
  public final List<UserStudy> userStudies;

  public ProgressCounter(int mode, List<UserStudy> userStudies) {
    this.mode = mode;
    this.userStudies = userStudies;
  }

  @Override
  public int applyAsInt(Object value) {
    Integer noProgress = 0;
    // value is cast according to mode, so passing a Chapter in mode 0 or 2 (or an Action in mode
    // 1) throws ClassCastException.
    switch (mode) {
      case 0: {
        Action action = (Action) value;
        // The cast to Integer relies on UserStudyStatusMapper producing an Integer; when nothing
        // matches, noProgress (0) is returned.
        return (Integer) userStudies.stream()
            .filter(new UserStudyActionFilter(action, 6))
            .findFirst()
            .map(new UserStudyStatusMapper(action, 3))
            .orElse(noProgress);
      }
      case 1: {
        // Sums the per-action values of a chapter's counted actions
        Chapter chapter = (Chapter) value;
        // The same guard as ChapterProgress.getChapterProgress, but each action is valued by mode
        // 2 instead of mode 0.
        return !chapter.isDisabled() && chapter.getActionsCountList() > 0
            ? chapter.getActions().stream()
                .filter(ChapterProgress.STUDY_FILTER)
                .mapToInt(new ProgressCounter(2, userStudies))
                .sum()
            : 0;
      }
      // Reached by mode 2, which case 1 uses, and by any mode value other than 0 or 1.
      default: {
        Action action = (Action) value;
        return (Integer) userStudies.stream()
            .filter(new UserStudyActionFilter(action, 5))
            .findFirst()
            .map(new UserStudyStatusMapper(action, 2))
            .orElse(noProgress);
      }
    }
  }
}
