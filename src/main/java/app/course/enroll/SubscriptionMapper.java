package app.course.enroll;

import android.text.TextUtils;

import com.mivetor.app.models.realm.UserSubscriptionData;

import app.changes.ActionHandler;
import app.chapter.ChapterMappers;
import app.config.RealmRepository;
import app.dispatch.CallbackDispatcher;
import app.dispatch.LambdaDispatcher;
import app.events4.ErrorHandler;
import app.reactive.ValueHolder;

import dy.Function;

import io.realm.p0_2;

import java.util.ArrayList;

import xx.f_2;

/**
 * Kind 0 builds the review list from subscription data; any other kind adds the user study query
 * for one snapshot.
 */
public final class SubscriptionMapper implements Function {
    public final int kind;
    public final ManualReviewPresenter owner;
    public final String email;
    public final String name;
    public final String phone;

    public SubscriptionMapper(ManualReviewPresenter manualReviewPresenter, String email, String name, String phone, int i) {
        this.kind = i;
        this.owner = manualReviewPresenter;
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    @Override // dy.Function
    public final Object apply(Object obj) {
        f_2 source;
        int i = this.kind;
        ManualReviewPresenter manualReviewPresenter = this.owner;
        switch (i) {
            case 0:
                String email = this.email;
                String name = this.name;
                String phone = this.phone;
                ValueHolder valueHolder = (ValueHolder) obj;
                manualReviewPresenter.getClass();
                // Existing reviews are only gathered when no email filter is set; with an email,
                // the stream starts from an empty list.
                if (TextUtils.isEmpty(email)) {
                    p0_2 reviews = ((UserSubscriptionData) valueHolder.value).getReviews();
                    p0_2 reviewers = ((UserSubscriptionData) valueHolder.value).getReviewers();
                    source = f_2.F(reviews).e(new ErrorHandler(5), new CallbackDispatcher(manualReviewPresenter, 20, reviewers)).i();
                } else {
                    source = f_2.F(new ArrayList());
                }
                // Chains the other kind with the same filter values, so the snapshot step sees the
                // same email, name and phone.
                return source.G(new ChapterMappers(valueHolder, 13)).A(new SubscriptionMapper(manualReviewPresenter, email, name, phone, 1));
            default:
                ManualReviewPresenter.ReviewSnapshot reviewSnapshot = (ManualReviewPresenter.ReviewSnapshot) obj;
                manualReviewPresenter.getClass();
                String filterEmail = this.email;
                boolean isEmpty = TextUtils.isEmpty(filterEmail);
                String studyName = this.name;
                RealmRepository realmRepository = manualReviewPresenter.manualReviewRepository;
                // With an email filter, results are further mapped using the phone and email;
                // without one, the study query is used unfiltered.
                f_2 observeUserStudy = isEmpty ? realmRepository.observeUserStudy(studyName, null, manualReviewPresenter.realm) : realmRepository.observeUserStudy(studyName, null, manualReviewPresenter.realm).G(new LambdaDispatcher(27, manualReviewPresenter, this.phone, filterEmail));
                return observeUserStudy.A(new ReviewQueryMapper(manualReviewPresenter, reviewSnapshot, 0)).G(new ActionHandler(10, reviewSnapshot));
        }
    }
}
