/*
 * Supplies the frustrating experience report's fixed type key and turns off extra options. Its
 * title and comment hint are each looked up through LocalizedStrings, with the view's label or
 * description passed as the fallback.
 */
package frustration;

import com.instabug.bug.userConsent.UserConsentService;

import java.lang.ref.Reference;

import app.bugreport.ui.ConsentPresenterView;
import app.bugreport.ui.ReportController;
import app.control.ReportKind;
import app.support.LocalizedStrings;

/**
 * Presenter of the frustrating experience report: the app's own strings for its title and hint
 * win over the screen's.
 */
public final class FrustratingExperiencePresenter extends ReportController {
    public FrustratingExperiencePresenter(ConsentPresenterView view, UserConsentService consent) {
        super(view, consent);
    }

    /**
     * Reads the view through the reference the base controller keeps. The result is null when no
     * reference was set or the referent has been cleared, so callers must check it.
     */
    private ConsentPresenterView view() {
        Reference<ConsentPresenterView> reference = this.viewReference;
        return reference != null ? reference.get() : null;
    }

    @Override
    public final String getReportType() {
        // A constant key naming this report kind, independent of any view.
        return "frustrating_experience";
    }

    @Override
    public final String getTitle() {
        ConsentPresenterView view = view();
        // When the view is gone, the empty string is passed as the default, so the lookup has no
        // label to fall back on.
        return LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.FRUSTRATING_EXPERIENCE_TITLE, view != null ? view.getLabel() : "");
    }

    @Override
    public final String getCommentHint() {
        ConsentPresenterView view = view();
        return LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE, view != null ? view.getDescription() : "");
    }

    /**
     * Always false, so this report offers no extra options.
     */
    @Override
    public final boolean hasExtraOptions() {
        return false;
    }
}
