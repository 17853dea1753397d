/*
 * Report screen fragment for frustrating experiences, built on ReportingFragment. It supplies its
 * own header, hint and accessibility strings, sets n0 to GONE after the base setup, and gets its
 * controller from SurveyHelper. The label and description it returns are the texts a
 * ReportController such as FrustratingExperienceConfig can read back from its view.
 */
package frustration;

import android.os.Bundle;
import android.view.View;

import app.bugreport.ui.ReportController;
import app.surveys.util.SurveyHelper;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FrustratingExperienceFragment extends ReportingFragment implements FrustratingExperienceView {
    public static final Companion Companion = new Companion(0);

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public final int getSendButtonContentDescription() {
        return R.string.ibg_frustrating_experience_send_content_description;
    }

    @Override
    public final String getDescription() {
        // This resource string is the description that FrustratingExperienceConfig uses as its
        // lookup default when this fragment is its view.
        String hint = getString(R.string.IBGFrustratingExperienceHint);
        Intrinsics.checkNotNullExpressionValue(hint, "getLocalizedString(R.str…rustratingExperienceHint)");
        return hint;
    }

    @Override
    public final String getLabel() {
        String header = getString(R.string.frustrating_experience_header);
        Intrinsics.checkNotNullExpressionValue(header, "getLocalizedString(R.str…rating_experience_header)");
        return header;
    }

    @Override
    public final void t4(View view, Bundle bundle) {
        super.t4(view, bundle);
        // Runs after super.t4, so any visibility the base call set for n0 is overridden.
        n0.setVisibility(View.GONE);
    }

    @Override
    public final ReportController createPresenter() {
        // A new controller comes from SurveyHelper, with this fragment passed as its view.
        return SurveyHelper.createViewPresenter(this);
    }

    @Override
    public final int getCloseButtonContentDescription() {
        return R.string.ibg_core_ic_close_frustrating_experience_content_description;
    }
}
