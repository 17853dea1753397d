/*
 * Company members screen with a searchable, sortable member list that opens chats, profiles and
 * share lists. onCreate builds CompanyMembersPresenter by hand from the application's
 * AppComponent, registers this activity as its view and wires the list, fast scroller, search box
 * and buttons. Typed text goes into searchEvents, is debounced for 500 ms and handed to a
 * SwitchingCallbackAdapter. Bottom sheets for sort, member and anonymity options report back
 * through the listener interfaces implemented here, and the presenter answers through methods such
 * as showMembers and showError. onDestroy ends the search stream and then the presenter.
 */
package com.mivetor.app.view.companymembers;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.CompositeDisposable;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.mivetor.app.R;
import com.mivetor.app.models.other.AnonymitySettings;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.chat.ChatActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.profile.ProfileActivity;
import com.mivetor.app.view.usershares.UserSharesActivity;

import app.di.AppComponent;
import app.di.ServiceProvider;

import app.dispatch.CallbackDispatcher;
import app.dispatch.MarketingMetadataUpdater;
import app.dispatch.ObservableUtils;

import app.config.ContentRepository;
import app.config.RealmRepository;

import app.members.companymembers.CompanyMembersPresenter;
import app.members.companymembers.GroupActionHandler;

import app.adapters.CourseRepository;
import app.forms.AccountSwitcher;
import app.util.ApiException;
import app.util.DialogBuilder;
import app.util.ViewAnimations;
import app.view.dialog.ThemedDialog;
import app.view.rows.BaseRow;


