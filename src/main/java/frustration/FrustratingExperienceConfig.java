/*
 * Controller for the frustrating experience report screen. It names the report type and decides
 * from the Settings report fields whether extra options are shown. It builds the title and comment
 * hint by passing texts from the attached consent view as defaults to the localized string lookup,
 * and uses an empty default when the view is gone.
 */
package frustration;

import app.bugreport.ui.ConsentPresenterView;
import app.bugreport.ui.ReportController;
import app.control.ReportKind;
import app.core.Settings;
import app.support.LocalizedStrings;

import com.instabug.bug.userConsent.UserConsentService;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FrustratingExperienceConfig extends ReportController {
    @Override
    public final String getReportType() {
        return "Frustrating experience";
    }

    @Override
    public final boolean hasExtraOptions() {
        Settings.getInstance().getClass();
        ArrayList items = Settings.getItems();
        Intrinsics.checkNotNullExpressionValue(items, "getInstance().getExtraReportFields()");
        // Extra options are shown unless there are no extra fields and the count is exactly 1. An
        // empty list with count 1 gives false, an empty list with count 2 gives true, and any
        // non-empty list gives true.
        boolean z = true;
        if (items.isEmpty()) {
            Settings.getInstance().getClass();
            if (Settings.getCount() == 1) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final String getTitle() {
        String str;
        // The view is held through a Reference that may be null or cleared, and either case drops
        // to the empty default below.
        Reference reference = viewReference;
        if (reference != null) {
            ConsentPresenterView consentPresenterView = (ConsentPresenterView) reference.get();
            if (consentPresenterView != null) {
                str = consentPresenterView.getLabel();
                // The view's label is passed as the default for the FRUSTRATING_EXPERIENCE_TITLE
                // lookup.
                String localizedStringOrDefault = LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.FRUSTRATING_EXPERIENCE_TITLE, str);
                // A null lookup result throws NullPointerException here, in both branches.
                Intrinsics.checkNotNullExpressionValue(localizedStringOrDefault, "getPlaceHolder(\n        … defaultMessage\n        )");
                return localizedStringOrDefault;
            }
        }
        str = "";
        String localizedStringOrDefault2 = LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.FRUSTRATING_EXPERIENCE_TITLE, str);
        Intrinsics.checkNotNullExpressionValue(localizedStringOrDefault2, "getPlaceHolder(\n        … defaultMessage\n        )");
        return localizedStringOrDefault2;
    }

    @Override
    public final String getCommentHint() {
        String str;
        Reference reference = viewReference;
        if (reference != null) {
            ConsentPresenterView consentPresenterView = (ConsentPresenterView) reference.get();
            if (consentPresenterView != null) {
                // Same pattern as getTitle, with the view's description as the default for the
                // comment hint key.
                str = consentPresenterView.getDescription();
                String localizedStringOrDefault = LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE, str);
                Intrinsics.checkNotNullExpressionValue(localizedStringOrDefault, "getPlaceHolder(\n        … defaultMessage\n        )");
                return localizedStringOrDefault;
            }
        }
        str = "";
        String localizedStringOrDefault2 = LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.COMMENT_FIELD_HINT_FOR_FRUSTRATING_EXPERIENCE, str);
        Intrinsics.checkNotNullExpressionValue(localizedStringOrDefault2, "getPlaceHolder(\n        … defaultMessage\n        )");
        return localizedStringOrDefault2;
    }

    public FrustratingExperienceConfig(ConsentPresenterView view, UserConsentService consentHandler) {
        super(view, consentHandler);
    }
}
