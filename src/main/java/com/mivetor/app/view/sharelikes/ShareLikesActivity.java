/*
 * Shows the users who liked one post and lets the viewer open a liker's profile or go on to the
 * share screen. onCreate builds a LikesPresenter by hand from the application's component and
 * reads the post ids from the ActionModel in the extra_action_data extra. It then queues a seen
 * task and subscribes a GraphQL likes query, whose result list reaches the presenter's
 * likesConsumer on the main thread. showLikes fills the ShareLikesAdapter, and its rows reach back
 * to this activity through ShareLikesListener to start ProfileActivity.
 */
package com.mivetor.app.view.sharelikes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.queue.LikeSeenTask;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.UserLikeViewModel;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.share.ShareActivity;

import app.adapters.CourseRepository;

import app.di.AppComponent;
import app.sessiondb.CompositeDisposableFactory;

import app.course.enroll.RxFunctions;

import app.util.NotificationOnboarding;

import app.likes.LikesPresenter;

import app.graphql2.PostLikesQuery;

import app.dispatch.ObservableUtils;

import app.download.DeviceInfoProvider;


import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

public class ShareLikesActivity extends BaseActivity implements
        LikesPresenter.LikesView, View.OnClickListener, ShareLikesListener {

    @Inject
    LikesPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.toolbarShareTitle)
    TextView toolbarShareTitle;
    @BindView(R.id.viewShare)
    TextView viewShare;

    /**
     * Created in onCreate with this activity as its listener. showLikes replaces its items, and
     * ShareLikeViewHolder casts its listener back to this class.
     */
    public ShareLikesAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_share_likes;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an intent there are no post ids, so setup stops here and the views get no
        // listeners, adapter or presenter.
        if (getIntent() == null) {
            return;
        }

        // The presenter is assembled from the application's component here rather than by field
        // injection, so it exists only once this block has run.
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivityInjector.injectPreferencesStore(this, component.preferencesStore());
        CourseRepository courseRepository = component.courseRepositoryProvider.get();
        DeviceInfoProvider taskQueue = component.taskQueueProvider.get();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = CompositeDisposableFactory.provide(component.appModule);
        LikesPresenter likesPresenter = new LikesPresenter(courseRepository, taskQueue, compositeDisposable);
        BasePresenterInjector.injectTaskQueue(likesPresenter, component.taskQueueProvider.get());
        BasePresenterInjector.injectSettingsStore(likesPresenter, component.settingsStore());
        BasePresenterInjector.injectTracker(likesPresenter, component.trackerProvider.get());
        BasePresenterInjector.injectConnectivity(likesPresenter, component.connectivityProvider.get());
        this.presenter = likesPresenter;

        close.setOnClickListener(this);
        viewShare.setOnClickListener(this);
        // insidePost defaults to false. When it is true, the view-share link is hidden and the
        // quick tip is not offered.
        boolean insidePost = this.getIntent().getBooleanExtra("insidePost", false);
        adapter = new ShareLikesAdapter(this);

        recyclerView.setAdapter(adapter);

        viewShare.setVisibility(insidePost ? View.GONE : View.VISIBLE);

        if(!insidePost)
            NotificationOnboarding.showQuickTipOnce(this, "onLikes", R.string.activity_likes_quick_tip, null);

        LikesPresenter presenter = this.presenter;
        // The post's five ids come from this ActionModel, and every one must be non-null because
        // the checks below reject a null id.
        ActionModel actionModel = (ActionModel) org.parceler.Parcels.unwrap(this.getIntent().getParcelableExtra("extra_action_data"));
        presenter.attachView(this);

        String actionId = actionModel.getActionId();
        String chapterId = actionModel.getChapterId();
        String courseId = actionModel.getCourseId();
        String companyId = actionModel.getCompanyId();
        String userId = actionModel.getUserId();
        // Marks the likes of this post as seen
        LikeSeenTask likeSeenTask = new LikeSeenTask(System.currentTimeMillis(), companyId, courseId, chapterId, actionId, userId);
        // The seen mark is queued before the query is built, so it is queued even if loading the
        // likes fails.
        presenter.taskQueue.enqueueTask(likeSeenTask);
        io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
        String queryUserId = actionModel.getUserId();
        String queryCompanyId = actionModel.getCompanyId();
        String queryCourseId = actionModel.getCourseId();
        String queryChapterId = actionModel.getChapterId();
        String queryActionId = actionModel.getActionId();

        CourseRepository api = presenter.api;
        String queryDocument = PostLikesQuery.queryDocument;
        PostLikesQuery.PostLikesBuilder builder = new PostLikesQuery.PostLikesBuilder();
        // At most 500 likes are requested in one query, and olderThan is never set here, so no
        // paging cursor is supplied.
        builder.limit = 500;
        builder.userId = queryUserId;
        builder.companyId = queryCompanyId;
        builder.courseId = queryCourseId;
        builder.chapterId = queryChapterId;
        builder.actionId = queryActionId;
        // Each check throws with a message naming the missing id, which ends onCreate before the
        // query is created.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(queryUserId, "userId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.companyId, "companyId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.courseId, "courseId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.chapterId, "chapterId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.actionId, "actionId == null");
        PostLikesQuery query = new PostLikesQuery(builder.userId, builder.companyId, builder.courseId,
                builder.chapterId, builder.actionId, builder.limit, builder.olderThan);
        // Loads the users who liked the post and delivers them on the main thread
        Observable observable = ObservableUtils.wrap(15, com.apollographql.apollo.rx2.Rx2Apollo.from(api.apiClient.query(query)));
        Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.single();
        // The query runs on the repository's executor. LATEST backpressure keeps only the newest
        // response if the consumer falls behind, and each response is flattened into items that
        // are then mapped one by one.
        io.reactivex.Flowable flowable = observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(api.executor)).toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .flatMapIterable(new RxFunctions(17)).map(new RxFunctions(18));
        // toList emits a single list only when the source completes, so the view gets all likes at
        // once. The subscription is kept in the presenter's disposables.
        disposables.add(flowable.toList().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(presenter.likesConsumer, presenter.errorHandler));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.presenter.destroy();
    }

    @Override
    public final void showLikes(List<UserLikeViewModel> list) {
        ShareLikesAdapter adapter = this.adapter;
        // The list is replaced rather than appended to, so an empty list clears every row, and
        // notifyDataSetChanged redraws them all.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close finishes with the slide-out animation and viewShare opens ShareActivity. Taps on
        // any other view are ignored.
        if (id != R.id.close) {
            if (id == R.id.viewShare) {
                Intent intent = new Intent(this, ShareActivity.class);
                intent.putExtra("extra_action_data",
                        org.parceler.Parcels.wrap(org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("extra_action_data"))));
                startActivityForResultWithAnimation(intent, 118);
            }
        } else {
            finishWithSlideOut();
        }
    }
}