import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CompanyMembersActivity extends BaseActivity
        implements CompanyMembersPresenter.MembersView, CompanyMembersItemListener,
        TextWatcher, View.OnClickListener,
        MembersSortListener, MemberActionListener, MemberDialogListener {
    public static final int defaultIndex = 0;

    /**
     * String.valueOf turns a null query into "null", and lowercasing makes "Anna" reach
     * presenter.search as "anna".
     */
    public static void applySearchQuery(CompanyMembersActivity companyMembersActivity, String str) {
        companyMembersActivity.presenter3.search(String.valueOf(str).toLowerCase());
    }

    @Inject
    CompanyMembersPresenter presenter3;

    @BindView(R.id.mainScrollLayout)
    RecyclerView recyclerView;

    @BindView(R.id.fastscroll)
    FastScroller fastScroll;

    @BindView(R.id.backArrow)
    ImageView backArrow;

    @BindView(R.id.companyTitle)
    TextView companyTitle;

    @BindView(R.id.searchText)
    EditText searchText;

    @BindView(R.id.searchParent)
    RelativeLayout searchParent;

    @BindView(R.id.sortImage)
    ImageView sortImage;

    @BindView(R.id.moreMenu)
    ImageView moreMenu;

    public CompanyMembersAdapter adapter;
    /**
     * Receives the full box text on every change; only values that survive the 500 ms debounce set
     * up in onCreate move on.
     */
    public final PublishSubject<String> searchEvents = PublishSubject.create();
    /**
     * Owns the debounced search subscription so onDestroy can end it.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();

    /**
     * Only onTextChanged acts; TextWatcher requires the other two callbacks.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String text = String.valueOf(charSequence);
        // Typing "a", "ab", "abc" within 500 ms emits three values, but the debounce passes on
        // only "abc".
        searchEvents.onNext(text);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing the search first drops any pending debounced query before the presenter is
        // destroyed.
        searchDisposables.dispose();
        presenter3.destroy();
    }

    @Override
    public final void applyAnonymitySetting(MemberDialogOption memberDialogOption, CompanyMembersPresenter.PrivacyFlags privacyFlags) {
        AnonymitySettings anonymitySettings;
        CompanyMembersPresenter companyMembersPresenter;
        // The switch keys on ordinal. Options 0 and 1 target the member list setting, 2 and 3
        // target the leaderboard setting, and any other ordinal does nothing, so reordering
        // MemberDialogOption changes this mapping.
        int ordinal = memberDialogOption.ordinal();
        switch (ordinal) {
            case 0:
            case 1:
                companyMembersPresenter = presenter3;
                anonymitySettings = AnonymitySettings.GROUP_MEMBERS_LIST;
                break;
            case 2:
            case 3:
                companyMembersPresenter = presenter3;
                anonymitySettings = AnonymitySettings.GROUP_LEADERBOARDS;
                break;
            default:
                return;
        }
        // The flags from the sheet go to the presenter together with the chosen setting.
        companyMembersPresenter.loadForSettings(privacyFlags, anonymitySettings);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_company_members;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The cast requires the application class to be Mivetor; its AppComponent supplies every
        // dependency below.
        Mivetor application = (Mivetor) getApplicationContext();
        AppComponent component = application.component;

        // Sets BaseActivity's repository field from the component's preferences store.
        BaseActivity_MembersInjector.injectRepository(
                this,
                component.preferencesStore());

        RealmRepository realmRepository2 = AppComponent.realmRepository();
        CourseRepository repository = component.createChatSource.get();
        AccountSwitcher accountSwitcher = component.accountSwitcher();
        PreferencesStore preferencesStore = component.preferencesStore();
        AnalyticsTracker analyticsTracker = component.downloadProvider.get();
        MarketingMetadataUpdater updater = component.marketingMetadataUpdater();
        ContentRepository contentRepository = AppComponent.contentRepository();
        CompositeDisposable router = ServiceProvider.provideRouter(component.appModule);
        Scheduler scheduler = component.appModule.provideUiHelper();
        // Throws NullPointerException if the module returned no scheduler, before the presenter
        // receives it.
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);

        CompanyMembersPresenter companyMembersPresenter = new CompanyMembersPresenter(
                realmRepository2, repository, accountSwitcher,
                preferencesStore, analyticsTracker, updater, contentRepository,
                router, scheduler);

        // Four base presenter dependencies are set after construction through
        // BasePresenterMembersInjector rather than through the constructor.
        BasePresenterMembersInjector.injectTaskQueue(
                companyMembersPresenter,
                component.createNetworkHelper.get());

        BasePresenterMembersInjector.injectRewardRepository(
                companyMembersPresenter,
                component.rewardRepository());

        BasePresenterMembersInjector.injectRewardStore(
                companyMembersPresenter,
                component.routerProvider.get());

        BasePresenterMembersInjector.injectRewardTracker(
                companyMembersPresenter,
                component.lifecycleProvider.get());

        // Only now does presenter3 become non-null; everything above works on the local reference.
        this.presenter3 = companyMembersPresenter;

        new ViewAnimations.KeyboardWatcher(this, null);

        // Without an intent, setup ends here, leaving the presenter's view, the adapter, the
        // listeners and the search stream unset.
        if (getIntent() == null) {
            return;
        }
        // The "companyIdcourseId" extra is stored as the presenter's searchText and is null when
        // the extra is absent.
        String stringExtra = this.getIntent().getStringExtra("companyIdcourseId");
        // Both presenter view references point at this activity so presenter callbacks reach it.
        presenter3.view = presenter3.view2 = this;
        presenter3.searchText = stringExtra;
        this.presenter3.setSortOrder(MembersSortOption.NAME);
        this.searchText.addTextChangedListener(this);
        // The adapter must exist before showMembers runs, since that method diffs against its
        // items.
        this.adapter = new CompanyMembersAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        // The fast scroller is linked only after the recycler is bound and has its adapter.
        this.fastScroll.setRecyclerView(this.recyclerView);
        // Subscriber index 21 receives each debounced string, and its subscription is kept in
        // searchDisposables.
        searchDisposables.add(this.searchEvents.debounce(500L, TimeUnit.MILLISECONDS)
                .subscribe(new SwitchingCallbackAdapter(21, this)));
        backArrow.setOnClickListener(this);
        sortImage.setOnClickListener(this);
        moreMenu.setOnClickListener(this);
        // Scroll events go to a LoadMoreScrollListener that holds this activity.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    @Override
    public void onClick(View view) {
        CompanyMembersPresenter companyMembersPresenter;
        // Ids other than the three handled fall to default and do nothing.
        switch (view.getId()) {
            case R.id.backArrow:
                onBackPressed();
                return;
            case R.id.moreMenu:
                companyMembersPresenter = presenter3;
                // Runs groupIds and then GroupActionHandler 0 on the presenter scheduler, sending
                // results to onRetryLoad and errors to errorHandler; the subscription is kept in
                // the presenter's disposables.
                companyMembersPresenter.disposables.add(ObservableUtils.applyScheduler(companyMembersPresenter.scheduler, companyMembersPresenter.groupIds().flatMap(new GroupActionHandler(companyMembersPresenter, 0))).subscribe(companyMembersPresenter.onRetryLoad, companyMembersPresenter.errorHandler));
                return;
            case R.id.sortImage:
                // The sheet attaches to this activity, which passes its MembersSortListener check.
                new CompanyMembersSortOptionsFragment().show(getSupportFragmentManager(), "CompanyMembersSortOptionsFragment");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onMemberActionSelected(MemberAction memberAction, String groupId) {
        // The id given is passed on as userId in every branch.
        String memberId = groupId;
        switch (memberAction.ordinal()) {
            case 0:
                CompanyMembersPresenter companyMembersPresenter = this.presenter3;
                // Handler 3 runs on groupIds in parallel, and the chat opens without waiting for
                // it.
                companyMembersPresenter.disposables.add(ObservableUtils.applyScheduler(companyMembersPresenter.scheduler, companyMembersPresenter.groupIds()).subscribe(new GroupActionHandler(companyMembersPresenter, 3), companyMembersPresenter.errorHandler));

                // A private chat gets empty strings for company, course, chapter and action, and
                // insidePost false.
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("insidePost", false);
                intent.putExtra("type", "private");
                intent.putExtra("userId", memberId);
                intent.putExtra("companyId", "");
                intent.putExtra("courseId", "");
                intent.putExtra("chapterId", "");
                intent.putExtra("actionId", "");
                startActivityWithAnimation(intent);
                return;
            case 1:
                Intent intent2 = new Intent(this, ProfileActivity.class);
                intent2.putExtra("userId", memberId);
                startActivityWithAnimation(intent2);
                return;
            case 2:
                Intent intent3 = new Intent(this, UserSharesActivity.class);
                intent3.putExtra("userId", memberId);
                startActivityWithAnimation(intent3);
                return;
            // Ordinals above 2 are ignored; the ordinal order of MemberAction decides which screen
            // opens.
            default:
                return;
        }
    }

    @Override
    public final void onSortOptionSelected(MembersSortOption membersSortOption) {
        hideKeyboard2();
        CompanyMembersPresenter companyMembersPresenter = presenter3;
        // The choice is reported through CallbackDispatcher 8 on groupIds and then applied with
        // setSortOrder.
        companyMembersPresenter.disposables.add(ObservableUtils.applyScheduler(companyMembersPresenter.scheduler, companyMembersPresenter.groupIds()).subscribe(new CallbackDispatcher(companyMembersPresenter, 8, membersSortOption), companyMembersPresenter.errorHandler));
        presenter3.setSortOrder(membersSortOption);
        // Ordinal 0 shows the search bar and fast scroller and turns the icon black. Ordinal 1
        // hides both and tints the icon coral. Any other ordinal changes only the sort.
        int ordinal = membersSortOption.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            searchParent.setVisibility(View.GONE);
            fastScroll.setVisibility(View.GONE);
            sortImage.setColorFilter(ContextCompat.getColor(this, R.color.choose_coral));
            return;
        }
        searchParent.setVisibility(View.VISIBLE);
        fastScroll.setVisibility(View.VISIBLE);
        sortImage.setColorFilter(ContextCompat.getColor(this, R.color.black));
    }

    @Override
    public final void showEmpty() {
        CompanyMembersPresenter presenter = presenter3;
        String query = searchText.getText().toString();
        // When the result is empty, COMPLETION sort or an empty box reapplies the current sort.
        // Otherwise the box text is searched again as typed, not lowercased as in
        // applySearchQuery; for example, "Bo" under NAME sort calls search("Bo").
        if (presenter.sortBy == MembersSortOption.COMPLETION || query.isEmpty()) {
            presenter.setSortOrder(presenter.sortBy);
        } else {
            presenter.search(query);
        }
    }

    @Override
    public final void showError(Throwable th) {
        // Any Throwable that is not an ApiException makes this cast throw ClassCastException;
        // NETWORK errors show the no-connection text, and other kinds show the exception message.
        ApiException apiException = (ApiException) th;
        showDialogWithAction(
                this.getString(R.string.error_title_generic),
                apiException.kind == ApiException.ApiExceptionKind.NETWORK ? getString(R.string.no_cloud_connection) : th.getMessage(),
                null,
                ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public final void showHeader(String str, String str2, String str3) {
        CompanyMembersPresenter companyMembersPresenter = presenter3;
        // Handler 5 runs on groupIds while the editor chat opens.
        companyMembersPresenter.disposables.add(ObservableUtils.applyScheduler(companyMembersPresenter.scheduler, companyMembersPresenter.groupIds()).subscribe(new GroupActionHandler(companyMembersPresenter, 5), companyMembersPresenter.errorHandler));

        Intent intent = new Intent(this, ChatActivity.class);
        // The three arguments become companyId, courseId and userId for a talktoeditor chat.
        intent.putExtra("type", "talktoeditor");
        intent.putExtra("insidePost", false);
        intent.putExtra("companyId", str);
        intent.putExtra("courseId", str2);
        intent.putExtra("userId", str3);
        startActivityWithAnimation(intent);
    }

    public final void showMemberOptions(String str) {
        ArrayList arrayList = new ArrayList();
        // The current user gets no SEND_MESSAGE row, so the user's own id gives two options and
        // any other id gives three.
        if (!presenter3.companyRepo.getUserId().equals(str)) {
            arrayList.add(MemberAction.SEND_MESSAGE);
        }
        arrayList.add(MemberAction.VIEW_PROFILE);
        arrayList.add(MemberAction.VIEW_SHARES);
        CompanyMemberOptionsFragment companyMemberOptionsFragment = new CompanyMemberOptionsFragment();
        Bundle bundle = new Bundle();
        // Selector 25 turns the actions into integers for the bundle, and
        // CompanyMemberOptionsFragment reads them with selector 24; USER_ID carries the member id
        // along.
        bundle.putIntegerArrayList("OPTION", new ArrayList<>((Collection<? extends Integer>) ObservableUtils.mapStream(25, arrayList.stream()).collect(Collectors.toList())));
        bundle.putString("USER_ID", str);
        companyMemberOptionsFragment.setArguments(bundle);
        companyMemberOptionsFragment.show(getSupportFragmentManager(), "CompanyMemberOptionsFragment");
    }

    @Override
    public final void hideProgress2() {
        hideProgress();
    }

    @Override
    public final void showMembers(List<BaseRow> list) {
        CompanyMembersAdapter companyMembersAdapter = this.adapter;
        // The diff is computed before items is cleared, so it compares the old rows with the new
        // list; detectMoves is true.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CompanyMembersAdapter.MembersDiffCallback(companyMembersAdapter.items, list), true);
        companyMembersAdapter.items.clear();
        companyMembersAdapter.items.addAll(list);
        diffResult.dispatchUpdatesTo(companyMembersAdapter);
        // A non-empty list is scrolled to the top after each update.
        if (adapter.items.size() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public final void showNoAccess() {
        // Shown without a title.
        this.showDialogWithAction(null, this.getString(R.string.dialog_error_disable_anonymity), null, ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public final void showPrivacy(CompanyMembersPresenter.PrivacyFlags privacyFlags) {
        ArrayList arrayList = new ArrayList();
        // showNames false adds SHOW_MEMBER_LIST and true adds REMOVE_MEMBER_LIST; showPhotos picks
        // between SHOW_LEADERBOARD and REMOVE_LEADERBOARD the same way, so the sheet always gets
        // exactly two options.
        arrayList.add(!privacyFlags.showNames ? MemberDialogOption.SHOW_MEMBER_LIST : MemberDialogOption.REMOVE_MEMBER_LIST);
        arrayList.add(!privacyFlags.showPhotos ? MemberDialogOption.SHOW_LEADERBOARD : MemberDialogOption.REMOVE_LEADERBOARD);
        CompanyAnonymitySettingsFragment companyAnonymitySettingsFragment = new CompanyAnonymitySettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("OPTION", new ArrayList<>((Collection<? extends Integer>) ObservableUtils.mapStream(23, arrayList.stream()).collect(Collectors.toList())));
        // The flags travel under VIEWMODEL, while the sheet's onCreateView reads only OPTION from
        // its arguments.
        bundle.putSerializable("VIEWMODEL", privacyFlags);
        companyAnonymitySettingsFragment.setArguments(bundle);
        companyAnonymitySettingsFragment.show(getSupportFragmentManager(), "CompanyAnonymitySettingsFragment");
    }

    @Override
    public final void showTitle(String str) {
        companyTitle.setText(str);
    }

    public final void toggleAnonymity(boolean z) {
        if (z) {
            CompanyMembersPresenter companyMembersPresenter = this.presenter3;
            // Unlike the other presenter calls here, this subscription is not wrapped in
            // applyScheduler.
            companyMembersPresenter.disposables.add(companyMembersPresenter.groupIds().subscribe(new GroupActionHandler(companyMembersPresenter, 4), companyMembersPresenter.errorHandler));
            return;
        }
        // A false value only shows an informational dialog whose OK action does nothing.
        DialogBuilder.createTextOkDialog(this, getString(R.string.activity_company_members_curator_chat_disabled), getString(R.string.activity_company_members_curator_chat_disabled_description), () -> {}, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }
}
