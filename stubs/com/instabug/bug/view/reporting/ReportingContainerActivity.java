// Stand-in for the bug-reporting SDK's screen that hosts the report fragments (the SDK is not
// served by any registry). It starts a live bug when none is open and shows the report screen
// named by the "fragment" extra, the bug report screen by default, in the SDK's fragment container
// (where an attachment opens over it); it is the feedback host the thanks screen opens from.
package com.instabug.bug.view.reporting;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.instabug.bug.BugContext;
import com.instabug.bug.model.Bug;

public class ReportingContainerActivity extends FragmentActivity implements feedback.ui.FeedbackHost {
    public static final String EXTRA_FRAGMENT = "fragment";

    public Toolbar toolbar;
    /** Read by the discard dialog's handler to make sure this class is initialised (R8 name). */
    public static int P;
    /** The discard-report dialog while it is shown (R8 name); cleared when it is answered. */
    public Object O;

    /** The user confirmed discarding the report: the report being written is dropped and the screen closes. */
    public void discardReport() {
        BugContext.getInstance().report = null;
        finish();
    }

    /** R8 name of discardReport(), kept while auth/DialogClickHandler calls it by that name. */
    public void S0() {
        discardReport();
    }

    @Override
    public androidx.activity.ComponentActivity getHostActivity() {
        return this;
    }

    @Override
    public void finishFeedback() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(com.instabug.bug.R.id.instabug_fragment_container);
        setContentView(container);
        if (BugContext.getInstance().report == null) {
            BugContext.getInstance().report = new Bug();
        }
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), name != null ? name : "app.bugreport.BugReportView");
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment, "report").commitNow();
        }
    }
}
