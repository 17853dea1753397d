/*
 * Redeems an access code through the JoinGroupMutation and reports the outcome to a bound
 * AccessCodeView. redeemAccessCode sends the mutation on the session store's executor and starts a
 * Realm query from the joined company that feeds the granted flag to the view. It also maps the
 * mutation result to an AccessCodeResult and hands it to ResultConsumer on the main thread.
 * AccessCodeAction instances carry the loading, error and query callbacks, and all of them read
 * view and accessCode from here, so bindView must run before any redeem call emits.
 */
package app.deeplink;

import android.text.TextUtils;

import app.adapters.CourseRepository;
import app.config.RealmRepository;
import app.dispatch.ObservableUtils;
import app.dispatch.SubscriptionChanger;
import app.dispatch.ValueMapper;
import app.graphql.JoinGroupMutation;
import com.apollographql.apollo.rx2.Rx2Apollo;
import app.util.StringUtils;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public final class AccessCodePresenter extends BasePresenter<AccessCodePresenter.AccessCodeView> {
    public AccessCodeView view;
    public String accessCode;
    /**
     * Each handler field is built once with a fixed actionId, and that id decides which
     * AccessCodeAction branch it runs.
     */
    public final AccessCodeAction subscriptionHandler = new AccessCodeAction(this, 0);
    public final AccessCodeAction accessGrantedHandler = new AccessCodeAction(this, 1);
    /**
     * Receives the mapped AccessCodeResult of redeemAccessCode on the main thread.
     */
    public final Consumer subscriber = new ResultConsumer();
    public final AccessCodeAction onErrorHandler = new AccessCodeAction(this, 2);
    public final AccessCodeAction errorHandler = new AccessCodeAction(this, 3);
    public final RealmRepository courseRepository;
    public final SubscriptionChanger subscriptionRepository;
    public final CourseRepository sessionStore;
    public final PreferencesStore prefsRepository;

    /**
     * The constructor order is id, name, code, unlike the field order; SubscriptionMapper passes
     * the course title, the image URL and the joined company and course id in that order.
     */
    public static final class SubscriptionItem {
        public final String itemCode;
        public final String itemId;
        public final String itemName;

        public SubscriptionItem(String itemId, String itemName, String itemCode) {
            this.itemId = itemId;
            this.itemName = itemName;
            this.itemCode = itemCode;
        }
    }

    public interface AccessCodeView extends BaseView {
        void hideLoading2();

        void setAccessGranted(boolean granted);

        void showAccessCodeResult(AccessCodeResult accessCodeResult);

        void showBadInput(String message, String accessCode);

        void showError(Throwable error);

        void showLoading();

        void showOfflineError();

        void showSubscription(String subscriptionCode, String message, boolean granted);

        void showSubscriptionMessage(String message);
    }

    class ResultConsumer implements Consumer<AccessCodeResult> {
        ResultConsumer() {
        }

        @Override
        public void accept(AccessCodeResult accessCodeResult) throws Exception {
            // Built before the empty check, but used only when an item matches.
            String subscriptionId = StringUtils.joinIds(accessCodeResult.courseName, accessCodeResult.accessCode);
            // TextUtils.isEmpty is true for null as well as for an empty string, and both send the
            // whole result to the view instead of matching items.
            if (TextUtils.isEmpty(accessCodeResult.accessCode)) {
                AccessCodePresenter.this.view.showAccessCodeResult(accessCodeResult);
                return;
            }
            // Compares each item code, after normalizeId, with the code as given. Every match
            // shows the message again, so duplicate codes show it more than once and no match
            // shows nothing.
            for (SubscriptionItem subscriptionItem : accessCodeResult.subscriptionItems) {
                if (StringUtils.normalizeId(subscriptionItem.itemCode).equals(accessCodeResult.accessCode)) {
                    AccessCodePresenter.this.view.showSubscriptionMessage(subscriptionId);
                }
            }
        }
    }

    public static final class AccessCodeResult {
        public final String accessCode;
        public final String courseId;
        public final String courseName;
        public final String courseType;
        public final List<SubscriptionItem> subscriptionItems;

        public AccessCodeResult(String accessCode, String courseName, String courseId, String courseType, List<SubscriptionItem> subscriptionItems) {
            this.accessCode = accessCode;
            this.courseName = courseName;
            this.courseId = courseId;
            this.courseType = courseType;
            this.subscriptionItems = subscriptionItems;
        }
    }

    @Inject
    public AccessCodePresenter(RealmRepository realmRepository, SubscriptionChanger subscriptionChanger, CourseRepository courseRepository, PreferencesStore preferencesStore, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.courseRepository = realmRepository;
        this.subscriptionRepository = subscriptionChanger;
        this.sessionStore = courseRepository;
        this.prefsRepository = preferencesStore;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    public final void bindView(BaseView baseView) {
        // The cast throws ClassCastException for a view that is not an AccessCodeView; the base
        // attachedView and the typed view field both point to the same object.
        AccessCodeView accessCodeView = (AccessCodeView) baseView;
        this.attachedView = accessCodeView;
        this.view = accessCodeView;
    }

    /**
     * courseId is not sent with the mutation; it only goes to ValueMapper when the result is
     * mapped.
     */
    public final void redeemAccessCode(String code, String employeeId, String courseId) {
        CourseRepository sessionStore = this.sessionStore;
        String operationId = JoinGroupMutation.OPERATION_ID;
        JoinGroupMutation.Builder builder = new JoinGroupMutation.Builder();
        builder.accessCode = code;
        builder.employeeId = Input.fromNullable(employeeId);
        // The access code is required and fails fast here, while a null employeeId becomes an absent
        // optional input.
        Utils.checkNotNull(builder.accessCode, "accessCode == null");
        JoinGroupMutation mutation = new JoinGroupMutation(builder.employeeId, builder.accessCode);
        Observable observable = ObservableUtils.transform(25, Rx2Apollo.from(sessionStore.apiClient.mutate(mutation)));
        Scheduler defaultScheduler = io.reactivex.schedulers.Schedulers.single();
        // The steps run in this order. The mutation is subscribed on the executor, and doOnNext
        // (action 5) starts the Realm query with the raw join result. ValueMapper with courseId
        // turns that result into the AccessCodeResult for ResultConsumer, and delivery then moves
        // to the main thread. Action 6 shows loading on subscribe, action 1 hides it on
        // completion, error or disposal, and errors go to action 2.
        this.disposables.add(observable.subscribeOn(Schedulers.from(sessionStore.executor))
                .doOnNext(new AccessCodeAction(this, 5)).map(new ValueMapper(courseId, 16))
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new AccessCodeAction(this, 6))
                .doFinally(new AccessCodeAction(this, 1)).subscribe(this.subscriber, this.onErrorHandler));
    }
}
