/*
 * Keeps the screen's state in step with the live bug in BugContext. onAttach loads the bug's
 * attachments that are not marked removed. showText mirrors the typed description onto the bug.
 * removeAttachment drops an attachment from the bug, its file, the local list and the view.
 * isChecked gates sending on a non-blank description. submit fills in the bug, sends it on a new
 * thread and clears the live bug only when the send succeeds.
 */
package app.bugreport.ui;

import android.os.Handler;
import android.os.Looper;

import app.base.Presenter;

import attachments.Attachment;

import com.instabug.bug.BugContext;
import com.instabug.bug.model.Bug;
import com.instabug.bug.network.BugsService;
import com.instabug.bug.userConsent.UserConsentService;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Presenter of a report screen (bug, feedback, frustrating experience): keeps the report being
 * written in the live bug of BugContext and sends it when the user taps send.
 */
public abstract class ReportController implements Presenter, ConsentScreen {
    /**
     * Held weakly, so get may return null once the screen is gone, and every use checks for that.
     */
    public Reference<ConsentPresenterView> viewReference;
    public final UserConsentService consentManager;
    public List consents;
    /**
     * A copy-on-write list lets readers iterate a snapshot while this presenter clears, refills or
     * removes entries.
     */
    public final List<Attachment> attachments = new CopyOnWriteArrayList<>();
    public String description;

    public ReportController(ConsentPresenterView view, UserConsentService consentManager) {
        this.viewReference = new WeakReference<>(view);
        this.consentManager = consentManager;
    }

    public abstract String getReportType();

    public abstract String getTitle();

    public abstract String getCommentHint();

    public abstract boolean hasExtraOptions();

    @Override
    public void onAttach() {
        showConsentDialog();
    }

    @Override
    public void showText(String description) {
        // With no live bug only the local copy changes; submit copies it over later.
        this.description = description;
        Bug bug = BugContext.getInstance().report;
        if (bug != null) {
            bug.message = description;
        }
    }

    @Override
    public void showConsentDialog() {
        // The list is cleared and refilled to mirror the bug. With no live bug it ends up empty.
        attachments.clear();
        Bug bug = BugContext.getInstance().report;
        if (bug != null) {
            for (Attachment attachment : bug.getAttachments()) {
                if (!attachment.removed) {
                    attachments.add(attachment);
                }
            }
        }
    }

    @Override
    public boolean handleAttachment(Attachment attachment) {
        return false;
    }

    @Override
    public void removeAttachment(Attachment attachment) {
        Bug bug = BugContext.getInstance().report;
        if (bug != null) {
            // Order is bug, file, flag, local list, then view. The attachment is flagged and
            // dropped whether or not the file delete succeeds.
            bug.getAttachments().remove(attachment);
        }
        if (attachment.path != null) {
            new File(attachment.path).delete();
        }
        attachment.removed = true;
        attachments.remove(attachment);
        ConsentPresenterView view = viewReference != null ? viewReference.get() : null;
        if (view != null) {
            view.onAttachmentRemoved(attachment);
        }
    }

    @Override
    public boolean isChecked() {
        // For example, "  " trims to empty and gives false, while " x " gives true; a null
        // description also gives false.
        return description != null && !description.trim().isEmpty();
    }

    /**
     * Puts the email, the type and the user's recent steps (the repro steps, all the step queue
     * keeps) on the live bug and sends it off the main thread; onDone runs
     * on the main thread with whether the server took the report.
     */
    public void submit(String email, final SendCallback onDone) {
        final Bug bug = BugContext.getInstance().report;
        // With no live bug nothing is sent and onDone is never called.
        if (bug == null) {
            return;
        }
        // Copied from the local field so the bug carries the latest text even if showText ran
        // while no bug was live.
        bug.message = description;
        bug.email = email;
        bug.type = getReportType();
        bug.reproSteps = app.attachments.StepCollector.recentUserSteps(1f);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // send blocks this worker thread, not the main thread.
                final boolean sent = BugsService.getInstance().send(bug);
                if (sent) {
                    // On failure the bug stays in BugContext with the fields just set.
                    BugContext.getInstance().report = null;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // onDone may be null; the result is then dropped.
                        if (onDone != null) {
                            onDone.onSent(sent);
                        }
                    }
                });
            }
        }, "IBG-BR-send").start();
    }

    public interface SendCallback {
        void onSent(boolean sent);
    }
}
