/*
 * Handles clicks on the home screen's toolbar and drawer controls, with the action code given at
 * construction choosing the behavior. Codes 0 to 4 do one of these things: open the drawer and
 * track the tab, start the create-program or manage-plan screen, or swap which of the two drawer
 * panels is visible. Any other code closes the drawer and sends a create-free-tier-organization
 * mutation through the presenter's session holder, and the results go back to the presenter's
 * consumers.
 */
package com.mivetor.app.view.home;

import android.content.Intent;
import android.view.View;

import dagger.internal.Preconditions;

import com.mivetor.app.view.ellazo.curators.program.ProgramSelectTemplateActivity;
import com.mivetor.app.view.profile.subscriptions.ManagePlanSubscriptionsActivity;

import io.reactivex.disposables.CompositeDisposable;

import app.dispatch.DispatchingMapper;
import app.dispatch.ObservableUtils;

import com.apollographql.apollo.rx2.Rx2Apollo;

import app.graphql.CreateFreeTierOrganizationMutation;

import app.home.MainConsumer;
import app.home.MainPresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.adapters.CourseRepository;

import io.reactivex.schedulers.Schedulers;

import app.feed.SessionHolder;

import app.config.RealmQueryScheduler;

import app.video.ViewInflater;

public final class DrawerClickListener implements View.OnClickListener {
    public final int action;
    public final DrawerActivity activity;
    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final DrawerActivity activity = this.activity;
        switch (action) {
            case 0: {
                // The event label comes from the tab at the pager's current position, so the pager
                // index must stay within the range of HomeTab.values().
                activity.mainPresenter.trackEventOnScreen("Button Burger Menu Clicked",
                        HomePagerAdapter.HomeTab.values()[activity.viewPager.getCurrentItem()].label);
                activity.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
                break;
            }
            case 1: {
                activity.mainPresenter.trackEvent("Button + Create Clicked");
                activity.startActivityWithAnimation(new Intent(activity, ProgramSelectTemplateActivity.class));
                break;
            }
            case 2: {
                final int default_ZERO = DrawerActivity.DEFAULT_ZERO;
                activity.getClass();
                activity.startActivityWithAnimation(new Intent(activity, ManagePlanSubscriptionsActivity.class));
                break;
            }
            case 3: {
                // Codes 3 and 4 are inverses: 3 shows the workspace panel and hides the main
                // panel, and 4 brings the main panel back.
                activity.workspacesDrawerLayout.setVisibility(View.VISIBLE);
                activity.mainDrawerLayout.setVisibility(View.GONE);
                break;
            }
            case 4: {
                activity.workspacesDrawerLayout.setVisibility(View.GONE);
                activity.mainDrawerLayout.setVisibility(View.VISIBLE);
                break;
            }
            // Every code other than 0 to 4 lands here.
            default: {
                activity.drawerLayout.closeDrawers();
                final MainPresenter presenter3 = activity.mainPresenter;
                final CompositeDisposable disposables = presenter3.disposables;
                final Scheduler scheduler = presenter3.scheduler;
                final SessionHolder sessionHolder = presenter3.settings;
                final String userId = sessionHolder.preferencesStore.getUserId();
                final CourseRepository courseRepository = sessionHolder.courseRepository;
                courseRepository.getClass();
                final String operationDocument = CreateFreeTierOrganizationMutation.DOCUMENT;
                final CreateFreeTierOrganizationMutation.Builder builder = new CreateFreeTierOrganizationMutation.Builder();
                builder.userId = userId;
                // The null check runs after userId is stored in the builder but before the
                // mutation is built. If no user id is stored, it throws a NullPointerException
                // with the message "userId == null" and no request is sent.
                Preconditions.checkNotNull(userId, "userId == null");
                final CreateFreeTierOrganizationMutation mutation = new CreateFreeTierOrganizationMutation(builder.organizationName, builder.userId);
                // Rx2Apollo turns the Apollo mutate call into an RxJava 2 Observable before the
                // further mapping is applied.
                final Observable observable = ViewInflater.mapWithIndex(27, Rx2Apollo.from(courseRepository.apiClient.mutate(mutation)));
                final Scheduler sharedScheduler = Schedulers.single();
                // Subscription takes place on the course repository's executor. Each result is
                // flat-mapped through a DispatchingMapper built with the session holder, code 10
                // and the presenter scheduler.
                final Observable flatMap = observable.subscribeOn(Schedulers.from(courseRepository.executor)).flatMap(new DispatchingMapper(sessionHolder, 10, scheduler));
                final Scheduler scheduler2 = presenter3.scheduler;
                final RealmQueryScheduler instance = RealmQueryScheduler.instance;
                // applySchedulers receives the presenter scheduler. The MainConsumer instances
                // with codes 13, 14 and 15 run on subscribe, on each event and on each result.
                // Errors go to the presenter's errorConsumer, and the disposable is kept in the
                // presenter's disposables.
                disposables.add(ObservableUtils.applySchedulers(scheduler2, flatMap).doOnSubscribe(new MainConsumer(presenter3, 13)).doOnEach(new MainConsumer(presenter3, 14)).subscribe(new MainConsumer(presenter3, 15), presenter3.errorConsumer));
                break;
            }
        }
    }
    public DrawerClickListener(final DrawerActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
}
