/*
 * Handles values for ChapterActionPresenter according to mode. Mode 0 ignores the value and pushes
 * true onto the presenter's statusSubject. Any other mode casts the value to ActionModel, logs it,
 * and passes its title, description, user action, content URL, notes and ids to the view.
 */
package app.presenter.action;

import com.mivetor.app.models.viewmodels.ActionModel;

import events2.Logger2;

public final class ReadActionConsumer implements io.reactivex.functions.Consumer {
    public final int id;
    public final ChapterActionPresenter presenter;

    public ReadActionConsumer(ChapterActionPresenter chapterActionPresenter, int id) {
        this.id = id;
        this.presenter = chapterActionPresenter;
    }

    @Override
    public final void accept(Object value) {
        int id = this.id;
        ChapterActionPresenter chapterActionPresenter = this.presenter;
        switch (id) {
            case 0:
                // The value itself is not read, so every emission on this consumer's stream
                // signals the status.
                chapterActionPresenter.statusSubject.onNext(Boolean.TRUE);
                return;
            default:
                ActionModel action = (ActionModel) value;
                Logger2.log(String.format("Loaded action %s in read presenter in course %s", new Object[]{action.getActionId(), action.getCourseId()}));
                chapterActionPresenter.view.showActionDetails(action.getTitle(), action.getDescription(), action.getUserAction(), action.getContentUrl(), action.getNotes(), action.getCompanyId(), action.getCourseId(), action.getActionId());
                return;
        }
    }
}
