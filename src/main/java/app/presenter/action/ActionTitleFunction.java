/*
 * Two-step RxJava function for the action title: kind 0 unwraps the loaded Action, renders its
 * title through the presenter's augment interactor and maps the rendered text through a new kind 1
 * instance, which writes the text onto the presenter's action model and returns that model.
 */
package app.presenter.action;

import app.reactive.ValueHolder;
import com.mivetor.app.models.realm.Action;

public final class ActionTitleFunction implements io.reactivex.functions.Function {
  // Selects the step: 0 = process the action title, other = store the processed title.
  public final int kind;
  public final ActionTitlePresenter presenter;

  public ActionTitleFunction(ActionTitlePresenter p, int kind) {
    this.kind = kind;
    this.presenter = p;
  }

  @Override public final Object apply(Object value) {
    switch (kind) {
      case 0: {
        ValueHolder<Action> holder = (ValueHolder<Action>) value;
        Action action = (Action) holder.value;
        // The nested map means the outer flatMap emits the updated action model, not the rendered
        // string.
        return presenter.augmentInteractor
            .render(action.getTitle(), presenter.actionModel.getUserId(), null,
                presenter.localView.getRequestParams(),
                presenter.scheduler)
            .map(new ActionTitleFunction(presenter, 1));
      }
      default: {
        String title = (String) value;
        presenter.actionModel.setTitle(title);
        return presenter.actionModel;
      }
    }
  }
}
