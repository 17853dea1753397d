/*
 * Routes reactive callbacks for the curator edit screen to one shared presenter, choosing
 * behaviour by an integer kind fixed at construction. As a six-argument combiner, kind 0 turns the
 * latest stored state and edited fields into a CourseDayUpdate in the presenter's request builder
 * and reports whether anything differs. Any other kind writes assessment settings into the
 * presenter's settings builder and reports whether those differ. As a consumer it passes loaded
 * state, spans, counts, errors and subscription hooks to the presenter's view, and as an action it
 * hides progress.
 */
package app.curator;

import android.text.TextUtils;

import app.course.CourseDayUpdate;
import app.reactive.ValueHolder;
import app.util.ActivityRouter;
import app.view.dialog.ThemedDialog;

public final class ActionDispatcher implements io.reactivex.functions.Function6, io.reactivex.functions.Action, io.reactivex.functions.Consumer {
  /**
   * Selects the branch: apply treats 0 specially and every other value alike, while accept has
   * cases 0 to 4 and a default for anything else.
   */
  public final int kind;
  public final CuratorPresenter presenter;

  public ActionDispatcher(CuratorPresenter curatorPresenter, int kind) {
    this.kind = kind;
    presenter = curatorPresenter;
  }

  /**
   * Each argument is cast to the type its branch expects, so the combineLatest sources must be
   * wired in exactly this order; a mismatch fails with ClassCastException at runtime.
   */
  @Override
  public Object apply(Object state, Object fav, Object count, Object cover, Object auth, Object setEdit) {
    int currentKind = kind;
    boolean changed = true;
    boolean enabled = true;
    CuratorPresenter presenter = this.presenter;
    // kind 0 combines the course-day update, every other kind the assessment settings
    switch (currentKind) {
      case 0:
        CuratorPresenter.CuratorState currentState = (CuratorPresenter.CuratorState) state;
        boolean newFavoriteToggle = ((Boolean) fav).booleanValue();
        ValueHolder<Integer> disabledUntilObj = (ValueHolder<Integer>) count;
        String newCoverUrl = (String) cover;
        String newAuthorName = (String) auth;
        boolean sequentiallyToggled = ((Boolean) setEdit).booleanValue();
        presenter.getClass();
        // The favorite flag is sent only when it differs from the stored one; otherwise null goes
        // in, and the check below reads that null as no change.
        Boolean favoriteChanged = currentState.isFavorite == newFavoriteToggle ? null : newFavoriteToggle;
        CourseDayUpdate.Builder builder = presenter.requestBuilder;
        builder.getClass();
        builder.sequential = com.apollographql.apollo.api.Input.fromNullable(favoriteChanged);
        Object val = disabledUntilObj.value;
        boolean valueChanged;
        // A null holder value counts as changed; otherwise the Integer is widened to long and
        // compared with lastModified, so 5 against a stored 5 gives no change.
        if (val != null) {
          long newHash = ((Integer) val).intValue();
          valueChanged = currentState.lastModified != newHash;
        } else valueChanged = true;
        builder.disabledUntilDay = com.apollographql.apollo.api.Input.fromNullable(valueChanged ? disabledUntilObj.value : null);
        String oldCoverUrl = currentState.cover;
        // Cover counts as unchanged when both sides are empty (null and an empty string alike) or
        // equal, and then null goes in; only a real difference sends the new cover.
        builder.morningPush = com.apollographql.apollo.api.Input.fromNullable((((TextUtils.isEmpty(oldCoverUrl) && TextUtils.isEmpty(newCoverUrl)) || ActivityRouter.objectsEqual(oldCoverUrl, newCoverUrl))
            ? null
            : newCoverUrl));
        String oldAuthorName = currentState.author;
        // Same rule for the author, which goes into morningEmail.
        builder.morningEmail = com.apollographql.apollo.api.Input.fromNullable((((TextUtils.isEmpty(oldAuthorName) && TextUtils.isEmpty(newAuthorName))
            || ActivityRouter.objectsEqual(oldAuthorName, newAuthorName))
            ? null
            : newAuthorName));
        // Reads whatever the settings builder holds now; the other branch fills it, and in
        // bindStreams that branch runs in the stream feeding the last argument, so it has already
        // run when this one gets its result.
        builder.assessmentMode = com.apollographql.apollo.api.Input.fromNullable(presenter.settingsBuilder.build());
        CourseDayUpdate combinedRequest = builder.build();
        // valueChanged is tested apart from the built field because a null holder leaves
        // disabledUntilDay null yet still counts as a change; the last argument adds the settings
        // flag.
        if (combinedRequest.sequential.value == null && combinedRequest.getDisabledUntilDay() == null && !valueChanged && combinedRequest.morningEmail.value == null && combinedRequest.morningPush.value == null && !sequentiallyToggled) {
          changed = false;
        }
        return Boolean.valueOf(changed);
      default:
        CuratorPresenter.CuratorState oldCuratorState = (CuratorPresenter.CuratorState) state;
        Boolean newpublicvis = (Boolean) fav;
        Boolean newarchivvis = (Boolean) count;
        Boolean newdraftvis = (Boolean) cover;
        Long newlastmodi = (Long) auth;
        Integer newcard = (Integer) setEdit;
        presenter.getClass();
        boolean evalPublicVis = newpublicvis;
        // The new values are written into the shared builder before the comparison, so it holds
        // the latest input even when nothing differs.
        presenter.settingsBuilder.enabled = evalPublicVis;
        presenter.settingsBuilder.randomized = (newarchivvis);
        presenter.settingsBuilder.choicesRandomized = com.apollographql.apollo.api.Input.fromNullable(newdraftvis);
        presenter.settingsBuilder.timeLimit = com.apollographql.apollo.api.Input.fromNullable((double) newlastmodi);
        // Limit is sent only for a positive count that differs from pageCount: with pageCount 10,
        // a new 0 or 10 gives null and 12 gives 12.0.
        presenter.settingsBuilder.limit = com.apollographql.apollo.api.Input.fromNullable((((newcard.intValue() <= 0) || (newcard.intValue() == oldCuratorState.pageCount)) ? null : Double.valueOf(newcard.intValue())));
        boolean isLocked = newpublicvis.booleanValue() == oldCuratorState.isLocked;
        // Each input is compared with the state field it edits: public with isLocked, archive with
        // isHidden, draft with isLandscape, time with startTime, count with pageCount.
        if (isLocked && newarchivvis.booleanValue() == oldCuratorState.isHidden && newdraftvis.booleanValue() == oldCuratorState.isLandscape && newlastmodi.longValue() == oldCuratorState.startTime && newcard.intValue() == oldCuratorState.pageCount) {
          changed = false;
        }
        enabled = changed;
        return Boolean.valueOf(enabled);
    }
  }

