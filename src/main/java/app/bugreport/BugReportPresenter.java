/*
 * Feeds the bug report screen its title, comment hint, the report type tag "bug" and whether extra
 * options appear. Title and hint text come from the attached view when the inherited viewReference
 * still reaches it, and each is passed as the fallback text for a bug-specific LocalizedStrings
 * lookup.
 */
package app.bugreport;

import com.instabug.bug.userConsent.UserConsentService;

import app.control.ReportKind;

import app.support.LocalizedStrings;

import java.lang.ref.Reference;

import app.bugreport.ui.ReportController;
import app.bugreport.ui.ConsentPresenterView;

import app.core.Settings;

/**
 * Presenter for the bug report screen.
 */
public final class BugReportPresenter extends ReportController {
    public BugReportPresenter(ConsentPresenterView view, UserConsentService consent) {
        super(view, consent);
    }

    @Override
    public final String getTitle() {
        String str = "";
        // viewReference may be null or its view already cleared; either way str stays empty, and
        // that empty string becomes the fallback.
        Reference<?> reference = this.viewReference;
        if (reference != null) {
            ConsentPresenterView view = (ConsentPresenterView) reference.get();
            if (view != null) {
                str = view.getLabel();
            }
        }
        return LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.REPORT_BUG, str);
    }

    @Override
    public final String getCommentHint() {
        String str = "";
        Reference<?> reference = this.viewReference;
        if (reference != null) {
            ConsentPresenterView view = (ConsentPresenterView) reference.get();
            if (view != null) {
                str = view.getDescription();
            }
        }
        return LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.COMMENT_FIELD_HINT_FOR_BUG_REPORT, str);
    }

    @Override
    public final String getReportType() {
        return "bug";
    }

    @Override
    public final boolean hasExtraOptions() {
        // False only when the items list is empty and getCount() is exactly 1; no items with a
        // count of 2, or one item with a count of 1, both give true.
        return !(Settings.getInstance().getItems().isEmpty() && Settings.getInstance().getCount() == 1);
    }
}
