/*
 * A Consumer that ignores its input and shows the presenter view's progress indicator; both
 * caseIndex branches do the same, so the index does not change behaviour.
 */
package app.curator;

public final class ViewRefresher implements io.reactivex.functions.Consumer {
    public final int caseIndex;
    public final SessionPresenter owner;

    public ViewRefresher(SessionPresenter sessionPresenter, int i) {
        this.caseIndex = i;
        this.owner = sessionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        SessionPresenter sessionPresenter = this.owner;
        switch (i) {
            case 0:
                sessionPresenter.view.showProgress();
                return;
            default:
                sessionPresenter.view.showProgress();
                return;
        }
    }
}
