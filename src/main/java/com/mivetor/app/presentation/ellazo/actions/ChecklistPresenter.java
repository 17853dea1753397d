/*
 * Backs the checklist action editor. load fetches the action for the model's chapter and action
 * ids and passes it through PlaceholderLoadConsumer, first as a doOnNext step with code 1 and then
 * as the subscriber with code 0. The options live in the items list, and allItemsNamed checks that
 * list for blank labels; serialize turns any given list into one string. observeState joins the
 * action, the changed flag and the enabled, title, single-choice and poll subjects through
 * StateCombiner into a savable flag.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import app.adapters.CourseRepository;
import app.combine.StateCombiner;
import app.config.ContentRepository;
import app.config.RealmQueryScheduler;
import app.course.ContentUtils;
import app.dispatch.ObservableUtils;
import app.feed.MappingFunction;
import app.reactive.ValueHolder;
import app.util.ActionErrorCode;
import app.util.ActivityRouter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

public final class ChecklistPresenter extends ActionPresenter {

    public ChecklistView view;

    public final ArrayList<ChecklistItem> items = new ArrayList<>();

    public final PlaceholderLoadConsumer eventHandler = new PlaceholderLoadConsumer(this, 0);
    public final BehaviorSubject<String> titleSubject = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.create();

    /**
     * Whether only one option may be picked, as switched on the form.
     */
    public final BehaviorSubject<Boolean> singleChoiceSubject = BehaviorSubject.create();

    /**
     * Whether the checklist is a poll (no right option), as switched on the form.
     */
    public final BehaviorSubject<Boolean> pollSubject = BehaviorSubject.create();

    public interface ChecklistView extends ActionView {
        void showChecklist(ArrayList<ChecklistItem> items);
        void showActionDetails(
                String title, String description, String placeholder,
                String url, String urlAlt, String audioUrl, String courseId,
                int interval, boolean enabled, boolean required,
                ArrayList<ChecklistItem> items
        );
        void showProgress(int position);
    }

    @Inject
    public ChecklistPresenter(
            ContentRepository contentRepository,
            CourseRepository courseRepository,
            CompositeDisposable disposables,
            Scheduler scheduler
    ) {
        super(contentRepository, courseRepository, disposables, scheduler);
    }

    @Override
    public final void attachView(BaseEditView editView) {
        ChecklistView checklistView = (ChecklistView) editView;
        attachedView = checklistView;
        this.view = checklistView;
    }

    @Override
    public final void load() {
        super.load();

        Observable<ValueHolder<Action>> actionObs = contentRepository
                .fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .doOnNext(new PlaceholderLoadConsumer(this, 1));
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;

        disposables.add(ObservableUtils.applySchedulers(scheduler, actionObs).subscribe(eventHandler, errorHandler));
    }

    /**
     * Each item becomes a "+" if checked, then its text, "|", its detail, "|" and its id, followed
     * by ActionErrorCode.SEPARATOR; null or empty text and detail are written as nothing. For
     * example, a checked item with text "Red", no detail and id "k9" gives "+Red||k9" and then the
     * separator. note, dirty and isNew are not written, and an empty list gives an empty string.
     */
    public static String serialize(final ArrayList<ChecklistItem> items) {
        StringBuilder sb = new StringBuilder();
        for (ChecklistItem item : items) {
            sb.append(item.checked ? "+" : "");
            sb.append(TextUtils.isEmpty(item.text) ? "" : item.text);
            sb.append("|");
            sb.append(TextUtils.isEmpty(item.detail) ? "" : item.detail);
            sb.append("|");
            String value = item.id;
            // Items without an id get a random 17-character one
            if (TextUtils.isEmpty(value)) {
                StringBuilder temp = new StringBuilder(17);
                // A new Random is made for each id-less item. The generated id is not stored back
                // in item.id, so serializing the same id-less item twice gives two different ids.
                Random rand = new Random();
                for (int i=0; i<17; ++i) {
                    // nextInt(62) picks an index from 0 to 61, one for each character of the
                    // 62-character alphabet.
                    temp.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(rand.nextInt(62)));
                }
                value = temp.toString();
            }
            sb.append(value);
            sb.append(ActionErrorCode.SEPARATOR);
        }
        // trim removes whitespace only at the two ends of the whole string, not around each item.
        String ret = sb.toString().trim();
        return ret;
    }

    /**
     * Returns false at the first item whose text is null or empty, and true for an empty list.
     */
    public final boolean allItemsNamed() {
        boolean ret = true;
        for (ChecklistItem item : items) {
            if (TextUtils.isEmpty(item.text)) {
                ret = false;
                break;
            }
        }
        return ret;
    }

    @Override
    public final Observable<Boolean> observeState() {
        Observable<String> title$ = titleSubject;
        Observable<Boolean> changed$ = observeChanged();

        Observable<ValueHolder<Action>> filtered$ = contentRepository.fetchActions(actionModel.getChapterId(), actionModel.getActionId())
                .filter(new MappingFunction(21));
        Observable<Action> action$ = filtered$.map(holder -> holder.value);

        // combineLatest waits for all six sources, so no state is emitted until enabledSubject,
        // titleSubject, singleChoiceSubject and pollSubject have each emitted.
        return Observable.combineLatest(action$, changed$, enabledSubject, title$, singleChoiceSubject, pollSubject, new StateCombiner(28, this));
    }

    /**
     * One option of the checklist; equals and hashCode cover text, detail, note, id and checked,
     * but not dirty or isNew.
     */
    public static final class ChecklistItem {

        public String text;
        public String detail;
        public String note;
        public boolean checked;

        public String id;

        public boolean dirty;

        /**
         * Set for an option added on the form rather than loaded with the action.
         */
        public boolean isNew;

        @Override
        public final boolean equals(Object o) {
            // o must be a ChecklistItem: any other type throws ClassCastException and null throws
            // NullPointerException.
            ChecklistItem item = (ChecklistItem) o;
            return java.util.Objects.equals(text, item.text)
                    && java.util.Objects.equals(detail, item.detail)
                    && java.util.Objects.equals(note, item.note)
                    && java.util.Objects.equals(id, item.id)
                    && checked == item.checked;
        }

        @Override
        public final int hashCode() {
            // Folds in the same fields that equals compares, so equal items hash alike. For text
            // "a" (hash 97), all other fields null and checked true, this gives 97*31=3007, then
            // 93217, 2889727 and 89581537, plus 1 for 89581538; int overflow wraps for longer
            // strings.
            int hashCode = ((text != null) ? text.hashCode() : 0) * 31;
            hashCode = (hashCode + ((detail != null) ? detail.hashCode() : 0)) * 31;
            hashCode = (hashCode + ((note != null) ? note.hashCode() : 0)) * 31;
            hashCode = (hashCode + ((id != null) ? id.hashCode() : 0)) * 31;
            hashCode += checked ? 1 : 0;
            return hashCode;
        }
    }
}
