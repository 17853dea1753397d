/*
 * Drives bot text generation for a view. generateText sends a prompt through the integrations API
 * on an io thread and brings the output back to the main thread. There GeneratedTextHandler
 * records the output in generatedTexts and shows it, while TextGenerationCallback reports the
 * start and any error. Both callbacks read generateTextView, so results reach the screen only
 * between attachView and detachView. destroy asks the backend to reset the current user's bot
 * conversation.
 */
package app.aitext;

import app.chapter.GenerateTextRepository;

import kotlin.jvm.internal.Intrinsics;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;

import app.course.enroll.RxFunctions;

import app.di2.IntegrationsStore;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

public final class GenerateTextPresenter extends BasePresenter<GenerateTextPresenter.GenerateTextView> {
    public final GenerateTextRepository generateTextInteractor;
    /**
     * Typed copy of the base view; attachView sets it together with view and detachView clears
     * both, and every callback checks it for null before calling the view.
     */
    public GenerateTextView generateTextView;
    public final AnalyticsTracker trackEventsManager;
    public final PreferencesStore sharedPreferencesManager;
    /**
     * Outputs per input: the key is the rawText of a request and the list holds each output for it
     * in arrival order, so asking again for the same input appends rather than replaces.
     */
    public final HashMap<String, List<String>> generatedTexts;

    public interface GenerateTextView extends BaseView {
        void showLoading();

        void showError(Throwable error);

        void showGeneratedTexts(String input, List<String> texts);

        void onGenerationStarted();

        void onResetComplete();
    }

    @Inject
    public GenerateTextPresenter(GenerateTextRepository generateTextInteractor, AnalyticsTracker trackEventsManager, PreferencesStore sharedPreferencesManager, Scheduler scheduler, CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(generateTextInteractor, "generateTextInteractor");
        Intrinsics.checkNotNullParameter(trackEventsManager, "trackEventsManager");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.generateTextInteractor = generateTextInteractor;
        this.trackEventsManager = trackEventsManager;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.generatedTexts = new HashMap<>();
        // disposables and scheduler are not declared in this class, so these lines assign fields
        // inherited from BasePresenter.
        disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    @Override
    public final void detachView() {
        this.view = null;
        this.generateTextView = null;
    }

    @Override
    public final void destroy() {
        super.destroy();
        // The user id must be non-null: the check below throws before any reset request is made.
        String userId = sharedPreferencesManager.getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "sharedPreferencesManager.userId");
        IntegrationsStore integrationsStore = generateTextInteractor.integrationsRepository;
        integrationsStore.getClass();
        // The reset subscribes on the io scheduler and is not added to disposables, so disposing
        // those does not cancel it.
        integrationsStore.api.resetBotConversation(userId).map(new RxFunctions(24)).subscribeOn(Schedulers.io()).subscribe(new RxFunctions(21), new RxFunctions(22));
    }

    public final void attachView(BaseView baseView) {
        GenerateTextView generateTextView = (GenerateTextView) baseView;
        this.view = generateTextView;
        this.generateTextView = generateTextView;
    }

    /**
     * Sends event str with onScreen str2, programId str3, sessionId str4 and actionId str5;
     * GeneratedTextHandler fills these with the course, chapter and action ids.
     */
    public final void trackGenerateTextEvent(String str, String str2, String str3, String str4, String str5) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("programId", str3);
        hashMap.put("sessionId", str4);
        hashMap.put("actionId", str5);
        hashMap.put("onScreen", str2);
        Unit unit = Unit.INSTANCE;
        this.trackEventsManager.trackWithProperties(str, hashMap);
    }

    /**
     * Asks the text bot for a text. text is the prompt sent; rawText is the input the results are
     * kept under (the same string for a new text, the text to improve otherwise).
     */
    public final void generateText(String text, String rawText, String organizationId, String courseId, String chapterId, String actionId) {
        String userId = sharedPreferencesManager.getUserId();
        IntegrationsStore integrationsStore = generateTextInteractor.integrationsRepository;
        // The subscription is kept in disposables. doOnSubscribe fires kind 0 as soon as it
        // subscribes, each output goes to GeneratedTextHandler, and a failure goes to kind 2.
        // chapterId travels as the handler's sessionId.
        disposables.add(integrationsStore.api.generateText(new com.mivetor.app.models.api.GenerateTextRequestBody(text), organizationId, userId, courseId, chapterId, actionId)
                .map(com.mivetor.app.models.api.GenerateTextResponseBody::getOutput)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new TextGenerationCallback(this, 0))
                .subscribe(new GeneratedTextHandler(this, rawText, text, courseId, chapterId, actionId), new TextGenerationCallback(this, 2)));
    }
}
