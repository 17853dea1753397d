// Stand-in for the bug-reporting SDK's report screen (the SDK is not served by any registry).
// It shows the title and hint its presenter gives, an email field, the description, the files of
// the live bug (the project's AttachmentsAdapter: a tap on the screenshot opens it for annotation)
// and a send button; send hands email and text to the presenter, which uploads them when it finds
// the report complete (isChecked), and the thanks screen opens after it is sent.
package com.instabug.bug.view.reporting;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.base.Presenter;
import app.bugreport.ui.ConsentPresenterView;
import app.bugreport.ui.ReportController;

import attachments.Attachment;

import java.util.List;

public abstract class ReportingFragment extends Fragment implements ConsentPresenterView {
    public static final int REQUEST_ID = 3862;

    public Presenter presenter;
    public EditText descriptionField;
    public EditText emailField;
    public LinearLayout attachmentsList;
    public TextView titleView;
    public Button sendButton;
    public BottomSheetBehavior bottomSheetBehavior;
    public Handler handler;
    public Runnable timeoutRunnable;
    /** Shows an attachment in place (used while TalkBack is on); null when the screen has none. */
    public AttachmentView attachmentView;
    /** What a video attachment shows when it cannot be played. */
    public final Placeholders placeholders = new Placeholders();

    public abstract String getLabel();

    public abstract String getDescription();

    public abstract int getSendButtonContentDescription();

    public abstract int getCloseButtonContentDescription();

    public abstract ReportController createPresenter();

    @Override
    public Object getOwner() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        emailField = new EditText(inflater.getContext());
        emailField.setHint("Email");
        descriptionField = new EditText(inflater.getContext());
        attachmentsList = new LinearLayout(inflater.getContext());
        attachmentsList.setOrientation(LinearLayout.VERTICAL);
        sendButton = new Button(inflater.getContext());
        sendButton.setText("Send");
        root.addView(titleView);
        root.addView(emailField);
        root.addView(descriptionField);
        root.addView(attachmentsList);
        root.addView(sendButton);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler();
        final ReportController controller = createPresenter();
        presenter = controller;
        sendButton.setContentDescription(getString(getSendButtonContentDescription()));
        if (controller == null) {
            return;
        }
        titleView.setText(controller.getTitle());
        descriptionField.setHint(controller.getCommentHint());
        controller.onAttach();
        showAttachments(controller.attachments);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.showText(descriptionField.getText().toString());
                if (!controller.isChecked()) {
                    descriptionField.setError(getString(com.instabug.bug.R.string.ibg_report_empty_comment_error));
                    return;
                }
                setLoading(true);
                controller.submit(emailField.getText().toString(), new ReportController.SendCallback() {
                    @Override
                    public void onSent(boolean sent) {
                        setLoading(false);
                        FragmentActivity activity = getActivity();
                        if (sent && activity != null) {
                            if (activity instanceof feedback.ui.FeedbackHost) {
                                new feedback.ui.ThanksScreenRunnable((feedback.ui.FeedbackHost) activity).run();
                            }
                            activity.finish();
                        }
                    }
                });
            }
        });
    }

    public void setLoading(boolean loading) {
        if (sendButton != null) {
            sendButton.setEnabled(!loading);
        }
    }

    public void resetAttachmentState() {
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        timeoutRunnable = null;
    }

    public void showAttachments(List<Attachment> attachments) {
        new app.bugreport.ui.AttachmentsAdapter(this).bind(attachmentsList, attachments);
    }

    @Override
    public void showUserConsents(List consents) {
    }

    @Override
    public void onAttachmentRemoved(Attachment attachment) {
        if (presenter instanceof ReportController) {
            showAttachments(((ReportController) presenter).attachments);
        }
    }

    public interface AttachmentView {
        void showAttachment(reprosteps.ReproStep step);
    }

    public static final class Placeholders {
        public View emptyState;
        public View thumbnail;
    }
}
