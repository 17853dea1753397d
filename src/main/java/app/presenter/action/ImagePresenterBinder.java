/*
 * Callbacks for the image action's ActionFormPresenter, usable both as Consumer and as Function.
 * As a kind 0 Function, it renders the loaded action's description through the augment interactor;
 * as any other Function kind, it stores a description on the action model and returns the model.
 * As a kind 0 Consumer, it logs and shows the action's media, texts and derived keys; as any other
 * Consumer kind, it shows a given description on the view.
 */
package app.presenter.action;

import events2.Logger2;
import app.reactive.ValueHolder;
import app.download.CourseCacheStore;
import app.util.StringUtils;
import com.mivetor.app.models.realm.Action;

public final class ImagePresenterBinder implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
  // Selects the callback: 0 = show the loaded action / process its description, other = show / store the text.
  public final int kind;
  public final ActionFormPresenter presenter;

  public ImagePresenterBinder(ActionFormPresenter p, int kind) {
    this.kind = kind;
    this.presenter = p;
  }

  @Override public void accept(Object value) {
    switch (kind) {
      case 0: {
        Logger2.log(String.format("Loaded action %s in image presenter in course %s", presenter.actionModel.getActionId(),
            presenter.actionModel.getCourseId()));
        // The cache key and the audio download key are both derived from the course and action
        // ids, so each action gets its own entries. The last argument is the company-course key.
        presenter.view
            .showAnswers(presenter.actionModel.getContentUrl(), presenter.actionModel.getAudioUrl(),
                presenter.actionModel.getUserAction(),
                presenter.actionModel.getTitle()
                , presenter.actionModel.getDescription(), presenter.actionModel.getNotes(),
                CourseCacheStore.actionKey(presenter.actionModel.getCourseId(),
                    presenter.actionModel.getActionId()),
                StringUtils.buildKey("download-action-audio", presenter.actionModel.getCourseId(),
                    presenter.actionModel.getActionId()),
                presenter.actionModel.getAlternateText(),
                StringUtils.companyCourseKey(presenter.actionModel.getCompanyId(),
                    presenter.actionModel.getCourseId()));
        return;
      }
      default: {
        String text = (String) value;
        presenter.view.showDescription(text);
        return;
      }
    }
  }

  @Override public Object apply(Object value) {
    switch (kind) {
      case 0: {
        ValueHolder<Action> holder = (ValueHolder<Action>) value;
        Action action = (Action) holder.value;
        // Unlike the title function, the render result is returned without a map back to the
        // model; turning it into the model is the work of the other kind.
        return presenter.augmentInteractor
            .render(action.getDescription(), presenter.actionModel.getUserId(), null,
                presenter.view.getRequestParams(),
                presenter.scheduler);
      }
      default: {
        String description = (String) value;
        presenter.actionModel.setDescription(description);
        return presenter.actionModel;
      }
    }
  }
}
