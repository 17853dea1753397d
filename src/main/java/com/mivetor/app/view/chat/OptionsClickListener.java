/*
 * Routes a tap on an option row to the listener of the dialog that shows that row, for many dialog
 * adapters at once. Each instance is built for one row with the adapter, the row position and a
 * type code, and the code picks a switch branch. Most branches cast the adapter to its concrete
 * class and read the chosen item by position, from the adapter's list or from an enum's values().
 * They then recover the dialog fragment and any extra context from the adapter's listener or
 * callback object, call the fragment's listener and dismiss the fragment. The type code and the
 * adapter class must agree, or the first cast in the branch throws ClassCastException.
 */
package com.mivetor.app.view.chat;

import android.os.BaseBundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.curators.ChapterOptionsAdapter;
import app.curators.CreateChapterOptionsAdapter;
import app.curators.ProgramOwnerOptionsAdapter;
import app.curators.UserActionOptionsAdapter;
import app.dispatch.ChatSyncTask;
import app.chat2.ProfileAction;
import app.forms.ChatSyncTransaction;
import app.members.companymembers.CompanyMembersPresenter;

import com.mivetor.app.presentation.main.GroupMenuItem;
import com.mivetor.app.presentation.main.GroupOptionData;
import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.presentation.main.ProgramOptionsData;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.presentation.main.ProgramMenuItem;
import com.mivetor.app.presentation.main.ProgramSortOption;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.companymembers.CompanyAnonymitySettingsFragment;
import com.mivetor.app.view.companymembers.CompanyMemberOptionsFragment;
import com.mivetor.app.view.companymembers.CompanyMembersSortOptionsFragment;
import com.mivetor.app.view.companymembers.MemberAction;
import com.mivetor.app.view.companymembers.MemberDialogOption;
import com.mivetor.app.view.companymembers.MemberDialogOptionAdapter;
import com.mivetor.app.view.companymembers.MemberOptionAdapter;
import com.mivetor.app.view.companymembers.MembersSortOption;
import com.mivetor.app.view.companymembers.MembersSortOptionAdapter;
import com.mivetor.app.view.dialogs.OptionAdapter;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.dialogs.chat.ChatOptionAdapter;
import com.mivetor.app.view.dialogs.chat.ChatOptionsDialogFragment;
import com.mivetor.app.view.dialogs.notes.NotesOptionsAdapter;
import com.mivetor.app.view.dialogs.notes.NotesOptionsDialogFragment;
import com.mivetor.app.view.dialogs.notification.NotificationOptionsAdapter;
import com.mivetor.app.view.dialogs.notification.NotificationOptionsDialogFragment.NotificationOptionsCallback;
import com.mivetor.app.view.explore.search.ExploreSortByAdapter;
import com.mivetor.app.view.explore.search.ExploreSortByDialogFragment;
import com.mivetor.app.view.explore.search.ExploreSortOption;
import com.mivetor.app.view.ellazo.curators.adapters.InteractionTimeAdapter;
import com.mivetor.app.view.ellazo.curators.adapters.ProgramCategoryAdapter;
import com.mivetor.app.view.ellazo.curators.adapters.ProgramDifficultyAdapter;
import com.mivetor.app.view.ellazo.curators.dialogs.ActionOptionsDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ChapterOptionDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.CreateChapterDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramOwnerDialogFragment;
import com.mivetor.app.view.main.FilterSelectionConsumer;
import com.mivetor.app.view.main.GroupOptionsAdapter;
import com.mivetor.app.view.main.GroupOptionsDialogFragment;
import com.mivetor.app.view.main.GroupsSortByAdapter;
import com.mivetor.app.view.main.GroupsSortByDialogFragment;
import com.mivetor.app.view.main.ProgramFilterAdapter;
import com.mivetor.app.view.main.ProgramOptionsAdapter;
import com.mivetor.app.view.main.ProgramOptionsDialogFragment;
import com.mivetor.app.view.main.ProgramsSortByAdapter;
import com.mivetor.app.view.main.ProgramsSortByDialogFragment;
import com.mivetor.app.view.views.other.DispatchingCallback;

