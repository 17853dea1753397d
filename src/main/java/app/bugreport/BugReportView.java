package app.bugreport;

import com.instabug.bug.R;

import com.instabug.bug.view.reporting.a_2;

import app.bugreport.ui.ReportController;

import app.surveys.util.SurveyHelper;

/**
 * Reporting screen used for bug reports.
 */
public class BugReportView extends a_2 {
    @Override
    public final ReportController w4() {
        // Presenter comes from SurveyHelper with this view passed in.
        return SurveyHelper.createPresenter(this);
    }

    @Override
    public final String Y() {
        // Hint text comes from resources and can be overridden by the presenter's localized
        // lookup.
        return j0(R.string.IBGReportBugHint);
    }

    @Override
    public final int B4() {
        return R.string.ibg_report_send_content_description;
    }

    @Override
    public final int y4() {
        return R.string.ibg_core_ic_close_bug_report_content_description;
    }

    @Override
    public final String l() {
        return j0(R.string.IBGPromptOptionsReportBug);
    }
}
