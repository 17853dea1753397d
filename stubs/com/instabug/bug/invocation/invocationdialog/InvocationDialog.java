// Stand-in for the bug-reporting SDK's prompt shown on invocation (the SDK is not served by any
// registry): it lists report a bug, suggest an improvement and ask a question; the project's
// PromptClickListener reports the chosen one, which opens the report screen for that kind; its
// close button finishes the prompt and drops the report.
package com.instabug.bug.invocation.invocationdialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.instabug.bug.BugContext;
import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import invocation.prompt.PromptClickListener;

public class InvocationDialog extends FragmentActivity {
    public static final int REQUEST_CODE = 3070;

    /** The option tapped last (its report screen's fragment class); null until one is. */
    public Option selectedOption;
    public OptionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout options = new LinearLayout(this);
        options.setOrientation(LinearLayout.VERTICAL);
        options.setId(R.id.instabug_main_prompt_container);
        root.addView(options);
        addOption(options, new Option(getString(R.string.IBGPromptOptionsReportBug), "app.bugreport.BugReportView"));
        addOption(options, new Option(getString(R.string.instabug_str_feedback_header), "app.feedback.SuggestionReportingView"));
        addOption(options, new Option(getString(R.string.IBGAskAQuestion), "chat.QuestionReportingView"));
        Button close = new Button(this);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new PromptClickListener(this, 1));
        root.addView(close);
        setContentView(root);
        listener = new OptionListener() {
            @Override
            public void onOptionSelected(Option option) {
            }

            @Override
            public void onOptionsReady(Option option, View promptContainer, View pbiContainer) {
                startActivity(new Intent(InvocationDialog.this, ReportingContainerActivity.class)
                        .putExtra(ReportingContainerActivity.EXTRA_FRAGMENT, option.fragment));
                finish();
            }
        };
    }

    private void addOption(LinearLayout options, final Option option) {
        TextView row = new TextView(this);
        row.setText(option.title);
        final PromptClickListener select = new PromptClickListener(this, 0);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = option;
                select.onClick(v);
            }
        });
        options.addView(row);
    }

    public View findContainer(int id) {
        return findViewById(id);
    }

    /** Closes the prompt without a report. */
    public void finish2() {
        BugContext.getInstance().report = null;
        finish();
    }

    public static final class Option {
        public final String title;
        public final String fragment;

        public Option(String title, String fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }

    public interface OptionListener {
        void onOptionSelected(Option option);

        void onOptionsReady(Option option, View promptContainer, View pbiContainer);
    }
}
