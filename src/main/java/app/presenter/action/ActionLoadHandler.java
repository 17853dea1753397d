/*
 * Routes values from the action presenters' reactive streams to the presenter's view or model,
 * with handlerType, fixed at construction, choosing the route; BaseActionPresenter creates
 * instances with types 1 to 5. Each case casts the value to the type it expects, so a handler must
 * only be subscribed to a stream of that type.
 */
package app.presenter.action;

import app.reactive.ValueHolder;
import app.view.dialog.ThemedDialog;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.viewmodels.ActionModel;

import events2.Logger2;

import io.reactivex.functions.Consumer;

public final class ActionLoadHandler implements Consumer {
    public final int handlerType;
    public final BaseActionPresenter presenter;

    public ActionLoadHandler(BaseActionPresenter baseActionPresenter, int handlerType) {
        this.handlerType = handlerType;
        this.presenter = baseActionPresenter;
    }

    @Override
    public final void accept(Object value) {
        // 0 sets sharing, 1 merges a loaded action, 2 shows an error, 3 shows the answer text, 4
        // stores the feedback flag, and any other type, such as the 5 used for the shared-state
        // stream, sets feedback visibility.
        switch (this.handlerType) {
            case 0:
                this.presenter.actionView.setSharingEnabled((Boolean) value);
                return;
            case 1:
                ValueHolder holder = (ValueHolder) value;
                Logger2.info(String.format("Loaded action %s in  presenter in course %s", new Object[]{this.presenter.actionModel.getActionId(), this.presenter.actionModel.getCourseId()}));
                // An empty holder skips the merge but still reaches onActionLoaded, and the log
                // line above is written either way.
                if (holder.value != null) {
                    ActionModel model = this.presenter.actionModel;
                    // A content URL already on the model wins; the loaded action's URL is used
                    // only when the model's is null, while the user action and audio URL are
                    // always overwritten.
                    model.setContentUrl(model.getContentUrl() == null ? ((Action) holder.value).getContentUrl() : this.presenter.actionModel.getContentUrl());
                    ActionModel model2 = this.presenter.actionModel;
                    Action action = (Action) holder.value;
                    model2.setUserAction(action.getUserAction());
                    this.presenter.actionModel.setAudioUrl(action.getAudioUrl());
                }
                this.presenter.onActionLoaded();
                return;
            case 2:
                Throwable th = (Throwable) value;
                // Once the view is detached, errors are neither logged nor shown.
                if (this.presenter.actionView != null) {
                    Logger2.error(String.format("Error happened %s", new Object[]{th.getMessage()}));
                    this.presenter.actionView.showException(th, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                    return;
                }
                return;
            case 3:
                this.presenter.actionView.showAnswer((String) value);
                return;
            case 4:
                this.presenter.actionModel.setHasFeedback((Boolean) value);
                return;
            default:
                this.presenter.actionView.setFeedbackVisible((Boolean) value);
                return;
        }
    }
}
