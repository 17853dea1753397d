/*
 * One callback class serving many steps of the SessionPresenter's Rx chains; caseIndex, fixed at
 * construction, chooses the branch that runs. As a Consumer it updates presenter state such as the
 * group id, session id, URIs and program name, drives the view's progress, error and navigation
 * calls, and sends analytics events. As a Function it turns ids into repository loads, as a
 * Function4 it decides whether an edit changed anything, and as an Action it hides progress. The
 * same index selects unrelated branches in each method, so which method a chain calls matters as
 * much as the index.
 */
package app.curator;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.models.realm.CopyAction;
import com.mivetor.app.models.viewmodels.EditViewModel;

import app.chapter.ChapterRepository;
import app.chapter.ChapterStreamMapper;
import app.config.ContentRepository;
import app.config.UserLoader;
import app.course.ContentUtils;
import app.course.CourseDayUpdate;
import app.course.CourseDraft;
import app.dispatch.LambdaDispatcher;
import app.reactive.ValueHolder;
import app.presenter.BaseEditPresenter;
import app.text.HtmlTextUtils;
import app.util.ActivityRouter;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;

import events2.Logger2;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;

import io.reactivex.Observable;
public final class PresenterCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Action, io.reactivex.functions.Function4, io.reactivex.functions.Function {
    /**
     * Chooses the branch in accept, apply and run; the four-argument apply ignores it.
     */
    public final int caseIndex;
    public final SessionPresenter owner;

    public PresenterCallback(SessionPresenter sessionPresenter, int i) {
        this.caseIndex = i;
        this.owner = sessionPresenter;
    }

