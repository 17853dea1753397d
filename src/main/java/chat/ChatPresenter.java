/*
 * Fills the report screen for a chat: its report type is "chat", it has no extra options, and its
 * title and comment hint come from the view's label and description. The view is reached through
 * the reference the base controller keeps in viewReference, so both return an empty string when
 * there is no view.
 */
package chat;

import com.instabug.bug.userConsent.UserConsentService;

import java.lang.ref.Reference;

import app.bugreport.ui.ConsentPresenterView;
import app.bugreport.ui.ReportController;

/**
 * Presenter of the screen that starts a chat: its title and hint are the view's own.
 */
public final class ChatPresenter extends ReportController {
    public ChatPresenter(ConsentPresenterView view, UserConsentService consent) {
        super(view, consent);
    }

    /**
     * Null when no reference was set or its view has been cleared.
     */
    private ConsentPresenterView view() {
        Reference<ConsentPresenterView> reference = this.viewReference;
        return reference != null ? reference.get() : null;
    }

    @Override
    public final String getReportType() {
        return "chat";
    }

    @Override
    public final String getTitle() {
        ConsentPresenterView view = view();
        return view != null ? view.getLabel() : "";
    }

    @Override
    public final String getCommentHint() {
        ConsentPresenterView view = view();
        return view != null ? view.getDescription() : "";
    }

    @Override
    public final boolean hasExtraOptions() {
        return false;
    }
}