import java.util.Arrays;

import java.io.File;

import app.chat.ChatMessageOptionUtil;
import events.ActionEvent;
import noteoptions.NotesOption;
import noteoptions.NotesOptionsData;
import notificationoptions.NotificationOption;
import app.actions.ActionOption;
import app.actions.ChapterCreateOption;
import app.actions.ChapterOption;
import app.course.edit.EditCoursePresenter2;

public final class OptionsClickListener implements View.OnClickListener
{
    // type selects which adapter this listener was created for
    @Override public final void onClick(View v)
    {
        // Codes 0 to 21 each have their own case, and any other value reaches the default branch.
        switch (type)
        {
            case 0:
                final ActionOptionsAdapter adapter = (ActionOptionsAdapter) this.adapter;
                // This is the same values(2) array the chat adapter used for its labels, so the id
                // read here belongs to the row the user saw.
                final int itemId = ChatMessageOptionUtil.values(2)[position];
                // The dialog is reached through the adapter's host, cast to ActionDispatcher,
                // whose target must be this ChatMessageOptionsDialogFragment.
                final ChatMessageOptionsDialogFragment fragment = ((ChatMessageOptionsDialogFragment)
                        ((ActionDispatcher) adapter.host).target);
                int optionType = ChatMessageOptionsDialogFragment.NO_OPTION;
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // Bundle, and the message id, message text and chat URN are all read from it.
                final BaseBundle arguments = fragment.requireArguments();
                // Ordinal 0 edits and ordinal 1 deletes. Any other ordinal reaches no listener,
                // but the dialog is still dismissed. For example, if the id at the tapped row has
                // ordinal 1, deleteMessage receives CHAT_URN and MESSAGE_ID from the arguments.
                switch (ChatMessageOptionUtil.ordinal(itemId))
                {
                    case 0:
                        fragment.listener.editMessage(arguments.getString("MESSAGE_ID"), arguments.getString("MESSAGE_TEXT"));
                        break;
                    case 1:
                        fragment.listener.deleteMessage(arguments.getString("CHAT_URN"), arguments.getString("MESSAGE_ID"));
                        break;
                }
                fragment.dismiss();
                break;
            case 1:
                final MemberDialogOptionAdapter memberDialogOptionAdapter = (MemberDialogOptionAdapter) this.adapter;
                final MemberDialogOption memberDialogOption = memberDialogOptionAdapter.options.get(position);
                CompanyAnonymitySettingsFragment settingsFragment = ((CompanyAnonymitySettingsFragment)
                        ((ActionDispatcher) memberDialogOptionAdapter.listener).target);
                // The chosen option is sent together with the PrivacyFlags object stored under
                // VIEWMODEL in the fragment's arguments. The cast fails if that entry holds
                // another type.
                settingsFragment.optionListener.applyAnonymitySetting(memberDialogOption, (CompanyMembersPresenter.PrivacyFlags)
                        settingsFragment.requireArguments().getSerializable("VIEWMODEL"));
                settingsFragment.dismiss();
                break;
            case 2:
                final MemberOptionAdapter memberOptionAdapter = (MemberOptionAdapter) this.adapter;
                final MemberAction option = memberOptionAdapter.options.get(position);
                CompanyMemberOptionsFragment optionsFragment = ((CompanyMemberOptionsFragment)
                        ((ActionDispatcher) memberOptionAdapter.listener).target);
                // The USER_ID string from the fragment's arguments is passed along with the
                // MemberAction taken from the adapter's list at this position.
                optionsFragment.optionListener.onMemberActionSelected(option, optionsFragment.requireArguments().getString("USER_ID"));
                optionsFragment.dismiss();
                break;
            case 3:
                final MembersSortOptionAdapter membersSortOptionAdapter = (MembersSortOptionAdapter) this.adapter;
                final MembersSortOption sortOption = membersSortOptionAdapter.options.get(position);
                CompanyMembersSortOptionsFragment sortOptionsFragment = ((CompanyMembersSortOptionsFragment)
                        ((ActionDispatcher) membersSortOptionAdapter.listener).target);
                // The sort choice comes from the adapter's options list, not from the enum, so the
                // list order decides which option each row means.
                sortOptionsFragment.optionListener.onSortOptionSelected(sortOption);
                sortOptionsFragment.dismiss();
                break;
            case 4:
                final OptionAdapter optionAdapter = (OptionAdapter) this.adapter;
                final OptionType optionType2 = (OptionType) optionAdapter.items.get(position);
                // Only the adapter's callback is told here; this branch dismisses no dialog
                // itself.
                optionAdapter.callback.onOptionSelected(optionType2);
                break;
            case 5:
                final com.mivetor.app.view.dialogs.camera.OptionAdapter cameraOptionAdapter =
                        (com.mivetor.app.view.dialogs.camera.OptionAdapter) this.adapter;
                final ActionEvent actionEvent = cameraOptionAdapter.items.get(position);
                // The adapter's listener is a DispatchingCallback whose _target is the camera
                // dialog and whose _context is the File handed to takePhoto.
                DispatchingCallback callback = (DispatchingCallback) cameraOptionAdapter.listener;
                CameraOptionsDialogFragment cameraOptionsDialogFragment = ((CameraOptionsDialogFragment)
                        callback._target);
                final File photoFile = (File) callback._context;
                // Only TAKE_PHOTO goes to takePhoto with that File; every other ActionEvent goes
                // to onCameraOptionSelected.
                if (actionEvent == ActionEvent.TAKE_PHOTO) cameraOptionsDialogFragment.optionListener.takePhoto(photoFile);
                else cameraOptionsDialogFragment.optionListener.onCameraOptionSelected(actionEvent);
                cameraOptionsDialogFragment.dismiss();
                break;
            case 6:
                final ChatOptionAdapter chatOptionAdapter = (ChatOptionAdapter) this.adapter;
                final ProfileAction profileAction = chatOptionAdapter.items.get(position);
                // This reuses the callback variable declared in case 5, and here its _context is
                // cast to the user id String.
                callback = (DispatchingCallback) chatOptionAdapter.listener;
                ChatOptionsDialogFragment chatOptionsDialogFragment = ((ChatOptionsDialogFragment)
                        callback._target);
                String userId = (String) callback._context;
                // SEND_MESSAGE, VIEW_PROFILE and VIEW_SHARES each call a listener method with the
                // user id. Any other ProfileAction calls nothing, yet the dialog is still
                // dismissed.
                if (profileAction == ProfileAction.SEND_MESSAGE)
                    chatOptionsDialogFragment.optionListener.onSendMessage(userId);
                else if (profileAction == ProfileAction.VIEW_PROFILE)
                    chatOptionsDialogFragment.optionListener.onViewProfile(userId);
                else if (profileAction == ProfileAction.VIEW_SHARES)
                    chatOptionsDialogFragment.optionListener.onViewShares(userId);
                else optionType = ChatOptionsDialogFragment.DEFAULT_VALUE;
                chatOptionsDialogFragment.dismiss();
                break;
            case 7:
                final NotesOptionsAdapter notesOptionsAdapter = (NotesOptionsAdapter) this.adapter;
                final NotesOption notesOption = (NotesOption) notesOptionsAdapter.items.get(position);
                // The adapter's callback object is a NotesOptionsData that carries the dialog
                // fragment plus the content fields, note position and learning block id that the
                // options below need.
                NotesOptionsData optionsData = (NotesOptionsData) notesOptionsAdapter.callback;
                final NotesOptionsDialogFragment dialogFragment = optionsData.fragment;
                // NOTES_VIEW_ACTION casts optionTypeListener to NotesActivity, so it throws
                // ClassCastException unless the dialog's listener is that activity. Remove and
                // view-session use the listener type directly. Any other option calls nothing.
                if (notesOption == NotesOption.NOTES_VIEW_ACTION)
                    ((com.mivetor.app.view.session.NotesActivity) dialogFragment.optionTypeListener).openAction(optionsData.contentType, optionsData.contentUrl, optionsData.actionModel, optionsData.isHideAssessmentOption);
                else if (notesOption == NotesOption.NOTES_REMOVE)
                    dialogFragment.optionTypeListener.removeNote(optionsData.position);
                else if (notesOption == NotesOption.NOTES_VIEW_SESSION)
                    dialogFragment.optionTypeListener.viewSession(optionsData.learningBlockId);
                else optionType = NotesOptionsDialogFragment.ZERO;
                dialogFragment.dismiss();
                break;
            case 8:
                final NotificationOptionsAdapter notificationOptionsAdapter = (NotificationOptionsAdapter) this.adapter;
                final NotificationOption notificationOption = (NotificationOption) notificationOptionsAdapter.items.get(position);
                final NotificationOptionsCallback notificationOptionsCallback = (NotificationOptionsCallback)
                        notificationOptionsAdapter.callback;
                // For mark-as-read, a true val$b skips both calls. Otherwise a non-null val$a is
                // sent to markAsSeen with val$c and val$d, and a null val$a sends only val$c and
                // val$d to clearSubscriptionNotifications. For example, val$a null with val$b
                // false clears.
                if (notificationOption == NotificationOption.NOTIFICATION_MARK_AS_READ)
                {
                    if (notificationOptionsCallback.val$a != null && !notificationOptionsCallback.val$b)
                        notificationOptionsCallback.fragment.notificationOptionListener.markAsSeen(notificationOptionsCallback.val$a,
                                notificationOptionsCallback.val$c, notificationOptionsCallback.val$d);
                    else if (notificationOptionsCallback.val$a == null && !notificationOptionsCallback.val$b)
                        notificationOptionsCallback.fragment.notificationOptionListener.clearSubscriptionNotifications(notificationOptionsCallback.val$c,
                                notificationOptionsCallback.val$d);
                }
                else notificationOptionsCallback.fragment.notificationOptionListener.onOptionSelected(notificationOption);
                // Dismissal runs for every notification option, including mark-as-read when
                // neither call was made.
                notificationOptionsCallback.fragment.dismiss();
                break;
            case 9:
                final ExploreSortByAdapter sortByAdapter = (ExploreSortByAdapter) this.adapter;
                // The position indexes ExploreSortOption.values() directly, so the adapter's rows
                // must follow enum declaration order. A position past the last constant throws
                // ArrayIndexOutOfBoundsException; position 0 picks the first declared constant.
                final ExploreSortOption exploreSortOption = ExploreSortOption.values()[position];
                ExploreSortByDialogFragment sortByDialogFragment = ((ExploreSortByDialogFragment)
                        ((ActionDispatcher) sortByAdapter.listener).target);
                sortByDialogFragment.listener.onSortSelected(exploreSortOption);
                sortByDialogFragment.dismiss();
                break;
            case 10:
                final app.curators.ActionOptionsAdapter actionOptionsAdapter = (app.curators.ActionOptionsAdapter) this.adapter;
                final ActionOption actionOption = actionOptionsAdapter.items.get(position);
                // The adapter's listener is a ChatSyncTask used as a holder: holder is the dialog,
                // and title, extra, payload and wrapper give curatorId, postId, chapterId and
                // reason. Each is cast to String, and a value of another type throws.
                ChatSyncTask callbackHolder = (ChatSyncTask) actionOptionsAdapter.listener;
                ActionOptionsDialogFragment dialogFragment1 = (ActionOptionsDialogFragment)
                        callbackHolder.holder;
                final String curatorId = (String) callbackHolder.title;
                final String postId = (String) callbackHolder.extra;
                final String chapterId = (String) callbackHolder.payload;
                final String reason = (String) callbackHolder.wrapper;
                dialogFragment1.listener.onContentGenerated(actionOption, curatorId, postId, chapterId, reason);
                dialogFragment1.dismiss();
                break;
            case 11:
                final CreateChapterOptionsAdapter chapterOptionsAdapter = (CreateChapterOptionsAdapter) this.adapter;
                final ChapterCreateOption createOption = chapterOptionsAdapter.items.get(position);
                CreateChapterDialogFragment createChapterDialogFragment = ((CreateChapterDialogFragment)
                        ((ActionDispatcher) chapterOptionsAdapter.listener).target);
                // The chapter creation option comes from the adapter's list by position and
                // reaches the dialog through the ActionDispatcher target, as in the member
                // dialogs.
                createChapterDialogFragment.listener.onSelectionChanged(createOption);
                createChapterDialogFragment.dismiss();
                break;
            case 12:
                final ChapterOptionsAdapter chapterOptionsAdapter2 = (ChapterOptionsAdapter) this.adapter;
                final ChapterOption chapterOption = chapterOptionsAdapter2.items.get(position);
                // The adapter's listener is a ChatSyncTransaction whose source is the dialog. Its
                // chatId, payload, extra, members and items fields become sourceId, topic, action,
                // chatType and members in that order.
                ChatSyncTransaction tran = (ChatSyncTransaction) chapterOptionsAdapter2.listener;
                ChapterOptionDialogFragment dialogFragment2 = (ChapterOptionDialogFragment)
                        tran.source;
                final String sourceId = tran.chatId;
                final String topic = (String) tran.payload;
                final String action = (String) tran.extra;
                final String chatType = (String) tran.members;
                final String members = (String) tran.items;
                dialogFragment2.listener.onItemSaved(chapterOption, sourceId, topic, action, chatType, members);
                dialogFragment2.dismiss();
                break;
            case 13:
                final InteractionTimeAdapter interactionTimeAdapter =
                        (InteractionTimeAdapter) this.adapter;
                // The list element is unboxed to int, so a null entry throws NullPointerException.
                // The time goes to the adapter's dialog field cast to ActionDispatcher, and
                // nothing is dismissed here.
                final int time = (Integer) interactionTimeAdapter.items.get(position);
                ((ActionDispatcher)
                        interactionTimeAdapter.dialog)
                        .onItemSelected(time);
                break;
            case 14:
                ((DispatchingCallback) ((UserActionOptionsAdapter) this.adapter).listener).onItemClicked(position);
                break;
            case 15:
                ((DispatchingCallback) ((ProgramCategoryAdapter) this.adapter).listener).onItemClicked(position);
                break;
            case 16:
                ((DispatchingCallback) ((ProgramDifficultyAdapter) this.adapter).listener).onItemClicked(position);
                break;
            case 17:
                final ProgramOwnerOptionsAdapter programOwnerOptionsAdapter = (ProgramOwnerOptionsAdapter) this.adapter;
                final EditCoursePresenter2.Program program = programOwnerOptionsAdapter.items.get(position);
                ProgramOwnerDialogFragment programOwnerDialogFragment = ((ProgramOwnerDialogFragment)
                        ((ActionDispatcher) programOwnerOptionsAdapter.listener).target);
                // The selected Program is taken from the owner adapter's list at this position
                // before the dialog is closed.
                programOwnerDialogFragment.listener.onProgramOwnerSelected(program);
                programOwnerDialogFragment.dismiss();
                break;
            case 18:
                final GroupOptionsAdapter groupOptionsAdapter = (GroupOptionsAdapter) this.adapter;
                GroupMenuItem item = groupOptionsAdapter.items.get(position);
                // The callback's _target is the group dialog and its _context is a
                // GroupOptionData. Its subscription id, organization id, company ids and landing
                // page URL go out with the chosen menu item.
                callback = (DispatchingCallback) groupOptionsAdapter.listener;
                GroupOptionsDialogFragment optionsDialogFragment = ((GroupOptionsDialogFragment)
                        callback._target);
                GroupOptionData data = (GroupOptionData) callback._context;
                optionsDialogFragment.listener.onGroupOptionSelected(item, data.getSubscriptionId(), data.getOrganizationId(),
                        data.getCompanyIds(), data.getLandingPageUrl());
                optionsDialogFragment.dismiss();
                break;
            case 19:
                final GroupsSortByAdapter groupsSortByAdapter = (GroupsSortByAdapter) this.adapter;
                // Like the explore sort branch, the position indexes GroupSortOption.values(), so
                // the rows must follow enum declaration order.
                final GroupSortOption sortOption2 = GroupSortOption.values()[position];
                GroupsSortByDialogFragment groupsSortByDialogFragment = ((GroupsSortByDialogFragment)
                        ((ActionDispatcher) groupsSortByAdapter.listener).target);
                groupsSortByDialogFragment.listener.onGroupsSortSelected(sortOption2);
                groupsSortByDialogFragment.dismiss();
                break;
            case 20:
                final ProgramFilterAdapter programFilterAdapter = (ProgramFilterAdapter) this.adapter;
                // Every ProgramFilter constant is passed to a FilterSelectionConsumer built with
                // the tapped position, and only then is the listener told which filter was chosen.
                Arrays.stream(ProgramFilter.values()).forEach(new FilterSelectionConsumer(position));
                final ProgramFilter programFilter = ProgramFilter.values()[position];
                programFilterAdapter.listener.onFilterSelected(programFilter);
                // This branch dismisses nothing; it refreshes the whole list after the filter
                // constants have gone through the consumer.
                programFilterAdapter.notifyDataSetChanged();
                break;
            case 21:
                final ProgramOptionsAdapter programOptionsAdapter = (ProgramOptionsAdapter) this.adapter;
                ProgramMenuItem programMenuItem = programOptionsAdapter.items.get(position);
                callback = (DispatchingCallback) programOptionsAdapter.listener;
                ProgramOptionsDialogFragment programOptionsDialogFragment = ((ProgramOptionsDialogFragment)
                        callback._target);
                // The callback's _context is a ProgramOptionsData whose organization id, program
                // name and course metadata go out with the chosen menu item.
                ProgramOptionsData optionsData2 = (ProgramOptionsData) callback._context;
                programOptionsDialogFragment.listener.onChaptersLoaded(programMenuItem, optionsData2.getOrganizationId(),
                        optionsData2.getProgramName(), optionsData2.getCompanyCourseMetadata());
                programOptionsDialogFragment.dismiss();
                break;
            default:
                // Any type outside 0 to 21 lands here, so the adapter must be a
                // ProgramsSortByAdapter. The position indexes ProgramSortOption.values() in
                // declaration order, and the result goes to sortByListener rather than listener.
                final ProgramsSortByAdapter programsSortByAdapter = (ProgramsSortByAdapter) this.adapter;
                final ProgramSortOption programSortOption = ProgramSortOption.values()[position];
                ProgramsSortByDialogFragment programsSortByDialogFragment = ((ProgramsSortByDialogFragment)
                        ((ActionDispatcher) programsSortByAdapter.listener).target);
                programsSortByDialogFragment.sortByListener.onItemSelected(programSortOption);
                programsSortByDialogFragment.dismiss();
                break;
        }
    }

    /**
     * All three values are fixed at construction, so the position is the row index when the
     * listener was made and is not read again from the view.
     */
    public OptionsClickListener(RecyclerView.Adapter adapter1, int position1, int type1)
    {
        type = type1;
        adapter = adapter1;
        position = position1;
    }

    /**
     * This code picks the onClick branch and must match the concrete class of adapter.
     */
    public final int type;
    /**
     * This is the adapter that built the listener; each branch reads its items or enum and its
     * listener or callback object through it.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * This is the row index used for every lookup, either into the adapter's list or into an
     * enum's values().
     */
    public final int position;
}
