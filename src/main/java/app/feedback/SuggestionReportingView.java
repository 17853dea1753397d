/*
 * Reporting screen for suggesting improvements, supplying its header, hint text and button
 * accessibility descriptions from resources, with its presenter created through SurveyHelper.
 */
package app.feedback;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingFragment;

import app.bugreport.ui.ReportController;
import app.surveys.util.SurveyHelper;

public class SuggestionReportingView extends ReportingFragment {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final String getLabel() {
        return getString(R.string.instabug_str_feedback_header);
    }

    @Override
    public final String getDescription() {
        return getString(R.string.IBGSuggestImprovementHint);
    }

    @Override
    public final int getSendButtonContentDescription() {
        // Returns the resource id, not the resolved string, unlike getLabel and getDescription.
        return R.string.ibg_suggestion_send_content_description;
    }

    @Override
    public final int getCloseButtonContentDescription() {
        return R.string.ibg_core_ic_close_suggest_improvement_content_description;
    }

    @Override
    public final ReportController createPresenter() {
        // Builds the presenter with this fragment as its view.
        return SurveyHelper.createViewPresenter(this);
    }
}
