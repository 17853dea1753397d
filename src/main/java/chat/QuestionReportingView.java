package chat;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingFragment;

import app.bugreport.ui.ReportController;
import app.surveys.util.SurveyHelper;

/**
 * Report screen for a question to the app's team (the prompt's "ask a question"); its presenter is
 * the chat presenter SurveyHelper builds for a ChatView.
 */
public class QuestionReportingView extends ReportingFragment implements ChatView {
    @Override
    public final String getLabel() {
        return getString(R.string.IBGAskAQuestion);
    }

    @Override
    public final String getDescription() {
        return getString(R.string.ib_bug_report_question_description);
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
    public final ReportController createPresenter() {
        return SurveyHelper.createViewPresenter(this);
    }
}
