package app.dispatch;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

import app.model.items.SelectableItem;
import app.program.publish.ProgramPublished;

/**
 * One mapping function whose {@code kind} picks the body that runs, with the owner and the
 * argument the caller captured.
 */
public final class DispatchingMapper implements Function {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DispatchingMapper(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    public DispatchingMapper(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 2: {
                // The per-course sync (QueryChainFunction case 1; owner the SyncManager, arg the
                // user's subscriptions): the stored user and subscription row are handed on, the
                // next step (ChapterQueryFunction) reads what it needs itself.
                return io.reactivex.Observable.just(obj);
            }
            case 3: {
                // SyncUseCase.fetchData (arg the channel urn): the channel's changes since the
                // stored query time (from the start when none is stored), written into Realm by
                // ActionHandler case 7.
                app.apollo.retry.SyncUseCase useCase = (app.apollo.retry.SyncUseCase) this.owner;
                String urn = (String) this.arg;
                com.mivetor.app.models.realm.ChatQueryTimestamp stamp =
                        (com.mivetor.app.models.realm.ChatQueryTimestamp) ((app.reactive.ValueHolder) obj).value;
                double since = stamp != null ? stamp.realmGet$timestamp() : 0;
                return com.apollographql.apollo.rx2.Rx2Apollo.from(useCase.appRepository.apiClient.query(
                        new app.graphql2.ChatChannelChangesQuery(urn, com.apollographql.apollo.api.Input.absent(), since)))
                        .flatMap(new app.adapters.ActionHandler(useCase.appRepository, 7));
            }
            case 6: {
                // The organizations a course may be published to (LambdaDispatcher case 5; owner
                // the course's test-company flag, arg the current organization): the list goes on
                // as the server sent it; nothing in the tree shows a rule that narrows it by the two.
                return obj;
            }
            case 19: {
                // A member's shares screen's live post changes (LazyFetchCallable kind 0; owner its
                // PostMapper2, arg the member's id, which its posts query through ChapterDownloadTask and
                // CombinedLoader names as the user): the changes of the selected subscription's course by that member,
                // written into Realm as they come (ActionHandler) and handed on as the changes
                // payload JourneySyncConsumer case 3 reads.
                app.feed.PostMapper2 mapper = (app.feed.PostMapper2) this.owner;
                String slug = (String) ((app.reactive.ValueHolder) obj).value;
                app.subscriptions.PostsChangesSubscription.Builder builder = new app.subscriptions.PostsChangesSubscription.Builder();
                builder.companyId = app.util.StringUtils.prefixOf(slug);
                builder.courseId = app.util.StringUtils.suffixOf(slug);
                builder.type = com.apollographql.apollo.api.Input.fromNullable(app.course.ShareMode.ALL);
                builder.userIds = com.apollographql.apollo.api.Input.fromNullable(java.util.Collections.singletonList((String) this.arg));
                app.adapters.CourseRepository repository = mapper.apiClient;
                return new app.apollo.retry.RetryingStream<>(repository.apiClient.subscribe(builder.build()), "PostsChanges").load()
                        .doOnNext(new app.adapters.ActionHandler(repository, 1))
                        .map(response -> ((app.subscriptions.PostsChangesSubscription.Data) ((com.apollographql.apollo.api.Response) response).getData()).listenPostsForSubscriptionChanges)
                        .toFlowable(io.reactivex.BackpressureStrategy.LATEST);
            }
            case 7: {
                // RewardRepository.loadRewards (owner the repository, arg the action id; obj the selected
                // program's key): the rewards the local store holds for that action, as view models
                // (RewardViewModelMapper). Read once: nothing in the tree pushes reward changes here.
                app.reactive.ValueHolder program = (app.reactive.ValueHolder) obj;
                String actionId = (String) this.arg;
                return io.reactivex.Flowable.fromCallable(() -> {
                    io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                    try {
                        List<Object> rewards = new java.util.ArrayList<>();
                        for (Object reward : realm.where(com.mivetor.app.models.realm.CourseReward.class).equalTo("eventData", actionId).findAll()) {
                            rewards.add(new app.forms.RewardViewModelMapper(program, actionId).map(reward).blockingFirst());
                        }
                        return rewards;
                    } finally {
                        realm.close();
                    }
                });
            }
            case 28: {
                // EditCoursePresenter.saveCourse (arg the save intent): the uploaded thumbnail url
                // (null leaves the image as it is, "" removes it) goes on the form, the form is
                // sent as the course update, and the intent goes on to onSaved. The form has no
                // settable field for the logo url (imageUrlAlt is fixed absent), so it is not sent.
                app.course.edit.EditCoursePresenter presenter = (app.course.edit.EditCoursePresenter) this.owner;
                android.util.Pair urls = (android.util.Pair) obj;
                app.course.Course2.CourseBuilder form = presenter.formState;
                if (urls.first != null) {
                    form.imageUrl = com.apollographql.apollo.api.Input.fromNullable((String) urls.first);
                }
                Object intent = this.arg;
                return presenter.mediaRepository.postCourseUpdate(form.build(), presenter.courseId).map(result -> intent);
            }
            case 29: {
                // CourseDuplicator mode 0 (owner the course editor, arg the user's organizations
                // as programs): the program the course belongs to (keyed by the course's
                // organization; null when none is listed) with the whole list, for programHandler.
                com.mivetor.app.models.realm.UserSubscriptionData course = (com.mivetor.app.models.realm.UserSubscriptionData) obj;
                List programs = (List) this.arg;
                app.course.edit.EditCoursePresenter2.Program own = null;
                for (Object item : programs) {
                    app.course.edit.EditCoursePresenter2.Program program = (app.course.edit.EditCoursePresenter2.Program) item;
                    if (program.key != null && program.key.equals(course.getOrganizationId())) {
                        own = program;
                        break;
                    }
                }
                return new android.util.Pair<>(own, programs);
            }
            case 9: {
                // The explore search (SearchStreamFactory.search; owner the factory, arg the
                // scheduler): the user's explore courses (the cached list, loaded when empty;
                // ListMapper2 kind 0) that match the query (SyncPredicate kind 1), joined with the
                // stored user's search terms (AnrFeatures kind 6) into rows (ListMapper2 kind 1).
                // The rows keep the server's order: nothing in the tree orders them by the sort
                // option.
                app.feed.SearchStreamFactory factory = (app.feed.SearchStreamFactory) this.owner;
                io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.arg;
                app.feed.SearchStreamFactory.SearchQuery query = (app.feed.SearchStreamFactory.SearchQuery) obj;
                io.reactivex.Observable courses = factory.courseStore.items.take(1)
                        .flatMap(new app.feed.ListMapper2(factory, 0))
                        .map(list -> ((List) list).stream().filter(new app.apollo.retry.SyncPredicate(1, query)).collect(java.util.stream.Collectors.toList()));
                io.reactivex.Observable terms = factory.dataSource.observeCurrentUser(scheduler).toObservable()
                        .map(new app.forms.AnrFeatures(6));
                return io.reactivex.Observable.combineLatest(courses, terms, (list, searchTerms) -> new android.util.Pair<>(list, searchTerms))
                        .map(new app.feed.ListMapper2(factory, 1));
            }
            case 5: {
                // The publish-availability toggle went through: reports the toggled item (owner is
                // the item list, arg its id) by name, published when it is now ticked. The error
                // path undoes the same tick, so the tick is the state the request asked for.
                String itemId = (String) this.arg;
                for (Object item : (List) this.owner) {
                    SelectableItem selectable = (SelectableItem) item;
                    if (selectable.getId().equals(itemId)) {
                        return new ProgramPublished(selectable.getName(), selectable.isChecked());
                    }
                }
                throw new NoSuchElementException("No item with id " + itemId);
            }
            case 21: {
                // ImageActivity's audio: the https url gets the query string of the course signature
                // whose CDN url prefixes it (as study answers are signed); with no such signature
                // the url is played as it is.
                String url = (String) this.arg;
                com.mivetor.app.models.api.Signature signature =
                        ((com.mivetor.app.models.api.SignatureResponse) obj).findSignature(url).value;
                return signature != null ? url + signature.getQueryString() : url;
            }
            case 14: {
                // The plans screen (owner the screen's dependencies, arg the screen): one row per
                // organization the stored user manages billing for - its billing subscription from
                // the server (a PlanItem), or the free plan when it has none (a TextItem).
                app.feed.ChapterDependencies dependencies = (app.feed.ChapterDependencies) this.owner;
                android.content.Context context = (android.content.Context) this.arg;
                List<String> organizationIds = new java.util.ArrayList<>(((com.mivetor.app.models.realm.User) obj).getBillingManagerOrganizations());
                java.util.Map<String, String> names = new java.util.HashMap<>();
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                try {
                    for (String id : organizationIds) {
                        com.mivetor.app.models.realm.UserOrganization organization = realm.where(com.mivetor.app.models.realm.UserOrganization.class).equalTo("id", id).findFirst();
                        names.put(id, organization != null ? organization.getName() : id);
                    }
                } finally {
                    realm.close();
                }
                return io.reactivex.Observable.fromIterable(organizationIds)
                        .concatMap(id -> com.apollographql.apollo.rx2.Rx2Apollo.from(dependencies.localStore.apiClient.query(new app.graphql2.OrgBillingSubscriptionQuery(id)))
                                .map(response -> {
                                    app.graphql2.OrgBillingSubscriptionQuery.Data data = (app.graphql2.OrgBillingSubscriptionQuery.Data) ((com.apollographql.apollo.api.Response) response).getData();
                                    app.graphql2.OrgBillingSubscriptionQuery.GetOrgBillingSubscription billing = data != null ? data.getOrgBillingSubscription : null;
                                    if (billing == null) {
                                        return (app.view.item.ContentItem) new app.view.item.TextItem(names.get(id));
                                    }
                                    return (app.view.item.ContentItem) new item.PlanItem(names.get(id), billing.plan != null ? billing.plan.name : null,
                                            context.getString(app.feed.BillingPlanLabels.getBillingLabelResId(String.valueOf(billing.billingPeriod))),
                                            billing.price + " " + billing.priceCurrency, billing.status,
                                            billing.nextPaymentAt != null ? billing.nextPaymentAt.longValue() : 0L);
                                }))
                        .toList()
                        .toObservable();
            }
            case 24: {
                // CompanyMembersPresenter.setSortOrder (arg the sort order; obj the group's
                // subscription id): the stored subscription, then its company's members.
                app.members.companymembers.CompanyMembersPresenter presenter = (app.members.companymembers.CompanyMembersPresenter) this.owner;
                return presenter.memberRepo.observeMembers(presenter.scheduler, (String) obj)
                        .filter(new app.feed.MappingFunction(10))
                        .switchMap(holder -> members(presenter, (app.reactive.ValueHolder) holder, "", (com.mivetor.app.view.companymembers.MembersSortOption) this.arg));
            }
            case 25: {
                // CompanyMembersPresenter.search (arg the search text; obj the stored subscription).
                app.members.companymembers.CompanyMembersPresenter presenter = (app.members.companymembers.CompanyMembersPresenter) this.owner;
                return members(presenter, (app.reactive.ValueHolder) obj, (String) this.arg, presenter.sortBy);
            }
            case 0: {
                // The archive path of MainEventHandler kind 6 (owner the SubscriptionChanger, arg
                // the archived subscription's id, possibly empty; obj every stored subscription):
                // the app moves on to the first other active subscription, if there is one.
                app.dispatch.SubscriptionChanger changer = (app.dispatch.SubscriptionChanger) this.owner;
                String archivedId = (String) this.arg;
                for (Object item : (List) obj) {
                    com.mivetor.app.models.realm.UserSubscriptionData subscription = (com.mivetor.app.models.realm.UserSubscriptionData) item;
                    String id = subscription.getId();
                    if (id != null && !id.equals(archivedId) && subscription.isActive()) {
                        changer.changeSubscription(id);
                        return io.reactivex.Observable.just(id);
                    }
                }
                return io.reactivex.Observable.empty();
            }
            case 10: {
                // DrawerClickListener's free-tier workspace (owner the drawer's SessionHolder, arg
                // the presenter's scheduler; obj the CreateFreeTierOrganization response): the
                // user is read again from the server (so the store holds the new workspace), then
                // the created workspace goes on to MainConsumer 15, which selects it.
                // The scheduler is applied by the caller (ObservableUtils.applySchedulers).
                app.feed.SessionHolder holder = (app.feed.SessionHolder) this.owner;
                app.graphql.CreateFreeTierOrganizationMutation.Data data =
                        (app.graphql.CreateFreeTierOrganizationMutation.Data) ((com.apollographql.apollo.api.Response) obj).getData();
                String workspace = data.createFreeTierOrganization;
                return holder.courseRepository.fetchUserBadges(holder.preferencesStore.getUserId())
                        .map(stored -> workspace);
            }
            case 11: {
                // ChapterStreamMapper kind 1 (owner the subscription, arg the student holder; obj
                // the subscription's description with its references filled in): the
                // subscription and its rendered description go on together. A reading: nothing in
                // the tree consumes this stream yet.
                return io.reactivex.Flowable.just(new android.util.Pair<>(this.owner, (String) obj));
            }
            case 12: {
                // ChapterStateMapper kind 3 (owner the FeedItemFactory, arg the key holder; obj the
                // translated feed items): the whole journey's first page, built as the filtered
                // pages are (ChapterStreamMapper 4 and 5): the stored post count of the key, the
                // journey header row first and the empty label when there is nothing, as the pair
                // (count, list) whose second ChapterMappers kind 6 reads.
                app.feed.FeedItemFactory factory = (app.feed.FeedItemFactory) this.owner;
                String key = (String) ((app.reactive.ValueHolder) this.arg).value;
                return io.reactivex.Flowable.fromCallable(new app.config.ClientDataLoader(factory.feedRepository, key, 13))
                        .map(new app.chapter.ChapterStreamMapper(factory, obj, null, com.mivetor.app.view.journey.JourneyFilter.NONE, 5));
            }
            case 17: {
                // SwitchCallable kind 2 (owner the DownloadDependencies, arg the scheduler; obj the
                // selected chapter id as an optional value): the stored chapter for that id, as an
                // optional row; no selection gives an empty row.
                app.feed.DownloadDependencies dependencies = (app.feed.DownloadDependencies) this.owner;
                io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.arg;
                Object chapterId = ((app.reactive.ValueHolder) obj).value;
                if (chapterId == null) {
                    return io.reactivex.Flowable.just(new app.reactive.ValueHolder(null));
                }
                return dependencies.userRepository.observeChapter(scheduler, (String) chapterId);
            }
            default:
                throw new IllegalStateException("unknown case " + this.kind);
        }
    }

