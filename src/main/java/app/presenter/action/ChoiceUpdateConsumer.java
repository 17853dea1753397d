/*
 * Consumers that feed a MultipleChoicePresenter, with all kinds reading and writing the
 * presenter's options list and selection sets. Kind 1 turns the stored user answer into per-option
 * selection and the joined answer string. The stats kind fills per-option counts and percentages.
 * Kind 0 recomputes completion, sets the display flags and pushes everything to the view, so what
 * it draws reflects the state that the other two kinds left behind.
 */
package app.presenter.action;

import android.text.TextUtils;

import app.util.ActionErrorCode;
import app.util.StringUtils;
import com.mivetor.app.models.realm.McStatAnswer;
import com.mivetor.app.models.realm.McStats;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.viewmodels.ActionModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChoiceUpdateConsumer implements io.reactivex.functions.Consumer {
  // Selects the callback: 0 = action loaded, 1 = user study loaded, other = answer statistics loaded.
  public final int kind;
  public final MultipleChoicePresenter presenter;

  public ChoiceUpdateConsumer(MultipleChoicePresenter p, int kind) {
    this.kind = kind;
    this.presenter = p;
  }

  @Override public final void accept(Object value) {
    switch (kind) {
      case 0: {
        ActionModel action = (ActionModel) value;
        // Completion is recomputed from the current selections before anything is drawn.
        presenter.updateSelectionState();
        boolean showStats = presenter.hasAnswers;
        boolean pooling = action.isMcPoolingEnabled();
        boolean locked = action.isStudyLocked();
        CopyOnWriteArrayList<MultipleChoicePresenter.OptionItem> options = presenter.options;
        for (MultipleChoicePresenter.OptionItem option : options) {
          // Stats are shown on an option only when pooling is on and the user has answered. The
          // lock flag mirrors the study lock.
          option.showStats = showStats && pooling;
          option.locked = locked;
        }
        presenter.localView
            .showResponseTotal(presenter.totalResponses, action.isMcPoolingEnabled() && presenter.hasAnswers);
        presenter.localView
            .showActionDetails(
                options,
                action.getUserAction(),
                action.getContentUrl(),
                action.getTitle(),
                action.getDescription(),
                action.getNotes(),
                action.isStudyLocked(),
                action.isHasFeedback(),
                action.isHasNewFeedback(),
                action.getCompanyId(),
                action.getCourseId(),
                action.getActionId()
            );
        return;
      }
      case 1: {
        UserStudy study = (UserStudy) value;
        if (study != null) {
          if (!TextUtils.isEmpty(study.getAnswer())) {
            // The stored answer is a separator-joined list. Each non-empty part is stored back
            // with the separator appended, which is the same form OptionItem uses for its key.
            presenter.selectedValues.clear();
            String[] answers = study.getAnswer().split(ActionErrorCode.SEPARATOR);
            for (String answer : answers) {
              if (!TextUtils.isEmpty(answer)) {
                presenter.selectedValues.add(new StringBuilder().append(answer).append(ActionErrorCode.SEPARATOR).toString());
                for (MultipleChoicePresenter.OptionItem option : presenter.options) {
                  // A part matches an option when the id parsed from it, the third "|" field,
                  // equals the option's id: the part "Red|x|r1" gives the id "r1". An explicit
                  // deselection in deselectedKeys wins over the stored answer. Otherwise the
                  // option is selected and its id moves into selectedKeys.
                  if (option.id.equals(new MultipleChoicePresenter.OptionItem(answer).id)) {
                    HashSet<String> deselected = presenter.deselectedKeys;
                    String id = option.id;
                    boolean selected = option.selected = !deselected.contains(id);
                    HashSet<String> selectedKeys = presenter.selectedKeys;
                    if (selected) {
                      selectedKeys.add(id);
                      deselected.remove(id);
                      continue;
                    }
                    deselected.add(id);
                    selectedKeys.remove(id);
                  }
                }
              }
            }
          } else {
            presenter.selectedValues.clear();
          }
        } else {
          presenter.selectedValues.clear();
        }
        // A null study or an empty answer clears selectedValues, so answer becomes the join of an
        // empty set and hasAnswers becomes false.
        presenter.answer = StringUtils.joinAll(presenter.selectedValues);
        presenter.hasAnswers = !presenter.selectedValues.isEmpty();
        return;
      }
      default: {
        McStats stats = (McStats) value;
        HashMap<String, Long> counts = presenter.answerCounts;
        // Counts are rebuilt from scratch, so answers missing from the new stats do not keep their
        // old numbers.
        counts.clear();
        if (stats != null) {
          for (McStatAnswer answer : stats.getAnswers()) {
            counts.put(answer.getAnswerId(), answer.getCount());
          }
        }
        long total;
        if (stats != null) {
          total = stats.getTotal();
        } else {
          total = 0L;
        }
        presenter.totalResponses = total;
        for (MultipleChoicePresenter.OptionItem option : presenter.options) {
          long count = counts.containsKey(option.id) ? counts.get(option.id).longValue() : 0L;
          // Integer division with a divisor of at least 1. A zero total gives 0 instead of a
          // division by zero, options missing from the stats get count 0, and 3 of 7 responses
          // gives 300 / 7 = 42.
          option.percent = count * 100L / Math.max(1L, total);
          option.count = count;
        }
        return;
      }
    }
  }
}
