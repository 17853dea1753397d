/*
 * Routes clicks from several screens through one listener: profile chat, progress assessments and
 * certificates, search results and recent searches, session actions, quiz blocks and SCORM
 * launches, and share items. The kind chosen at construction selects one branch of onClick. Each
 * branch casts target and extra to the types it expects and reads fields from the bound item. It
 * then either starts an activity or calls a method on the owning fragment or activity. A listener
 * built with one kind but objects of other types throws a ClassCastException on click, so the
 * three constructor arguments must be chosen together.
 */
package com.mivetor.app.view.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.chat.ChatActivity;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.main.DeeplinkView;
import com.mivetor.app.view.misc.VideoActivity;
import com.mivetor.app.view.progress.MyProgressFragment;
import com.mivetor.app.view.progress.viewholders.ProgressAssessmentsViewHolder;
import com.mivetor.app.view.progress.viewholders.ProgressCertificateDataViewHolder;
import com.mivetor.app.view.scorm.LaunchScromActivity;
import com.mivetor.app.view.search.SearchActivity;
import com.mivetor.app.view.search.SearchCallbacks;
import com.mivetor.app.view.search.SearchContentFragment;
import com.mivetor.app.view.search.SearchView2;
import com.mivetor.app.view.search.viewholders.CompletedActionViewHolder;
import com.mivetor.app.view.search.viewholders.CourseViewHolder;
import com.mivetor.app.view.search.viewholders.LastTextViewHolder;
import com.mivetor.app.view.search.viewholders.NotesViewHolder;
import com.mivetor.app.view.search.viewholders.UncompletedActionViewHolder;
import com.mivetor.app.view.session.SessionActionListener;
import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.session.viewholders.BaseSessionActionViewHolder;
import com.mivetor.app.view.session.viewholders.HeaderViewHolder;
import com.mivetor.app.view.session.viewholders.NoLinesCompletedActionViewHolder;
import com.mivetor.app.view.session.viewholders.PictureViewHolder;
import com.mivetor.app.view.session.viewholders.ScormLaunchViewHolder;
import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.share.ShareListener;
import com.mivetor.app.view.share.viewholders.ActiveImageShareViewHolder;
import com.mivetor.app.view.share.viewholders.ActiveShareViewHolder;
import com.mivetor.app.view.share.viewholders.CollapseShareViewHolder;
import com.mivetor.app.view.share.viewholders.CommentShareViewHolder;

import app.course.enroll.ManualReviewState;
import app.item.CourseProgress;
import app.item.ProgressAssessmentItem;
import app.session4.SessionItemViewHolder2;
import app.util.DialogBuilder;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;

import content.MediaBlock;
import sessionmodel.ActionItem;
import content.QuizBlock;
import content.TemplateBlock;

import content.items.ContentDetailItem;
import content.items.ContentTextItem;
import content.items.NotesItem;
import content.items.ContentLinkItem;


