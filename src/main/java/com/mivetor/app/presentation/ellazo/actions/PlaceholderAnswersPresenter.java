/*
 * Presenter for a placeholder-answer action, keeping the parsed answers in a list that it shares
 * with PlaceholderAnswerConsumer. Load fetches the stored action and runs consumer index 0 as a
 * side step to store the content URI and the raw answer string. It then runs index 1 to rebuild
 * the answers and show them. observeState combines the filtered action stream, base validity,
 * validRelay, textRelay and formState through StateCombiner case 27, which receives this
 * presenter, and allAnswersFilled reads the same answer list.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import app.course.ContentUtils;
import app.config.ContentRepository;
import app.feed.MappingFunction;
import app.combine.StateCombiner;
import app.reactive.ValueHolder;
import app.adapters.CourseRepository;
import app.dispatch.ObservableUtils;
import app.util.ActivityRouter;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class PlaceholderAnswersPresenter extends ActionPresenter
{
  /**
   * A raw list of PlaceholderAnswer, refilled on each load emission by PlaceholderAnswerConsumer
   * and read by allAnswersFilled.
   */
  public final ArrayList answers = new ArrayList<>();

  public final PlaceholderAnswerConsumer answerObserver =
      new PlaceholderAnswerConsumer(this, 1);

  public PlaceholderView view;

  /**
   * These subjects start with no value, so observeState emits nothing until each of them has
   * received one.
   */
  public final io.reactivex.subjects.BehaviorSubject<String> textRelay =
      io.reactivex.subjects.BehaviorSubject.create();

  public final io.reactivex.subjects.BehaviorSubject<Boolean> validRelay =
      io.reactivex.subjects.BehaviorSubject.create();

  /**
   * Whether only one answer may be picked, as switched on the form.
   */
  public final io.reactivex.subjects.BehaviorSubject<Boolean> formState =
      io.reactivex.subjects.BehaviorSubject.create();

  @Inject public PlaceholderAnswersPresenter(ContentRepository realmDataRepository, CourseRepository apolloRepository,
      CompositeDisposable compositeDisposable, Scheduler scheduler)
  {
    super(realmDataRepository, apolloRepository, compositeDisposable, scheduler);

  }

  @Override public void attachView(BaseEditView view)
  {
    PlaceholderView placeholderView = (PlaceholderView) view;
    attachedView = placeholderView;
    this.view = placeholderView;
  }

  @Override
  public void load()
  {
    super.load();
    io.reactivex.Observable<ValueHolder<Action>> observable = contentRepository.fetchActions(this.actionModel.getChapterId(), this.actionModel.getActionId()).doOnNext(new PlaceholderAnswerConsumer(this, 0));

    Disposable d =
        ObservableUtils.applySchedulers(scheduler, observable)
            .subscribe(answerObserver, errorHandler);

    disposables.add(d);
  }

  @Override public io.reactivex.Observable<Boolean> observeState()
  {
    io.reactivex.Observable<Boolean> validObservable = observeValidity();

    // combineLatest waits for a first value from all five sources before emitting; MappingFunction
    // case 20 filters the action stream before each item is unwrapped from its holder.
    return io.reactivex.Observable.combineLatest(this.contentRepository.fetchActions(this.actionModel.getChapterId(), this.actionModel.getActionId()).filter(new MappingFunction(20)).map(holder -> ((ValueHolder) holder).value), validObservable, this.validRelay,
        this.textRelay, this.formState, new StateCombiner(27, this));

  }

  /**
   * True for an empty list; otherwise false as soon as any answer has a null or empty value, so
   * answers "Paris" and "" give false.
   */
  public boolean allAnswersFilled()
  {
    Iterator var1 = ((ArrayList<PlaceholderAnswer>) answers).iterator();

    while (var1.hasNext())
    {
      PlaceholderAnswer item = (PlaceholderAnswer) var1.next();
      if (TextUtils.isEmpty(item.value)) return false;
    }

    return true;
  }

  public interface PlaceholderView extends ActionView
  {
    void showPlaceholderAction(String title, String description,
            String userAction, String contentUrl, String companyId,
            String courseId, String actionId, int interactionTime,
            boolean isSingleChoice, boolean isMcPoolingEnabled, ArrayList<PlaceholderAnswer> answers);

    void showAnswers(ArrayList<PlaceholderAnswer> answers);

    void showStep(int answerCount);
  }

  /**
   * One parsed answer entry; PlaceholderAnswerConsumer fills its fields from one segment of the
   * placeholder answer string.
   */
  public static final class PlaceholderAnswer
  {
    public String value;

    public String label;

    public String display;

    public String hint;

    public boolean highlighted;

    /**
     * The no-argument constructor starts with highlighted true, while the int constructor below
     * leaves it false.
     */
    public PlaceholderAnswer()
    {
      highlighted = true;
    }

    /**
     * label takes no part in equality or in hashCode, so two answers that differ only in label are
     * equal and hash alike, which keeps the two methods consistent.
     */
    @Override public boolean equals(Object o)
    {
      PlaceholderAnswer answer = (PlaceholderAnswer) o;
      if (!ActivityRouter.objectsEqual(this.value, answer.value))
        return false;
      if (!ActivityRouter.objectsEqual(this.display, answer.display))
        return false;
      if (!ActivityRouter.objectsEqual(this.hint, answer.hint))
        return false;

      return highlighted == answer.highlighted;
    }

    @Override public int hashCode()
    {
      // Uses the usual 31-multiplier combination over the same four fields that equals compares; a
      // null field contributes 0, and highlighted contributes 1 or 0.
      int result = this.value != null ? this.value.hashCode():0;
      result = 31 * result + (display != null ? display.hashCode():0);
      result = 31 * result + (hint != null ? hint.hashCode():0);
      result = 31 * result + (highlighted ? 1:0);
      return result;
    }

    // Leaves every field at its default value.
    public PlaceholderAnswer(int ignored) {}
  }
}
