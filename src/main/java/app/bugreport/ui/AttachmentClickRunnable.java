/*
 * Runs the action for a tap on an attachment row of the report screen, chosen by the tapped view's
 * id. Image taps open an annotation screen, or, under TalkBack, hand the attachment to the
 * fragment's attachment view. Remove taps ask the presenter to drop the attachment, and video taps
 * open a player. The code reads and writes the reporting fragment's public fields directly.
 * Whatever the id, it ends by cancelling the fragment's pending timeout callback.
 */
package app.bugreport.ui;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import annotation.AnnotationFragment;

import app.base.Presenter;
import app.support.AccessibilityUtils;

import attachments.Attachment;

import com.instabug.bug.R;
import com.instabug.bug.internal.video.VideoPlayerFragment;
import com.instabug.bug.view.reporting.ReportingFragment;

import reprosteps.ReproStep;

import java.io.File;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

/**
 * Handles a click on an attachment view according to the clicked view's id.
 */
public final class AttachmentClickRunnable implements Runnable {
    /**
     * The fragment's presenter, views and handler are read when run executes, not when this
     * runnable is built.
     */
    public final ReportingFragment fragment;
    public final int viewId;
    public final View itemView;
    public final Attachment attachment;

    public AttachmentClickRunnable(ReportingFragment fragment, int viewId, View itemView, Attachment attachment) {
        this.fragment = fragment;
        this.viewId = viewId;
        this.itemView = itemView;
        this.attachment = attachment;
    }

    @Override
    public void run() {

        // The image thumbnail and the edit button share this path. The presenter is cast to
        // ConsentScreen, so it must implement that type. The tap goes on only when
        // handleAttachment returns false, and a null presenter ends the branch.
        if (viewId == R.id.instabug_attachment_img_item || viewId == R.id.instabug_btn_image_edit_attachment) {
            Presenter presenter = fragment.presenter;
            int requestId = ReportingFragment.REQUEST_ID;
            if (presenter != null && !((ConsentScreen) presenter).handleAttachment(attachment)) {
                // The attachment state is reset before the path check, so the reset also happens
                // for an attachment without a path.
                fragment.resetAttachmentState();
                if (attachment.path != null) {
                    ImageView imageView = itemView.findViewById(R.id.instabug_img_attachment);
                    if (imageView != null) {
                        // With TalkBack on, no fragment is opened. Instead a ReproStep goes to the
                        // attachment view, built from the title (the presenter's title, or else
                        // the image's content description), the file path and the content
                        // description.
                        if (AccessibilityUtils.isTalkBackEnabled()) {
                            String description = imageView.getContentDescription().toString();

                            ReproStep attachmentUri = new ReproStep((fragment.presenter != null) ? ((ConsentScreen) fragment.presenter).getTitle() : description, attachment.path, description);

                            if (fragment.attachmentView != null) {
                                fragment.attachmentView.showAttachment(attachmentUri);
                            }
                        } else {
                            Presenter presenter2 = fragment.presenter;
                            if (presenter2 != null) {
                                String reportTitle = ((ConsentScreen) presenter2).getTitle();
                                if (attachment.path != null) {
                                    // Loading is turned off before the transaction is built. This
                                    // happens even if no annotation screen opens later because the
                                    // drawable or the fragment manager is missing.
                                    fragment.setLoading(false);
                                    FragmentManager fragmentManager = fragment.getFragmentManager();
                                    FragmentTransaction transaction = fragmentManager != null ? fragmentManager.beginTransaction() : null;
                                    Uri imageUri = Uri.fromFile(new File(attachment.path));
                                    String transitionName = ViewCompat.getTransitionName(imageView);
                                    // The shared element lets the thumbnail animate into the
                                    // annotation screen, and it is added only when the image view
                                    // has a transition name.
                                    if (transitionName != null && transaction != null) {
                                        transaction.addSharedElement(imageView, transitionName);
                                    }
                                    // The drawable is cast to BitmapDrawable, so the image view
                                    // must hold a bitmap. A null drawable means nothing is opened.
                                    BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();

                                    if (drawable != null && transaction != null) {
                                        Fragment annotationFragment = new AnnotationFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", reportTitle);
                                        bundle.putParcelable("image_uri", imageUri);
                                        bundle.putString("name", attachment.name);
                                        annotationFragment.setArguments(bundle);
                                        // Replace swaps the reporting fragment out of the
                                        // container, and the back stack entry named annotation
                                        // lets Back return to it. commitAllowingStateLoss commits
                                        // even after the activity has saved its state.
                                        transaction.replace(R.id.instabug_fragment_container, annotationFragment, "annotation");
                                        transaction.addToBackStack("annotation");
                                        transaction.commitAllowingStateLoss();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (viewId == R.id.instabug_btn_remove_attachment) {
            Presenter presenter = fragment.presenter;
            int requestId = ReportingFragment.REQUEST_ID;
            // With a null presenter, a remove tap does nothing except the timeout cancel below.
            if (presenter != null) {
                ((ConsentScreen) presenter).removeAttachment(attachment);
            }
        } else if (viewId == R.id.instabug_attachment_video_item && attachment.path != null) {
            // Video taps need a path before the presenter is asked. As with images, the tap goes
            // on only when handleAttachment returns false.
            Presenter presenter = fragment.presenter;
            int requestId = ReportingFragment.REQUEST_ID;
            if (presenter != null && !((ConsentScreen) presenter).handleAttachment(attachment)) {
                String videoPath = attachment.path;
                FragmentManager fragmentManager;
                if (videoPath != null && (fragmentManager = fragment.getFragmentManager()) != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment videoFragment = new VideoPlayerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("video.uri", videoPath);
                    videoFragment.setArguments(bundle);
                    // Unlike replace, add keeps the reporting fragment in the container under the
                    // player. The back stack entry lets Back close the player.
                    transaction.add(R.id.instabug_fragment_container, videoFragment, "video_player");
                    transaction.addToBackStack("play video");
                    transaction.commitAllowingStateLoss();
                } else {
                    // This is reached when no fragment manager is available, since the path was
                    // already checked as non-null. The empty-state view is shown (0 is
                    // View.VISIBLE), and the thumbnail is hidden if it is visible.
                    if (fragment.placeholders.emptyState == null || fragment.placeholders.emptyState.getVisibility() != 0) {
                        if (fragment.placeholders.emptyState != null) {
                            fragment.placeholders.emptyState.setVisibility(View.VISIBLE);
                        }
                    }

                    if (fragment.placeholders.thumbnail != null && fragment.placeholders.thumbnail.getVisibility() == 0) {
                        if (fragment.placeholders.thumbnail != null) {
                            fragment.placeholders.thumbnail.setVisibility(View.GONE);
                        }
                    }
                }

            }
        }
        // This runs for every view id, including ids that match no branch. The pending timeout is
        // removed from the handler before the field is cleared, because once the field is null the
        // callback can no longer be removed and would still fire.
        if (fragment.handler != null && fragment.timeoutRunnable != null) {
            fragment.handler.removeCallbacks(fragment.timeoutRunnable);
        }

        fragment.timeoutRunnable = null;
    }
}