  /**
   * Every case casts the object to its own type, so a dispatcher must only be subscribed to a
   * stream of that type.
   */
  @Override
  public void accept(Object obj) {
    int currentKind = kind;
    CuratorPresenter presenter = this.presenter;
    switch (currentKind) {
      case 1:
        ValueHolder cardholder = (ValueHolder) obj;
        presenter.getClass();
        Object cardcount = cardholder.value;
        // A holder with no value carries no state yet and is ignored.
        if (cardcount != null)
        {
          CuratorPresenter.CuratorState newState = (CuratorPresenter.CuratorState) cardcount;
          presenter.view.showSettings(newState.isFavorite, newState.isPublic, newState.isArchived, newState.isDraft, newState.lastModified, newState.name, newState.count, newState.cover, newState.author, newState.isLocked, newState.isHidden, newState.pageCount, newState.isLandscape, newState.startTime, newState.isSaved, newState.isSynced);
        }
        break;
      case 0:
        Boolean chalock = (Boolean) obj;
        presenter.view.setVisible(chalock);
        // Editing is locked before bindStreams, so the form stays read-only until showSubscriber
        // receives the combined change flag.
        presenter.view.setEditable(false);
        presenter.bindStreams();
        break;
      case 3:
        CuratorPresenter.Span span = (CuratorPresenter.Span) obj;
        // The span is stored before it is shown; showSpan takes total first.
        presenter.span = span;
        presenter.view.showSpan(span.total, span.start, span.end);
        break;
      case 4:
        Integer count = (Integer) obj;
        presenter.view.setCount(count);
        break;
      // Every kind without its own case acts as a subscription hook: it gets the Disposable and
      // only shows progress.
      default:
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        presenter.view.showProgress();
        break;
      case 2:
        Throwable throwable = (Throwable) obj;
        presenter.view.showException(throwable, ThemedDialog.DialogStyle.EDIT_DIALOG);
    }
  }

  /**
   * Counterpart of the default case of accept, hiding the progress that case showed.
   */
  @Override
  public void run() {
    this.presenter.view.hideProgress();
  }
}
