/*
 * Runs one of many screen-specific click actions, chosen by an integer type that is fixed when the
 * listener is built, so a single listener class can serve many activities, fragments, adapters and
 * view holders. Each branch casts target and data to the types it expects. It then launches an
 * activity, shows a dialog, or forwards to a listener or callback that the target holds. The
 * constructor only stores its arguments, so a type paired with the wrong target or data fails with
 * a ClassCastException at click time. Types 0 through 28 have their own case, and every other
 * value runs the default message branch.
 */
package com.mivetor.app.view.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.view.actions.certificate.CertificateActivity;
import com.mivetor.app.view.actions.certificate.RequestCertificateActivity;
import com.mivetor.app.view.actions.internallink.InternalLinkActivity;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.chat.ChatActivity;
import com.mivetor.app.view.chat.viewholders.OtherUserChatViewHolder;
import com.mivetor.app.view.deeplink.DeeplinkJoinProgramActivity;
import com.mivetor.app.view.deeplink.joingroup.DeeplinkJoinGroupFragment;
import com.mivetor.app.view.explore.main.ExploreFragment;
import com.mivetor.app.view.explore.search.ExploreSearchActivity;
import com.mivetor.app.view.explore.search.viewholder.ExploreSearchCategoryViewHolder;
import com.mivetor.app.view.explore.search.viewholder.ExploreSearchViewHolder;
import com.mivetor.app.view.ellazo.curators.adapters.AssessmentsAdapterViewHolder;
import com.mivetor.app.view.ellazo.curators.adapters.ChooseAdapterViewHolder;
import com.mivetor.app.view.ellazo.curators.adapters.LanguageViewHolder;
import com.mivetor.app.view.ellazo.curators.adapters.ResourceFileViewHolder;
import com.mivetor.app.view.ellazo.curators.adapters.ResourceLinkViewHolder;
import com.mivetor.app.view.ellazo.curators.dialogs.LanguagesDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramOwnerDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ResourceFileOptionsDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ResourcesLinkOptionsDialogFragment;
import com.mivetor.app.view.ellazo.curators.program.CuratorEmailItem;
import com.mivetor.app.view.ellazo.curators.program.ManageCuratorsActivity;
import com.mivetor.app.view.ellazo.curators.program.ManageCuratorsEmailViewHolder;
import com.mivetor.app.view.ellazo.curators.program.ManageCuratorsRunnable;
import com.mivetor.app.view.ellazo.curators.program.ManageProgramSettingsActivity;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.home.fragments.HomeActiveDialogFragment;
import com.mivetor.app.view.home.fragments.HomeFragment;
import com.mivetor.app.view.home.fragments.ProgramsGroupFragment;
import com.mivetor.app.view.journey.JourneyCallbacks;
import com.mivetor.app.view.journey.viewholders.HeaderJourneyViewHolder;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.MainActivityActionRunnable;
import com.mivetor.app.view.main.ProgramSelectGroupAdapter;
import com.mivetor.app.view.main.ProgramSelectGroupDialogFragment;
import com.mivetor.app.view.main.ProgramShareGroupAdapter;
import com.mivetor.app.view.main.ProgramShareMetadata;
import com.mivetor.app.view.main.RightDrawerActions;
import com.mivetor.app.view.main.ShareSelectGroupDialogFragment;
import com.mivetor.app.view.main.viewholders.ExploreCourseCategoryViewHolder;
import com.mivetor.app.view.main.viewholders.ExploreHeaderSubscriptionViewHolder;
import com.mivetor.app.view.main.viewholders.ExploreViewMoreViewHolder;
import com.mivetor.app.view.main.viewholders.HomeCourseCategoryViewHolder;
import com.mivetor.app.view.main.viewholders.HomeViewMoreViewHolder;
import com.mivetor.app.view.main.viewholders.RightDrawerViewHolder;
import com.mivetor.app.view.messages.MessageActionListener;
import com.mivetor.app.view.messages.viewholders.MessageLearnerCuratorViewHolder;
import com.mivetor.app.view.misc.VideoActivity;

