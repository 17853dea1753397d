/*
 * Builds ManualReviewPresenter's review stream from a user's subscription data in two chained
 * stages, chosen by kind, which share the email, name and phone given at construction. Kind 0
 * turns the subscription holder into a ReviewSnapshot through ChapterMappers and passes it to a
 * kind 1 instance. Kind 1 observes the user study by name, sends each emission through
 * ReviewQueryMapper and maps the output with that snapshot.
 */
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

import io.reactivex.functions.Function;

import io.realm.RealmList;

import java.util.ArrayList;

import io.reactivex.Flowable;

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

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Flowable source;
        int i = this.kind;
        ManualReviewPresenter manualReviewPresenter = this.owner;
        switch (i) {
            case 0:
                String email = this.email;
                String name = this.name;
                String phone = this.phone;
                ValueHolder valueHolder = (ValueHolder) obj;
                manualReviewPresenter.getClass();
                // With no email, the stored reviews are collected together with the reviewers
                // through CallbackDispatcher; with an email, an empty list is passed on and the
                // stored reviews are not read.
                if (TextUtils.isEmpty(email)) {
                    RealmList reviews = ((UserSubscriptionData) valueHolder.value).getReviews();
                    RealmList reviewers = ((UserSubscriptionData) valueHolder.value).getReviewers();
                    source = Flowable.just(reviews).collect(new ErrorHandler(5), new CallbackDispatcher(manualReviewPresenter, 20, reviewers)).toFlowable();
                } else {
                    source = Flowable.just(new ArrayList());
                }
                return source.map(new ChapterMappers(valueHolder, 13)).flatMap(new SubscriptionMapper(manualReviewPresenter, email, name, phone, 1));
            default:
                ManualReviewPresenter.ReviewSnapshot reviewSnapshot = (ManualReviewPresenter.ReviewSnapshot) obj;
                manualReviewPresenter.getClass();
                String filterEmail = this.email;
                // Here a present email adds a LambdaDispatcher map that uses phone and email on
                // each emission, while an empty email passes the observed study through as is.
                boolean isEmpty = TextUtils.isEmpty(filterEmail);
                String studyName = this.name;
                RealmRepository realmRepository = manualReviewPresenter.manualReviewRepository;
                Flowable observeUserStudy = isEmpty ? realmRepository.observeUserStudy(studyName, null, manualReviewPresenter.scheduler) : realmRepository.observeUserStudy(studyName, null, manualReviewPresenter.scheduler).map(new LambdaDispatcher(27, manualReviewPresenter, this.phone, filterEmail));
                return observeUserStudy.flatMap(new ReviewQueryMapper(manualReviewPresenter, reviewSnapshot, 0)).map(new ActionHandler(10, reviewSnapshot));
        }
    }
}
