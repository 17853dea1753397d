/*
 * Bug report screen that builds its controller through SurveyHelper and supplies the bug-specific
 * label and comment hint as resolved strings. It gives the send and close button content
 * descriptions as resource ids rather than text.
 */
package app.bugreport;

import com.instabug.bug.R;

import com.instabug.bug.view.reporting.ReportingFragment;

import app.bugreport.ui.ReportController;

import app.surveys.util.SurveyHelper;

/**
 * Reporting screen used for bug reports.
 */
public class BugReportView extends ReportingFragment {
    @Override
    public final ReportController createPresenter() {
        return SurveyHelper.createViewPresenter(this);
    }

    @Override
    public final String getDescription() {
        return getString(R.string.IBGReportBugHint);
    }

    @Override
    public final int getSendButtonContentDescription() {
        return R.string.ibg_report_send_content_description;
    }

    @Override
    public final int getCloseButtonContentDescription() {
        return R.string.ibg_core_ic_close_bug_report_content_description;
    }

    @Override
    public final String getLabel() {
        return getString(R.string.IBGPromptOptionsReportBug);
    }
}