import app.cards.LearnerCuratorMessage;
import listeners.ChatItemListener;
import chatlist.ChatMessage2;
import app.company.CreateCompanyDialogFragment;
import app.course.edit.EditCoursePresenter2;
import app.deeplink.AccessCodePresenter;
import app.deeplink.JoinProgramPresenter;
import app.course2.CourseTemplateItem;
import app.curators.OptionEditListener;
import app.view.dialog.ThemedDialog;
import app.content.types.ProjectItem;
import app.content.types.SubscriptionItem;
import app.model.GroupRow;
import app.model2.SortedKey;
import media.ImageItem;
import app.model.ActionRow;
import app.model.CardRow;
import app.model.FeedItem;
import app.model.ProgramRow;
import app.view.rows2.LinkRow;
import app.view.rows2.TitleRow;
import imagesearch.SearchImageViewHolder;
import templates.TemplateViewHolder;
import app.util.DialogBuilder;
import app.util.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared click listener; {@code type} selects which screen's handler runs with the
 * {@code target} and {@code data} it was created with.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Values 0 to 28 map to their own case; any other value, negative
     * ones included, runs the default branch.
     */
    public final int type;
    /**
     * The object the action works on: an activity, fragment, adapter or view holder, depending on
     * type. Each branch casts it to its own expected class.
     */
    public final Object target;
    /**
     * Per-branch payload such as a URL, model row, list or callback. Branches 3, 8, 9, 20, 28 and
     * the default test it for null and then do nothing; the other branches use it directly.
     */
    public final Object data;

    /**
     * Only stores the three values. No type or null checking happens until onClick casts them.
     */
    public ActionClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /**
     * Reads only final fields, so every click on the same view reruns the same action with the
     * same objects.
     */
    @Override
    public final void onClick(View view) {
        // Every case ends in a break, so no branch falls through into the next one.
        switch (type) {
            case 0:
                // The target is cast to CaptureActivity and then used through its BaseActivity
                // type, whose launchActivity starts the video screen.
                BaseActivity baseActivity = (CaptureActivity) this.target;
                String url = (String) this.data;
                int captureState = CaptureActivity.DEFAULT_STATE;
                // Tries to resolve the URL to a local file path. When the result is null or empty,
                // the original URL string is parsed instead, so an unresolved URL still reaches
                // the video screen unchanged.
                String resolvedPath = FileUtils.getPath(baseActivity, Uri.parse(url));
                Uri uri = Uri.parse(!TextUtils.isEmpty(resolvedPath) ? resolvedPath : url);
                Intent videoIntent = new Intent(baseActivity, VideoActivity.class);
                // The video screen gets the URI back as a string under contentUrl, not as a Uri
                // extra.
                videoIntent.putExtra("contentUrl", uri.toString());
                baseActivity.launchActivity(videoIntent);
                break;
            case 1:
                CertificateActivity certificateActivity = (CertificateActivity) this.target;
                ActionModel actionmodel = (ActionModel) this.data;
                int certificateState = CertificateActivity.DEFAULT_STATE;
                Intent intent = new Intent(certificateActivity, RequestCertificateActivity.class);
                // The action model is wrapped with Parceler so it can travel as a Parcelable
                // extra.
                intent.putExtra("extra_action_data", org.parceler.Parcels.wrap(actionmodel));
                certificateActivity.launchActivity(intent);
                // Finishing the certificate screen right after the launch takes it off the back
                // stack, so Back from the request screen does not return to it.
                certificateActivity.finish();
                break;
            case 2:
                InternalLinkActivity internalLinkActivity = (InternalLinkActivity) this.target;
                String link = (String) this.data;
                int linkState = InternalLinkActivity.DEFAULT_STATE;
                // Asks before opening. The yes button runs ActionRunnable2 with the activity,
                // selector 1 and the link; the no button gets null, so it only closes the dialog.
                DialogBuilder.createDialogWithButtons(internalLinkActivity, R.string.open_in_browser, 0, android.R.string.yes, android.R.string.no, new ActionRunnable2(internalLinkActivity, 1, link), null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
                break;
            case 3:
                // The holder's bound message supplies the user; the data slot carries the chat
                // listener.
                OtherUserChatViewHolder otherUserChatViewHolder = (OtherUserChatViewHolder) this.target;
                ChatItemListener chatItemListener = (ChatItemListener) this.data;
                int chatViewType = OtherUserChatViewHolder.VIEW_TYPE;
                ChatMessage2 chatMessage2 = otherUserChatViewHolder.message;
                // Acts only when both the bound message and the listener are present. The listener
                // is cast to ChatActivity to open the sender's profile by id and name.
                if (chatMessage2 != null && chatItemListener != null) {
                    ((ChatActivity) chatItemListener).openUserProfile(chatMessage2.userId, chatMessage2.userName);
                    break;
                }
                break;
            case 4:
                // Delegates straight to a static helper on the join-program activity, passing the
                // presenter's launch parameters.
                DeeplinkJoinProgramActivity.showZoomedImage((DeeplinkJoinProgramActivity) this.target, (JoinProgramPresenter.LaunchParams) this.data);
                break;
            case 5:
                DeeplinkJoinGroupFragment deeplinkJoinGroupFragment = (DeeplinkJoinGroupFragment) this.target;
                AccessCodePresenter.AccessCodeResult accessCodeResult = (AccessCodePresenter.AccessCodeResult) this.data;
                int joinGroupValue = DeeplinkJoinGroupFragment.DEFAULT_VALUE;
                // The access-code result's courseId becomes the group id that the drawer screen is
                // asked to expand.
                String groupId = accessCodeResult.courseId;
                Intent intent2 = new Intent(deeplinkJoinGroupFragment.requireContext(), DrawerActivity.class);
                intent2.putExtra("expand_group", groupId);
                intent2.setFlags(872448000);
                deeplinkJoinGroupFragment.startActivity(intent2);
                // The host activity finishes after starting the drawer screen.
                // overridePendingTransition(0, 0) then removes the transition animation, so the
                // switch shows no animation.
                deeplinkJoinGroupFragment.requireActivity().finish();
                deeplinkJoinGroupFragment.requireActivity().overridePendingTransition(0, 0);
                break;
            case 6:
                ExploreSearchCategoryViewHolder exploreSearchCategoryViewHolder = (ExploreSearchCategoryViewHolder) this.target;
                LinkRow linkRow = (LinkRow) this.data;
                int categoryViewType = ExploreSearchCategoryViewHolder.VIEW_TYPE;
                // The link row's label, not its link, is the category id handed to the search
                // activity.
                String categoryId = linkRow.label;
                ((ExploreSearchActivity) exploreSearchCategoryViewHolder.listener).setCategoryId(categoryId);
                break;
            case 7:
                ExploreSearchViewHolder exploreSearchViewHolder = (ExploreSearchViewHolder) this.target;
                TitleRow titleRow = (TitleRow) this.data;
                int searchViewType = ExploreSearchViewHolder.VIEW_TYPE;
                // The title row's text becomes the new search query on the search activity reached
                // through the holder's listener.
                String query = titleRow.text;
                ((ExploreSearchActivity) exploreSearchViewHolder.listener).setSearchQuery(query);
                break;
            case 8:
                AssessmentsAdapterViewHolder assessmentsAdapterViewHolder = (AssessmentsAdapterViewHolder) this.target;
                OptionEditListener optionEditListener = (OptionEditListener) this.data;
                int assessmentIndex = AssessmentsAdapterViewHolder.DEFAULT_INDEX;
                if (optionEditListener != null) {
                    // Removes the option at the holder's current adapter position. With no
                    // listener the click does nothing.
                    optionEditListener.removeOption(assessmentsAdapterViewHolder.getAdapterPosition());
                    break;
                }
                break;
            case 9:
                ChooseAdapterViewHolder chooseAdapterViewHolder = (ChooseAdapterViewHolder) this.target;
                OptionEditListener optionEditListener2 = (OptionEditListener) this.data;
                int chooseIndex = ChooseAdapterViewHolder.DEFAULT_INDEX;
                if (optionEditListener2 != null) {
                    // Same removal as the assessment case, for the choose-option holder.
                    optionEditListener2.removeOption(chooseAdapterViewHolder.getAdapterPosition());
                    break;
                }
                break;
            case 10:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) this.target;
                LanguagesDialogFragment.LanguagesCallback languagesCallback = (LanguagesDialogFragment.LanguagesCallback) this.data;
                // The bound SortedKey supplies both the key and the value reported to the
                // languages dialog.
                SortedKey language = languageViewHolder.item;
                String languageKey = language.key;
                // The callback is an ActionDispatcher whose target is the languages dialog. The
                // dialog's own listener receives the key and value pair, and only after that is
                // the dialog dismissed.
                LanguagesDialogFragment languagesDialogFragment = (LanguagesDialogFragment) ((ActionDispatcher) languagesCallback).target;
                languagesDialogFragment.listener.onPairSelected(languageKey, language.value);
                languagesDialogFragment.dismiss();
                break;
            case 11:
                ResourceFileViewHolder resourceFileViewHolder = (ResourceFileViewHolder) this.target;
                ResourceFileOptionsDialogFragment.Host host = (ResourceFileOptionsDialogFragment.Host) this.data;
                int fileType = ResourceFileViewHolder.TYPE_FILE;
                int filePosition = resourceFileViewHolder.getAdapterPosition();
                ((ActionDispatcher) host).onItemSelected(filePosition);
                break;
            case 12:
                ResourceLinkViewHolder resourceLinkViewHolder = (ResourceLinkViewHolder) this.target;
                ResourcesLinkOptionsDialogFragment.Host host2 = (ResourcesLinkOptionsDialogFragment.Host) this.data;
                int linkType = ResourceLinkViewHolder.TYPE_LINK;
                int linkPosition = resourceLinkViewHolder.getAdapterPosition();
                ((ActionDispatcher) host2).onItemSelected(linkPosition);
                break;
            case 13:
                ManageCuratorsEmailViewHolder manageCuratorsEmailViewHolder = (ManageCuratorsEmailViewHolder) this.target;
                CuratorEmailItem curatorEmailItem = (CuratorEmailItem) this.data;
                int curatorPosition = ManageCuratorsEmailViewHolder.DEFAULT_POSITION;
                String curatorName = curatorEmailItem.name;
                ManageCuratorsActivity manageCuratorsActivity = (ManageCuratorsActivity) manageCuratorsEmailViewHolder.listener;
                // Shows a destructive confirmation. Only the remove button runs
                // ManageCuratorsRunnable with the curator's name and selector 0; cancel passes
                // null and just closes.
                DialogBuilder.createCustomDialog(manageCuratorsActivity, manageCuratorsActivity.getString(R.string.remove_curator_dialog_title), manageCuratorsActivity.getString(R.string.remove_curator_dialog_message), manageCuratorsActivity.getString(R.string.global_remove), manageCuratorsActivity.getString(R.string.global_cancel), new ManageCuratorsRunnable(manageCuratorsActivity, curatorName, 0), null, ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG).show();
                break;
            case 14:
                ManageProgramSettingsActivity manageProgramSettingsActivity = (ManageProgramSettingsActivity) this.target;
                List ownerCandidates = (List) this.data;
                int ownerSettingsState = ManageProgramSettingsActivity.DEFAULT_STATE;
                ProgramOwnerDialogFragment programOwnerDialogFragment = new ProgramOwnerDialogFragment();
                Bundle bundle = new Bundle();
                // The raw owner-candidate list is Parceler-wrapped into the dialog's arguments
                // under DATA_EXTRA before the dialog is shown.
                bundle.putParcelable("DATA_EXTRA", org.parceler.Parcels.wrap(ownerCandidates));
                programOwnerDialogFragment.setArguments(bundle);
                programOwnerDialogFragment.show(manageProgramSettingsActivity.getSupportFragmentManager(), "ProgramOwnerDialogFragment");
                break;
            case 15:
                Context context = (ManageProgramSettingsActivity) this.target;
                EditCoursePresenter2.Program program = (EditCoursePresenter2.Program) this.data;
                int transferSettingsState = ManageProgramSettingsActivity.DEFAULT_STATE;
                int transferState = program.total;
                // Picks the message from program.total. Exactly 1 shows the ownership-disabled
                // text, and any other total (0, 2 and so on) shows the no-ownership text. The
                // dialog has no title and no action.
                DialogBuilder.createTextOkDialog(context, null, context.getString(transferState == 1 ? R.string.transfer_ownership_disabled : R.string.transfer_ownership_none), null, ThemedDialog.DialogStyle.EDIT_DIALOG).show();
                break;
            case 16:
                TemplateViewHolder templateViewHolder = (TemplateViewHolder) this.target;
                CourseTemplateItem courseTemplateItem = (CourseTemplateItem) this.data;

                // Saves the template's id, title, language, category, category text and difficulty
                // through the holder's listener. The third argument is always passed as null.
                templateViewHolder.listener.saveProgramDetails(courseTemplateItem.id, courseTemplateItem.title, null, courseTemplateItem.language, courseTemplateItem.category, courseTemplateItem.categoryText, courseTemplateItem.difficulty);
                break;
            case 17:
                SearchImageViewHolder searchImageViewHolder = (SearchImageViewHolder) this.target;
                ImageItem imageItem = (ImageItem) this.data;
                int imageViewType = SearchImageViewHolder.VIEW_TYPE;
                // Only the image's URL reaches the listener, not the whole item.
                searchImageViewHolder.listener.onImageSelected(imageItem.url);
                break;
            case 18:
                HomeActiveDialogFragment homeActiveDialogFragment = (HomeActiveDialogFragment) this.target;
                String expiryText = (String) this.data;
                int activeDialogIndex = HomeActiveDialogFragment.DEFAULT_INDEX;
                // Formats the expiry text into the expired-course string, then passes it to
                // fetchData with a generic error title and the regular dialog style.
                String expiredMessage = homeActiveDialogFragment.getString(R.string.course_expired_text, expiryText);
                homeActiveDialogFragment.fetchData(expiredMessage, homeActiveDialogFragment.getString(R.string.error_title_generic), ThemedDialog.DialogStyle.REGULAR_DIALOG);
                break;
            case 19:
                ProgramsGroupFragment programsGroupFragment = (ProgramsGroupFragment) this.target;
                String organizationId = (String) this.data;
                int programsGroupState = ProgramsGroupFragment.DEFAULT_INDEX;
                CreateCompanyDialogFragment createCompanyDialogFragment = new CreateCompanyDialogFragment();
                Bundle bundle2 = new Bundle();
                // The organization id travels as a string argument under ACTIVE_ORGANIZATION_ID.
                // The dialog is shown on the parent fragment manager, tagged with its simple class
                // name.
                bundle2.putString("ACTIVE_ORGANIZATION_ID", organizationId);
                createCompanyDialogFragment.setArguments(bundle2);
                createCompanyDialogFragment.show(programsGroupFragment.getParentFragmentManager(), CreateCompanyDialogFragment.class.getSimpleName());
                break;
            case 20:
                HeaderJourneyViewHolder headerJourneyViewHolder = (HeaderJourneyViewHolder) this.target;
                JourneyCallbacks journeyCallbacks = (JourneyCallbacks) this.data;
                int headerFlag = HeaderJourneyViewHolder.DEFAULT_FLAG;
                // Filter options open only when a callback exists and the header holder has a
                // bound item. Otherwise the click is ignored.
                if (journeyCallbacks != null) {
                    if (headerJourneyViewHolder.item != null) {
                        journeyCallbacks.showFilterOptions();
                        break;
                    }
                }
                break;
            case 21:
                ProgramSelectGroupAdapter programSelectGroupAdapter = (ProgramSelectGroupAdapter) this.target;
                app.model.ProgramRow.Lesson lesson = (app.model.ProgramRow.Lesson) this.data;
                // The adapter's listener is an ActionDispatcher wrapping the select-group dialog,
                // and the chosen lesson goes to that dialog's static handler.
                ProgramSelectGroupDialogFragment.onGroupSelected((ProgramSelectGroupDialogFragment) ((ActionDispatcher) programSelectGroupAdapter.listener).target, lesson);
                break;
            case 22:
                ProgramShareGroupAdapter programShareGroupAdapter = (ProgramShareGroupAdapter) this.target;
                ProgramShareMetadata programShareMetadata = (ProgramShareMetadata) this.data;
                // Same pattern as case 21: the share adapter's dispatcher target is the share
                // dialog, which receives the share metadata.
                ShareSelectGroupDialogFragment.publishSubscriptionSelection((ShareSelectGroupDialogFragment) ((ActionDispatcher) programShareGroupAdapter.listener).target, programShareMetadata);
                break;
            case 23:
                ExploreCourseCategoryViewHolder exploreCourseCategoryViewHolder = (ExploreCourseCategoryViewHolder) this.target;
                GroupRow programRow = (GroupRow) this.data;
                int courseCategoryViewType = ExploreCourseCategoryViewHolder.VIEW_TYPE;
                // For a GroupRow, the description is the category id and the label the bundle id.
                String programCategoryId = programRow.description;
                ExploreFragment exploreFragment = (ExploreFragment) exploreCourseCategoryViewHolder.listener;
                // Each id is put in a one-element ArrayList, so the extras are serializable lists
                // even for a single value. For example, one category becomes a list of size 1.
                ArrayList categoryIds = new ArrayList<>(Collections.singletonList(programCategoryId));
                ArrayList bundleIds = new ArrayList<>(Collections.singletonList(programRow.label));
                Intent intent3 = new Intent(exploreFragment.requireContext(), ExploreSearchActivity.class);
                intent3.putExtra("extra_categoty_ids", categoryIds);
                intent3.putExtra("extra_bundle_ids", bundleIds);
                exploreFragment.startActivity(intent3);
                break;
            case 24:
                ExploreHeaderSubscriptionViewHolder exploreHeaderSubscriptionViewHolder = (ExploreHeaderSubscriptionViewHolder) this.target;
                SubscriptionItem subscriptionHeader = (SubscriptionItem) this.data;
                int subscriptionViewType = ExploreHeaderSubscriptionViewHolder.VIEW_TYPE;
                ((ExploreFragment) exploreHeaderSubscriptionViewHolder.listener).onSubscribeClicked(subscriptionHeader.subscriptionId);
                break;
            case 25:
                ExploreViewMoreViewHolder exploreViewMoreViewHolder = (ExploreViewMoreViewHolder) this.target;
                ProjectItem projectItem = (ProjectItem) this.data;
                int exploreViewMoreType = ExploreViewMoreViewHolder.VIEW_TYPE;
                // Same search launch as case 23, built from a project item: secondaryText is the
                // category id and primaryText the bundle id.
                String projectCategoryId = projectItem.secondaryText;
                ExploreFragment exploreFragment2 = (ExploreFragment) exploreViewMoreViewHolder.listener;
                ArrayList categoryIds2 = new ArrayList<>(Collections.singletonList(projectCategoryId));
                ArrayList bundleIds2 = new ArrayList<>(Collections.singletonList(projectItem.primaryText));
                Intent intent4 = new Intent(exploreFragment2.requireContext(), ExploreSearchActivity.class);
                intent4.putExtra("extra_categoty_ids", categoryIds2);
                intent4.putExtra("extra_bundle_ids", bundleIds2);
                exploreFragment2.startActivity(intent4);
                break;
            case 26:
                HomeCourseCategoryViewHolder homeCourseCategoryViewHolder = (HomeCourseCategoryViewHolder) this.target;
                CardRow cardRow = (CardRow) this.data;
                int homeCategoryViewType = HomeCourseCategoryViewHolder.VIEW_TYPE;
                // An EXPLORE action opens the full explore view. Any other filter, compared by
                // identity, opens the view-all list for that filter.
                ProgramFilter programFilter = cardRow.action;
                ProgramFilter programFilter2 = ProgramFilter.EXPLORE;
                HomeFragment homeFragment = (HomeFragment) homeCourseCategoryViewHolder.listener;
                if (programFilter == programFilter2) {
                    homeFragment.showExploreAll();
                    break;
                } else {
                    homeFragment.showViewAll(programFilter);
                    break;
                }
            case 27:
                HomeViewMoreViewHolder homeViewMoreViewHolder = (HomeViewMoreViewHolder) this.target;
                ActionRow actionRow = (ActionRow) this.data;
                int homeViewMoreType = HomeViewMoreViewHolder.VIEW_TYPE;
                ((HomeFragment) homeViewMoreViewHolder.listener).showViewAll(actionRow.action);
                break;
            case 28:
                RightDrawerViewHolder rightDrawerViewHolder = (RightDrawerViewHolder) this.target;
                RightDrawerActions rightDrawerActions = (RightDrawerActions) this.data;
                int rightDrawerState = RightDrawerViewHolder.DEFAULT_STATE;
                // Nothing happens without an actions callback or a bound feed item. The callback
                // is cast to MainActivity for the rest of the branch.
                if (rightDrawerActions != null) {
                    FeedItem feedItem = rightDrawerViewHolder.item;
                    if (feedItem != null) {
                        MainActivity mainActivity = (MainActivity) rightDrawerActions;
                        // The locked message is built from four feed-item fields. A non-empty
                        // result means the chapter cannot be switched to yet.
                        String chapterLockedMessage = mainActivity.getChapterLockedMessage(feedItem.imageUrl, feedItem.bookmarked, feedItem.favorite, feedItem.hidden);
                        if (!TextUtils.isEmpty(chapterLockedMessage)) {
                            // Streak items get a dialog whose confirm button runs
                            // MainActivityActionRunnable with selector 7, while other locked items
                            // get only a long toast.
                            if (!"streak".equals(feedItem.type)) {
                                Toast.makeText(mainActivity, chapterLockedMessage, Toast.LENGTH_LONG).show();
                                break;
                            } else {
                                DialogBuilder.createTextDialogWithoutCancel(mainActivity, mainActivity.getString(R.string.right_chapter_change_locked), chapterLockedMessage, mainActivity.getString(R.string.streak_open_last_chapter), mainActivity.getString(R.string.cancel), new MainActivityActionRunnable(mainActivity, 7), ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
                                break;
                            }
                        } else {
                            // An empty or null message lets the session named by the feed item's
                            // subtitle be selected.
                            mainActivity.selectSession(feedItem.subtitle);
                            break;
                        }
                    }
                }
                break;
            default:
                // Every type not matched above lands here, so this branch needs a message view
                // holder as target and a MessageActionListener (or null) as data.
                MessageLearnerCuratorViewHolder messageLearnerCuratorViewHolder = (MessageLearnerCuratorViewHolder) this.target;
                MessageActionListener messageActionListener = (MessageActionListener) this.data;
                int messageType = MessageLearnerCuratorViewHolder.DEFAULT_TYPE;
                // Forwards the sender's id, name and avatar URL only when both the listener and
                // the bound message are present.
                if (messageActionListener != null) {
                    LearnerCuratorMessage learnerCuratorMessage = messageLearnerCuratorViewHolder.message;
                    if (learnerCuratorMessage != null) {
                        messageActionListener.onMessageAction(learnerCuratorMessage.userId, learnerCuratorMessage.userName, learnerCuratorMessage.avatarUrl);
                        break;
                    }
                }
                break;
        }
    }
}