import app.items.ContactItem;
import app.items.ToggleItem;
import app.items.RecordItem;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int classId;
    /**
     * Object the click acts on, usually a view holder or fragment; each branch casts it to its own
     * type.
     */
    public final Object target;
    /**
     * Second object for the branch: the bound item, a callback, or the item's root view. Only the
     * branches that test it for null accept a null here.
     */
    public final Object extra;

    /**
     * Arguments arrive as target, kind, extra, an order different from the field declarations, so
     * callers must not swap the two objects.
     */
    public ActionClickListener(Object target, int classId, Object extra) {
        this.classId = classId;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Copies the three fields into locals, then runs exactly one case and returns; kinds without a
     * case fall to default and do nothing.
     */
    @Override
    public final void onClick(View view) {
        Uri uri = null;
        int i = this.classId;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            // Opens a private chat with the user id in extra, sending empty company, course,
            // chapter and action ids and marking it as not inside a post.
            case 0: {
                ProfileFragment fragment = (ProfileFragment) obj2;
                String userId = (String) obj;
                int i1 = ProfileFragment.DEFAULT_VALUE;
                Context context = fragment.getContext();
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("insidePost", false);
                intent.putExtra("type", "private");
                intent.putExtra("userId", userId);
                intent.putExtra("companyId", "");
                intent.putExtra("courseId", "");
                intent.putExtra("chapterId", "");
                intent.putExtra("actionId", "");
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                ProgressAssessmentsViewHolder holder = (ProgressAssessmentsViewHolder) obj2;
                ProgressAssessmentItem item = (ProgressAssessmentItem) obj;
                int i1 = ProgressAssessmentsViewHolder.DEFAULT_VALUE;
                String courseId = item.courseId;
                // The holder's progress callbacks must be a MyProgressFragment; it supplies the
                // context and dialog strings and is handed to the confirm task.
                Fragment fragment = (MyProgressFragment) holder.progressCallbacks;
                Context context = fragment.requireContext();
                String title = fragment.getString(R.string.dialog_are_you_sure);
                String message = fragment.getString(R.string.dialog_reset_answers_description);
                String confirm = fragment.getString(R.string.dialog_reset_answers);
                String cancel = fragment.getString(R.string.cancel);
                String companyId = item.companyId;
                // Nothing is reset here: the destructive dialog runs the task, built from the
                // fragment and the item's company and course ids, only if the user confirms;
                // cancel has no action.
                DialogBuilder.createDestructiveDialog(context, title, message, confirm, cancel, new androidx.emoji2.text.ExecutorTask(6, fragment, companyId, courseId), null).show();
                return;
            }
            case 2: {
                ProgressCertificateDataViewHolder holder = (ProgressCertificateDataViewHolder) obj2;
                CourseProgress progress = (CourseProgress) obj;
                int i1 = ProgressCertificateDataViewHolder.DEFAULT_VALUE;
                String companyId = progress.companyId;
                MyProgressFragment fragment = (MyProgressFragment) holder.progressCallbacks;
                String courseId = progress.courseId;
                String certificateId = progress.certificateId;
                String certificateName = progress.certificateName;
                DeeplinkView deeplinkView = fragment.listener;
                // The combined company and course key, the separate ids and the certificate id and
                // name are packed into a DeeplinkData of kind 17, which the fragment's
                // DeeplinkView opens.
                String key = StringUtils.buildCompanyCourseId(companyId, courseId);
                deeplinkView.openDeeplink(new DeeplinkData(17, key, companyId, courseId, certificateId, certificateName));
                return;
            }
            case 3: {
                // Search branches 3, 4, 6 and 7 share one shape: nothing happens when the
                // callbacks are null or the holder has no bound result; otherwise the callbacks
                // are cast to SearchContentFragment and the result is opened.
                CompletedActionViewHolder holder = (CompletedActionViewHolder) obj2;
                SearchCallbacks callbacks = (SearchCallbacks) obj;
                if (callbacks != null) {
                    ContentTextItem result = holder.completedAction;
                    if (result != null) {
                        ((SearchContentFragment) callbacks).openSearchResult(3, null, null, null, null, null, false, false, false, null);
                    }
                } else {
                    int i1 = CompletedActionViewHolder.DEFAULT_VALUE;
                }
                return;
            }
            case 4: {
                CourseViewHolder holder = (CourseViewHolder) obj2;
                SearchCallbacks callbacks = (SearchCallbacks) obj;
                if (callbacks != null) {
                    ContentDetailItem result = holder.course;
                    if (result != null) {
                        // Ids come from the item's notificationKey and type fields; isLocked is
                        // the inverse of pinned and isArchived the inverse of hidden, so an item
                        // with pinned true and hidden false opens unlocked and archived.
                        String companyId = result.notificationKey;
                        String courseId = result.type;
                        String title = result.title;
                        boolean isLocked = !result.pinned;
                        boolean isCompleted = false;
                        boolean isArchived = !result.hidden;
                        String imageUrl = result.imageUrl;
                        ((SearchContentFragment) callbacks).openSearchResult(7, companyId, courseId, null, null, title, isLocked, isCompleted, isArchived, imageUrl);
                    }
                } else {
                    int i1 = CourseViewHolder.DEFAULT_VALUE;
                }
                return;
            }
            case 5: {
                LastTextViewHolder holder = (LastTextViewHolder) obj2;
                SearchView2 searchView = (SearchView2) obj;
                // Tapping a recent search reruns it: the link item's label becomes the query on
                // the SearchActivity behind the SearchView2 in extra.
                if (searchView != null) {
                    ContentLinkItem result = holder.lastText;
                    if (result != null) {
                        ((SearchActivity) searchView).runSearch(result.label);
                    }
                } else {
                    int i1 = LastTextViewHolder.DEFAULT_VALUE;
                }
                return;
            }
            case 6: {
                NotesViewHolder holder = (NotesViewHolder) obj2;
                SearchCallbacks callbacks = (SearchCallbacks) obj;
                if (callbacks != null) {
                    NotesItem result = holder.notes;
                    if (result != null) {
                        String companyId = result.companyId;
                        String courseId = result.courseId;
                        String title = result.courseTitle;
                        // Notes open as result type 8 with no chapter, action or image; an
                        // unsubscribed course is passed as locked and an inactive one as archived.
                        boolean isLocked = !result.subscribed;
                        boolean isCompleted = false;
                        boolean isArchived = !result.active;
                        String imageUrl = null;
                        ((SearchContentFragment) callbacks).openSearchResult(8, companyId, courseId, null, null, title, isLocked, isCompleted, isArchived, imageUrl);
                    }
                } else {
                    int i1 = NotesViewHolder.DEFAULT_VALUE;
                }
                return;
            }
            case 7: {
                UncompletedActionViewHolder holder = (UncompletedActionViewHolder) obj2;
                SearchCallbacks callbacks = (SearchCallbacks) obj;
                if (callbacks != null) {
                    content.items.ActionItem result = holder.item;
                    if (result != null) {
                        String companyId = result.companyId;
                        String courseId = result.courseId;
                        String chapterId = result.chapterId;
                        String actionId = result.actionId;
                        String title = result.title;
                        // Same derivation as for notes, but the chapter and action ids are passed
                        // too and the result type is 3.
                        boolean isLocked = !result.subscribed;
                        boolean isCompleted = false;
                        boolean isArchived = !result.active;
                        String imageUrl = null;
                        ((SearchContentFragment) callbacks).openSearchResult(3, companyId, courseId, chapterId, actionId, title, isLocked, isCompleted, isArchived, imageUrl);
                    }
                } else {
                    int i1 = UncompletedActionViewHolder.DEFAULT_VALUE;
                }
                return;
            }
            case 8:
                // The session fragment's static handler receives the fragment and the review state
                // and does all the work.
                SessionFragment.onReviewStateClicked((SessionFragment) obj2, (ManualReviewState) obj);
                return;
            case 9: {
                BaseSessionActionViewHolder holder = (BaseSessionActionViewHolder) obj2;
                SessionActionListener listener = (SessionActionListener) obj;
                ActionItem action = holder.action;
                // Opens the bound action with the flags false, true, false; a holder with no
                // action or a null listener ignores the click.
                if (action != null && listener != null) {
                    ((SessionFragment) listener).openAction(false, true, false, action);
                }
                return;
            }
            case 10: {
                HeaderViewHolder holder = (HeaderViewHolder) obj2;
                TemplateBlock block = (TemplateBlock) obj;
                int i1 = HeaderViewHolder.DEFAULT_VALUE;
                // Builds the combined key from the block's company and course ids and asks the
                // holder's listener, which must be a SessionFragment, to open course info for it.
                String key = StringUtils.buildCompanyCourseId(block.companyId, block.courseId);
                ((SessionFragment) holder.listener).openCourseInfo(key);
                return;
            }
            case 11: {
                SessionItemViewHolder2 holder = (SessionItemViewHolder2) obj2;
                View itemView = (View) obj;
                QuizBlock item = holder.item;
                // An unbound holder ignores the tap. A correct block gives haptic feedback and
                // emits the block on the holder's click subject; otherwise an OK dialog is built
                // from the block's max points and points, using the context of the item view
                // passed as extra.
                if (item != null) {
                    if (item.correct) {
                        view.performHapticFeedback(1);
                        holder.clickSubject.onNext(holder.item);
                    } else {
                        Context context = itemView.getContext();
                        QuizBlock current = holder.item;
                        DialogBuilder.createOkDialog(context, current.maxPoints, current.points, null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
                    }
                }
                return;
            }
            case 12: {
                BaseSessionActionViewHolder holder = (NoLinesCompletedActionViewHolder) obj2;
                SessionActionListener listener = (SessionActionListener) obj;
                int i1 = NoLinesCompletedActionViewHolder.DEFAULT_VALUE;
                // A view tagged "linked" does not open the action here; getTag is checked for null
                // first, so views without a tag still open it.
                if (holder.action != null && listener != null && (view.getTag() == null || !view.getTag().equals("linked"))) {
                    ActionItem action = holder.action;
                    ((SessionFragment) listener).openAction(false, true, false, action);
                }
                return;
            }
            case 13: {
                BaseSessionActionViewHolder holder = (PictureViewHolder) obj2;
                SessionActionListener listener = (SessionActionListener) obj;
                int i1 = PictureViewHolder.DEFAULT_VALUE;
                ActionItem action = holder.action;
                // Picture actions go to openPicture instead of openAction, under the same null
                // checks.
                if (action != null && listener != null) {
                    ((SessionFragment) listener).openPicture(action);
                }
                return;
            }
            case 14: {
                ScormLaunchViewHolder holder = (ScormLaunchViewHolder) obj2;
                MediaBlock block = (MediaBlock) obj;
                int i1 = ScormLaunchViewHolder.DEFAULT_VALUE;
                // Launches the SCORM screen from the holder's SessionFragment, passing the block's
                // combined company and course id under the extra key companyIdcourseId.
                String companyIdCourseId = block.companyIdCourseId;
                SessionFragment fragment = (SessionFragment) holder.listener;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, LaunchScromActivity.class);
                intent.putExtra("companyIdcourseId", companyIdCourseId);
                fragment.startActivity(intent);
                return;
            }
            case 15: {
                BaseSessionActionViewHolder holder = (com.mivetor.app.view.session.viewholders.UncompletedActionViewHolder) obj2;
                SessionActionListener listener = (SessionActionListener) obj;
                int i1 = com.mivetor.app.view.session.viewholders.UncompletedActionViewHolder.DEFAULT_VALUE;
                // Same rule as the no-lines completed holder: a view tagged "linked" is skipped.
                if (holder.action != null && listener != null && (view.getTag() == null || !view.getTag().equals("linked"))) {
                    ActionItem action = holder.action;
                    ((SessionFragment) listener).openAction(false, true, false, action);
                }
                return;
            }
            case 16: {
                ActiveShareViewHolder holder = (ActiveImageShareViewHolder) obj2;
                ShareListener listener = (ShareListener) obj;
                int i1 = ActiveImageShareViewHolder.DEFAULT_VALUE;
                RecordItem media = holder.item;
                // Plays the media by passing its reference as contentUrl to VideoActivity, started
                // with the share activity's slide-in transition; nothing happens without an item
                // or a listener.
                if (media != null && listener != null) {
                    String contentUrl = media.reference;
                    BaseActivity activity = (ShareActivity) listener;
                    Intent intent = new Intent(activity, VideoActivity.class);
                    intent.putExtra("contentUrl", contentUrl);
                    activity.startActivityWithSlideIn(intent);
                }
                return;
            }
            case 17: {
                CollapseShareViewHolder holder = (CollapseShareViewHolder) obj2;
                ShareListener listener = (ShareListener) obj;
                if (listener != null) {
                    // Turns sharing on or off from the bound toggle's status.
                    ToggleItem group = holder.model;
                    if (group != null) {
                        ((ShareActivity) listener).setShareEnabled(group.status);
                    }
                } else {
                    int i1 = CollapseShareViewHolder.DEFAULT_VALUE;
                }
                return;
            }
            case 18: {
                CommentShareViewHolder holder = (CommentShareViewHolder) obj2;
                ShareListener listener = (ShareListener) obj;
                if (listener != null) {
                    ContactItem comment = holder.model;
                    if (comment != null) {
                        // The chat ids are read from the contact item's display fields in order:
                        // title as company, subtitle as course, body as chapter, footer as action
                        // and caption as share id, and openShareChat receives them in that order.
                        String companyId = comment.title;
                        String courseId = comment.subtitle;
                        String chapterId = comment.body;
                        String actionId = comment.footer;
                        String shareId = comment.caption;
                        ((ShareActivity) listener).openShareChat(companyId, courseId, chapterId, actionId, shareId);
                    }
                } else {
                    int i1 = CommentShareViewHolder.DEFAULT_VALUE;
                }
                return;
            }
            // Kinds 19, 20 and above were the bug-reporting SDK's screen-recording button, attachment
            // link and session screens; nothing in the app builds them, so they do nothing.
            default:
                return;
        }
    }
}
