/*
 * Presenter that has only a no-argument injectable constructor and relies on BasePresenter for
 * behaviour. It declares the ActionFormView contract for showing a form.
 */
package app.presenter.action;

import javax.inject.Inject;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

public final class ActionFormPresenter2 extends BasePresenter<ActionFormPresenter2.ActionFormView> {

    public ActionFormView formView;

    @Inject
    public ActionFormPresenter2() {

    }

    public interface ActionFormView extends BaseView {
        void showForm(String name, String description, String chapterId, String actionId, String answerUrl, String fileUri);
    }
}