    @Override
    public void accept(Object obj) {
        // Each branch casts obj to the type it expects, so wiring an instance into a stream of
        // another type fails with ClassCastException.
        int i = this.caseIndex;
        SessionPresenter sessionPresenter = this.owner;
        switch (i) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                sessionPresenter.getClass();
                // This group id is read later by cases 10, 16, 19, 24 and 26, the default branch
                // and other presenter callbacks.
                sessionPresenter.groupId = (String) valueHolder.value;
                return;
            case 1:
                // Cases 1, 20, 22, 23, 25 and 27 receive the subscription's Disposable and only
                // show progress; the disposable itself is not used.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                sessionPresenter.view.showProgress();
                return;
            case 2:
                Throwable th = (Throwable) obj;
                // The error is logged and shown only while a view is attached; with no view
                // nothing happens.
                if (sessionPresenter.view != null) {
                    Logger2.error(String.format("Error happened %s", th.getMessage()));
                    sessionPresenter.view.showError(th, ThemedDialog.DialogStyle.EDIT_DIALOG);
                    return;
                }
                return;
            case 3:
                // Cases 3 and 4 ignore the value and only hide progress; cases 5 and 6 likewise
                // only show the no-media state.
                sessionPresenter.view.hideProgress();
                return;
            case 4:
                sessionPresenter.view.hideProgress();
                return;
            case 5:
                sessionPresenter.view.showNoMedia();
                return;
            case 6:
                sessionPresenter.view.showNoMedia();
                return;
            case 7:
                Boolean bool = (Boolean) obj;
                sessionPresenter.getClass();
                // False creates a new session directly; true opens the create-chapter screen with
                // the presenter's clipboard actions.
                if (!bool.booleanValue()) {
                    sessionPresenter.view.createNewSession();
                    return;
                } else {
                    sessionPresenter.view.showCreateChapter(sessionPresenter.clipboardActions);
                    return;
                }
            case 8:
                Pair pair = (Pair) obj;
                // The pair's two booleans are passed in order.
                sessionPresenter.view.setPublishVisible((Boolean) pair.first, (Boolean) pair.second);
                return;
            case 9:
                String str = (String) obj;
                // The name is kept on the presenter as well as shown; case 13 only shows the
                // title.
                sessionPresenter.programName = str;
                sessionPresenter.view.setProgressTitle(str);
                return;
            case 10:
                SessionPresenter.ChapterGroup chapterGroup = (SessionPresenter.ChapterGroup) obj;
                // Chapters are shown only when the group's name equals the current group id;
                // groups arriving for any other id are ignored.
                if (ActivityRouter.objectsEqual(sessionPresenter.groupId, chapterGroup.name)) {
                    sessionPresenter.view.setChapters(chapterGroup.entries);
                    return;
                }
                return;
            case 11:
                List list = (List) obj;
                sessionPresenter.view.setSessionItems(list);
                return;
            case 12:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                sessionPresenter.getClass();
                SessionPresenter.ActionData actionData = (SessionPresenter.ActionData) valueHolder2.value;
                // An empty holder leaves the session id and the view unchanged.
                if (actionData != null) {
                    // The session's id is the chapter id, the holder's id (LambdaDispatcher case 4).
                    sessionPresenter.sessionId = actionData.id;
                    // Whether the subtitle is empty is passed as its own flag, and the five
                    // remaining slots are passed as null.
                    sessionPresenter.view.showSession(new SessionPresenter.SessionDetails(actionData.title, actionData.position,
                            actionData.subtitle, TextUtils.isEmpty(actionData.subtitle), actionData.description, actionData.path,
                            actionData.imageUrl, null, actionData.url, null, null, null));
                    return;
                }
                return;
            case 13:
                String str2 = (String) obj;
                sessionPresenter.view.setProgressTitle(str2);
                return;
            case 14:
                sessionPresenter.view.closeDrawer();
                return;
            case 15:
                // The session is bound before the progress indicator is hidden.
                sessionPresenter.bindSession();
                sessionPresenter.view.hideProgress();
                return;
            case 16:
                BaseEditPresenter.SaveIntent outcome = (BaseEditPresenter.SaveIntent) obj;
                sessionPresenter.view.hideProgress();
                // Branches on the SaveIntent's ordinal after hiding progress: 0 closes the view, 1
                // loads the deeplink, 2 rebinds events and opens publishing for the group id, 4
                // only rebinds events, and any other ordinal, such as 3, does nothing more.
                int ordinal = outcome.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 4) {
                                return;
                            }
                            sessionPresenter.bindEvents();
                            return;
                        }
                        sessionPresenter.bindEvents();
                        sessionPresenter.view.openPublish(sessionPresenter.groupId);
                        return;
                    }
                    sessionPresenter.loadDeeplink();
                    return;
                }
                sessionPresenter.view.close();
                return;
            case 17:
                EditViewModel editViewModel = (EditViewModel) obj;
                sessionPresenter.view.openTextEditor(editViewModel);
                return;
            case 18:
                ValueHolder valueHolder3 = (ValueHolder) obj;
                sessionPresenter.getClass();
                // The URL wins over the image URL; an empty holder, or both strings empty, leaves
                // the URI null.
                Uri uri = null;
                if (valueHolder3.value != null) {
                    if (!TextUtils.isEmpty(((SessionPresenter.ActionData) valueHolder3.value).url)) {
                        uri = Uri.parse(((SessionPresenter.ActionData) valueHolder3.value).url);
                    } else if (!TextUtils.isEmpty(((SessionPresenter.ActionData) valueHolder3.value).imageUrl)) {
                        uri = Uri.parse(((SessionPresenter.ActionData) valueHolder3.value).imageUrl);
                    }
                }
                // Selected and last URI get the same value, and the has-changed subject is reset
                // to false so the freshly loaded session counts as unchanged.
                sessionPresenter.selectedUri = uri;
                sessionPresenter.lastUri = uri;
                sessionPresenter.hasChangedSubject.onNext(Boolean.FALSE);
                return;
            case 19:
                String str3 = (String) obj;
                sessionPresenter.getClass();
                HashMap<String, Object> m = new HashMap<>();
                // The "Session Created" properties come from the presenter's current group id and
                // the new session id in obj.
                m.put("groupId", StringUtils.extractGroupId(sessionPresenter.groupId));
                ContentUtils.putEncodedEntry(sessionPresenter.groupId, m, "programId", "sessionId", str3);
                sessionPresenter.analyticsTracker.trackWithProperties("Session Created", m);
                return;
            case 20:
                io.reactivex.disposables.Disposable disposable2 = (io.reactivex.disposables.Disposable) obj;
                sessionPresenter.view.showProgress();
                return;
            case 21:
                course.CourseZipper.ActionTypeOptions sessionOptions = (course.CourseZipper.ActionTypeOptions) obj;
                sessionPresenter.view.showCreateActionType(sessionOptions.assessmentMode, sessionOptions.assessmentCreate, sessionOptions.mapsMode, sessionOptions.duplicateAction, sessionOptions.certificateChapterId, sessionOptions.certificateActionId, sessionOptions.puzzleEnabled, sessionOptions.certificateCreate);
                return;
            case 22:
                io.reactivex.disposables.Disposable disposable3 = (io.reactivex.disposables.Disposable) obj;
                sessionPresenter.view.showProgress();
                return;
            case 23:
                io.reactivex.disposables.Disposable disposable4 = (io.reactivex.disposables.Disposable) obj;
                sessionPresenter.view.showProgress();
                return;
            case 24:
                Pair pair2 = (Pair) obj;
                sessionPresenter.getClass();
                // The pair holds the copied action, a CopyAction inside a ValueHolder, first, and
                // the id of the session it was copied into second.
                String realmGet$courseId = ((CopyAction) ((ValueHolder) pair2.first).value).realmGet$courseId();
                String realmGet$chapterId = ((CopyAction) ((ValueHolder) pair2.first).value).realmGet$chapterId();
                String str4 = (String) pair2.second;
                String realmGet$actionId = ((CopyAction) ((ValueHolder) pair2.first).value).realmGet$actionId();
                HashMap<String, Object> m2 = new HashMap<>();
                m2.put("groupId", StringUtils.extractGroupId(sessionPresenter.groupId));
                // The source program id is added through putEncodedEntry under originalProgramId,
                // beside the source session and action ids added directly.
                ContentUtils.putEncodedEntry(sessionPresenter.groupId, m2, "programId", "originalProgramId", realmGet$courseId);
                m2.put("originalSessionId", realmGet$chapterId);
                m2.put("sessionId", str4);
                m2.put("originalActionId", realmGet$actionId);
                sessionPresenter.analyticsTracker.trackWithProperties("Action Duplicated", m2);
                return;
            case 25:
                io.reactivex.disposables.Disposable disposable5 = (io.reactivex.disposables.Disposable) obj;
                sessionPresenter.view.showProgress();
                return;
            case 26:
                Pair pair3 = (Pair) obj;
                sessionPresenter.getClass();
                HashMap m3 = new HashMap<>();
                m3.put("groupId", StringUtils.extractGroupId(sessionPresenter.groupId));
                // Unlike the other events, the program id is put directly from extractProgramId;
                // the pair holds the source session id first and the new one second.
                m3.put("programId", StringUtils.extractProgramId(sessionPresenter.groupId));
                m3.put("originalSessionId", pair3.first);
                m3.put("sessionId", pair3.second);
                sessionPresenter.analyticsTracker.trackWithProperties("Session Duplicated", m3);
                return;
            case 27:
                io.reactivex.disposables.Disposable disposable6 = (io.reactivex.disposables.Disposable) obj;
                sessionPresenter.view.showProgress();
                return;
            default:
                // Every caseIndex above 27 lands here and tracks "Action Created" with the new
                // action id in obj.
                String str5 = (String) obj;
                sessionPresenter.getClass();
                HashMap<String, Object> m4 = new HashMap<>();
                m4.put("groupId", StringUtils.extractGroupId(sessionPresenter.groupId));
                ContentUtils.putEncodedEntry(sessionPresenter.groupId, m4, "programId", "actionId", str5);
                sessionPresenter.analyticsTracker.trackWithProperties("Action Created", m4);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each branch maps obj to a stream or request from the presenter's repositories; the
        // result type depends on the case.
        int i = this.caseIndex;
        SessionPresenter sessionPresenter = this.owner;
        switch (i) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                sessionPresenter.getClass();
                // Loads the company for the id held in the holder.
                return sessionPresenter.contentRepository.getCompany((String) valueHolder.value);
            case 1:
                Pair pair = (Pair) obj;
                // Built from the presenter's shared updateBuilder, so it carries whatever title
                // and description the four-argument apply last wrote there.
                CourseDayUpdate build = sessionPresenter.updateBuilder.build();
                // Group and program ids are both extracted from pair.first; pair.second is passed
                // unchanged between them as the chapter id.
                return sessionPresenter.chapterRepository.fetchChapter(build, StringUtils.extractGroupId((String) pair.first), (String) pair.second, StringUtils.extractProgramId((String) pair.first));
            case 2:
                Pair pair2 = (Pair) obj;
                sessionPresenter.getClass();
                // An empty draft with no fields set.
                CourseDraft build2 = new CourseDraft.CourseDraftBuilder().build();
                String str = (String) pair2.second;
                String str2 = (String) pair2.first;
                ChapterRepository chapterRepository = sessionPresenter.chapterRepository;
                ContentRepository chapterStore = chapterRepository.chapterStore;
                chapterStore.getClass();
                // fromCallable defers the UserLoader call until subscription; its result feeds
                // ChapterStreamMapper, and ChapterPairMapper case 0 pairs each result with pair2's
                // second element.
                io.reactivex.Flowable publisher = io.reactivex.Flowable.fromCallable(new UserLoader(chapterStore, 1));
                return io.reactivex.Observable.fromPublisher(publisher).flatMap(new ChapterStreamMapper(chapterRepository, build2, str, str2, 0)).map(new ChapterPairMapper(pair2, 0));
            case 3:
                Pair pair3 = (Pair) obj;
                // Same request as case 1, again built from the shared builder.
                CourseDayUpdate build3 = sessionPresenter.updateBuilder.build();
                return sessionPresenter.chapterRepository.fetchChapter(build3, StringUtils.extractGroupId((String) pair3.first), (String) pair3.second, StringUtils.extractProgramId((String) pair3.first));
            default:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                sessionPresenter.getClass();
                // A fresh, empty update, unlike cases 1 and 3, which reuse the shared builder.
                CourseDayUpdate build4 = new CourseDayUpdate.Builder().build();
                String str3 = (String) valueHolder2.value;
                ChapterRepository chapterRepository2 = sessionPresenter.chapterRepository;
                ContentRepository chapterStore2 = chapterRepository2.chapterStore;
                chapterStore2.getClass();
                io.reactivex.Flowable publisher2 = io.reactivex.Flowable.fromCallable(new UserLoader(chapterStore2, 3));
                return io.reactivex.Observable.fromPublisher(publisher2).flatMap(new LambdaDispatcher(3, chapterRepository2, build4, str3));
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean z;
        SessionPresenter.ActionData actionData = (SessionPresenter.ActionData) obj;
        String str = (String) obj2;
        ValueHolder valueHolder = (ValueHolder) obj3;
        Boolean bool = (Boolean) obj4;
        SessionPresenter sessionPresenter = this.owner;
        sessionPresenter.getClass();
        String str2 = null;
        // The title is sent only when it differs from the stored one; an unchanged title is sent
        // as null.
        if (!ActivityRouter.objectsEqual(actionData.title, str)) {
            str2 = str;
        }
        CourseDayUpdate.Builder courseDayUpdateBuilder = sessionPresenter.updateBuilder;
        courseDayUpdateBuilder.getClass();
        courseDayUpdateBuilder.title = com.apollographql.apollo.api.Input.fromNullable(str2);
        String str3 = actionData.description;
        String str4 = null;
        // The description is sent only if the old or the new one has text once parsed and trimmed,
        // and the raw strings differ; if both parse to empty text, nothing is sent even when the
        // raw strings differ.
        if ((!TextUtils.isEmpty(HtmlTextUtils.parseHtmlTrimmed(str3)) || !TextUtils.isEmpty(HtmlTextUtils.parseHtmlTrimmed((String) valueHolder.value))) && !ActivityRouter.objectsEqual(str3, valueHolder.value)) {
            str4 = (String) valueHolder.value;
        }
        courseDayUpdateBuilder.description = com.apollographql.apollo.api.Input.fromNullable(str4);
        CourseDayUpdate build = courseDayUpdateBuilder.build();
        // True when either field changed or the fourth input is true; for example, same title,
        // same description and a false fourth input give false.
        if (build.title.value != null || build.description.value != null || bool.booleanValue()) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public void run() {
        // Every caseIndex, including any not listed, only hides progress, so the case split has no
        // effect on behaviour.
        int i = this.caseIndex;
        SessionPresenter sessionPresenter = this.owner;
        switch (i) {
            case 0:
                sessionPresenter.view.hideProgress();
                return;
            case 1:
                sessionPresenter.view.hideProgress();
                return;
            case 2:
                sessionPresenter.view.hideProgress();
                return;
            case 3:
                sessionPresenter.view.hideProgress();
                return;
            case 4:
            default:
                sessionPresenter.view.hideProgress();
                return;
            case 5:
                sessionPresenter.view.hideProgress();
                return;
            case 6:
                sessionPresenter.view.hideProgress();
                return;
            case 7:
                sessionPresenter.view.hideProgress();
                return;
        }
    }
}
