/*
 * Configures the shared report controller for feedback reports. Title and comment hint come from
 * the attached view if it is still reachable, passed as the default to a localized string lookup
 * keyed by report type.
 */
package app.feedback;

import com.instabug.bug.userConsent.UserConsentService;

import app.bugreport.ui.ConsentPresenterView;
import app.bugreport.ui.ReportController;
import app.control.ReportKind;
import app.core.Settings;
import app.support.LocalizedStrings;

import java.lang.ref.Reference;

public final class FeedbackPresenter extends ReportController {
    public FeedbackPresenter(ConsentPresenterView view, UserConsentService consentService) {
        super(view, consentService);
    }

    @Override
    public final String getReportType() {
        return "feedback";
    }

    @Override
    public final String getTitle() {
        // The view may be missing or already cleared from the reference; an empty string is then
        // used as the default.
        Reference viewRef = viewReference;
        ConsentPresenterView view;
        String label;
        if (viewRef != null && (view = (ConsentPresenterView) viewRef.get()) != null) {
            label = view.getLabel();
        } else {
            label = "";
        }
        return LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.REPORT_FEEDBACK, label);
    }

    @Override
    public final String getCommentHint() {
        // Same lookup as getTitle, using the view's description as the default hint.
        Reference viewRef = viewReference;
        ConsentPresenterView view;
        String hint;
        if (viewRef != null && (view = (ConsentPresenterView) viewRef.get()) != null) {
            hint = view.getDescription();
        } else {
            hint = "";
        }
        return LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.COMMENT_FIELD_HINT_FOR_FEEDBACK, hint);
    }

    @Override
    public final boolean hasExtraOptions() {
        // True when settings hold any items or the count is anything but 1. With no items and
        // count 1 the result is false; with count 0 it is true.
        return !Settings.getInstance().getItems().isEmpty() || Settings.getInstance().getCount() != 1;
    }
}
