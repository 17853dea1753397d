/*
 * Shows the share screen for a program as tabs in a ViewPager2, choosing which tabs to add from a
 * ProgramShareModel passed as the share_model extra. At most one invite-participants tab is added
 * first: either the admin form, which gets the share entries, or a disabled placeholder. An
 * invite-co-curators tab follows when the model allows it. Swiping is off, so only the tabs change
 * pages, and the tab strip is hidden when at most one tab was added.
 */
package com.mivetor.app.view.main;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.InviteCoCuratorFragment;
import com.mivetor.app.view.home.fragments.ProgramFilterPredicate;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;


import java.util.List;

import app.curators.dialogs.ClickDispatcher;

import org.parceler.Parcels;

import app.util.ViewAnimations;

public class ShareProgramActivity extends BaseActivity {

    public static final int DEFAULT_OFFSET = 0;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.close)
    ImageView close;
    public ProgramTabsAdapter tabsAdapter;

    /**
     * True if either permission flag is set; for example, agent false and user true still gives
     * true.
     */
    public static boolean canInviteUsers(ProgramShareMetadata psm) {
        return psm.canInviteUsersAsAgent || psm.canInviteUsersAsUser;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_share_program;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createObservers();
        this.tabsAdapter = new ProgramTabsAdapter(this);
        // Keeps one page on each side of the current one alive off screen.
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.setAdapter(this.tabsAdapter);
        this.viewPager.setUserInputEnabled(false);
        // attach() needs the adapter set above. The mediator also follows later adapter changes,
        // which is why each tab added below calls notifyDataSetChanged.
        new TabLayoutMediator(this.tabLayout, this.viewPager, new ActionDispatcher(25, this)).attach();
        this.viewPager.registerOnPageChangeCallback(new TabTextColorPageListener(this));
        this.close.setOnClickListener(new ClickDispatcher(16, this));
        // The caller must put a Parcels-wrapped ProgramShareModel under the share_model key.
        ProgramShareModel extra = (ProgramShareModel) Parcels.unwrap(getIntent().getParcelableExtra("share_model"));
        // If any entry passes ProgramFilterPredicate(3), the admin invite tab is added with the
        // whole list. Otherwise, if isShare is set, the disabled tab takes its place, and with
        // neither no invite tab is added.
        if (extra.getProgramShareMetadata().stream().anyMatch(new ProgramFilterPredicate(3))) {
            ProgramTabsAdapter programTabsAdapter = this.tabsAdapter;
            List<ProgramShareMetadata> programShareMetadata = extra.getProgramShareMetadata();
            Fragment inviteParticipantsAdminFragment = new InviteParticipantsAdminFragment();
            Bundle bundle = new Bundle();
            // The list is wrapped under PROGRAM_SHARE_METADATA, the same key
            // ShareSelectGroupDialogFragment unwraps from its own arguments.
            bundle.putParcelable("PROGRAM_SHARE_METADATA", Parcels.wrap(programShareMetadata));
            inviteParticipantsAdminFragment.setArguments(bundle);
            programTabsAdapter.fragments.add(inviteParticipantsAdminFragment);
            programTabsAdapter.notifyDataSetChanged();
        } else if (extra.isShare()) {
            ProgramTabsAdapter programTabsAdapter2 = this.tabsAdapter;
            DisabledInviteParticipantsFragment disabledInviteParticipantsFragment = new DisabledInviteParticipantsFragment();
            programTabsAdapter2.fragments.add(disabledInviteParticipantsFragment);
            programTabsAdapter2.notifyDataSetChanged();
        }
        if (extra.isCanInviteCoCurators()) {
            // Only the first entry's subscription id is used, so the list must be non-empty
            // whenever canInviteCoCurators is true.
            String subscriptionId = ((ProgramShareMetadata) extra.getProgramShareMetadata().get(0)).getSubscriptionId();
            String organizationId = extra.getOrganizationId();
            ProgramTabsAdapter programTabsAdapter3 = this.tabsAdapter;
            Fragment inviteCoCuratorFragment = new InviteCoCuratorFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("companyIdcourseId", subscriptionId);
            bundle2.putString("organizationId", organizationId);
            inviteCoCuratorFragment.setArguments(bundle2);
            programTabsAdapter3.fragments.add(inviteCoCuratorFragment);
            programTabsAdapter3.notifyDataSetChanged();
        }
        // 8 is View.GONE and 0 is View.VISIBLE: with zero or one tab the strip is hidden, and with
        // two it is shown.
        this.tabLayout.setVisibility(this.tabsAdapter.fragments.size() <= 1 ? 8 : 0);
    }

    private void createObservers() {
        // Sets the user session by hand from the application's component, then creates a
        // ViewAnimations.KeyboardWatcher bound to this activity.
        BaseActivity_MembersInjector.injectUserSession(this, ((Mivetor) getApplicationContext()).appComponent.userSession());
        new ViewAnimations.KeyboardWatcher(this, null);
    }
}