    /** The company's members matching the text, with the stored user, as the list's rows: by name
     * (UserBundleMapper default) or, sorted by completion, by rank (UserBundleMapper kind 4). */
    private static io.reactivex.Flowable members(app.members.companymembers.CompanyMembersPresenter presenter, app.reactive.ValueHolder holder,
                                                 String text, com.mivetor.app.view.companymembers.MembersSortOption sortBy) {
        com.mivetor.app.models.realm.UserSubscriptionData subscription = (com.mivetor.app.models.realm.UserSubscriptionData) holder.value;
        boolean byRank = sortBy == com.mivetor.app.view.companymembers.MembersSortOption.COMPLETION;
        io.reactivex.Observable<List> list = byRank
                ? com.apollographql.apollo.rx2.Rx2Apollo.from(presenter.accountRepo.apiClient.query(new app.graphql2.CompanyUsersCompletionQuery(500.0d, text,
                        subscription.realmGet$courseId(), subscription.realmGet$companyId())))
                        .map(response -> (List) ((app.graphql2.CompanyUsersCompletionQuery.Data) ((com.apollographql.apollo.api.Response) response).getData()).companyUsers)
                : presenter.accountRepo.searchCourses(text, subscription.realmGet$companyId()).map(users -> (List) users);
        return list.toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .switchMap(users -> presenter.memberRepo.observeCurrentUser(presenter.scheduler)
                        .map(user -> new app.bundles.UserBundleMapper(byRank ? 4 : 0, users).apply(holder, user)));
    }
}
