/*
 * Writes server results into the local Realm store, one of five sync jobs chosen by the case index
 * given at construction, applied to the list passed in with it. execute receives the Realm and
 * mutates it in place, so it must run inside a Realm write transaction. The chat-channel and
 * organization cases reconcile rather than replace: they index the stored rows by key, update rows
 * that still arrive with only the fields that changed, insert new ones, and delete stored rows the
 * incoming list no longer contains. The user-organization case and the course-category case
 * instead replace their data wholesale.
 */
package app.config;

import app.adapters.ModelMappers;

import com.mivetor.app.models.realm.ChatChannel;
import com.mivetor.app.models.realm.CourseCategory;
import com.mivetor.app.models.realm.CuratorUnreadChats;
import com.mivetor.app.models.realm.EditorChatChannel;
import com.mivetor.app.models.realm.OrganizationWhiteLabeling;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.realm.UserUnreadChats;

import app.dispatch.ObservableUtils;
import app.fragments.ChatChannelFragment;
import app.fragments.ChatMessageFragment;
import app.fragments.UserBasicFragment;
import app.fragments.UserOrganizationFragment;
import app.graphql2.ChatChannelsQuery;
import app.graphql2.EditorChatChannelsQuery;
import app.graphql2.GetUserOrganizationsQuery;
import app.util.ActivityRouter;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RealmSyncTransaction implements RealmQueryHelper.Transaction {

    /**
     * Picks the job in execute: 0 the user's organization list, 1 user chat channels, 2 editor
     * chat channels, 3 course categories, anything else organizations.
     */
    public final int caseIndex;
    /**
     * Raw list whose element type depends on caseIndex; each case assigns it to a typed list
     * without a check, so a list of the wrong type only fails when an element is used.
     */
    public final List items;
    /**
     * Only owner.queries is read, in the null check each case starts with.
     */
    public final RealmModelMapper owner;

    public RealmSyncTransaction(RealmModelMapper owner, List items, int i) {
        this.caseIndex = i;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        switch(this.caseIndex) {
            case 0:  {
                // As in every case, the discarded getClass call only throws NullPointerException
                // early if owner.queries is null.
                this.owner.queries.getClass();
                final List items = this.items;
                final RealmQuery<User> userRealmQuery = realm.where(User.class);
                // Takes the first stored User; the store needs at least one, since a null result
                // would throw on the next line.
                final User currentUser = userRealmQuery.findFirst();
                RealmList userUserOrganizations = currentUser.getUserOrganizations();

                // Clearing before addAll makes the user's organization list exactly the incoming
                // items, in their order; an empty list leaves it empty.
                userUserOrganizations.clear();
                userUserOrganizations.addAll(items);
                break;
            }
            case 1:  {

                this.owner.queries.getClass();
                // Unchecked assignment: items must hold GetUserChatChannel elements, or the loop
                // fails when it casts the first one.
                List<ChatChannelsQuery.GetUserChatChannel> channels = this.items;
                RealmQuery query = realm.where(ChatChannel.class);
                RealmResults<ChatChannel> chatChannels = query.findAll();
                // Counts channels whose last message is newer than the last time the user saw
                // them; stored at the end as UserUnreadChats.
                int newUnreadChats = 0;
                // Stored channels keyed by URN; if two stored rows share a URN, the later one in
                // iteration takes the map slot and the other is neither updated nor deleted.
                HashMap<String, ChatChannel> oldChatChannels = new HashMap<>();
                Iterator iterator = chatChannels.iterator();
                while(iterator.hasNext()){
                    ChatChannel chat = (ChatChannel)iterator.next();
                    oldChatChannels.put(chat.realmGet$urn(), chat);
                }

                // Each incoming channel is first copied into an unmanaged ChatChannel, so it can
                // be compared with the stored row before anything is written.
                for(ChatChannelsQuery.GetUserChatChannel chatChannel : channels){
                   ChatChannel newChannel = new ChatChannel();
                   // Fragments
                   ChatChannelFragment chatChannelFragment = chatChannel.fragments.chatChannelFragment;
                   ChatChannelFragment.LastMessage chatChannelLastMessage = chatChannelFragment.lastMessage;
                   ChatMessageFragment chatChannelLastMessageFragment = null;
                   // Optional parts of the response are unwrapped step by step; a missing last
                   // message, other user, or sender leaves the related fragment null.
                   if(chatChannelLastMessage != null){
                       chatChannelLastMessageFragment = chatChannelLastMessage.fragments.chatMessageFragment;
                   }
                   ChatChannelFragment.OtherUser2 chatChannelOtherUser2 = chatChannelFragment.otherUser;
                   UserBasicFragment chatChannelUserBasicFragment = null;
                   if(chatChannelOtherUser2 != null){
                       chatChannelUserBasicFragment = chatChannelOtherUser2.fragments.userBasicFragment;
                   }
                   ChatMessageFragment.User chatChannelLastMessageUser2 = null;
                   UserBasicFragment chatChannelLastMessageUserFragment = null;
                   if(chatChannelLastMessageFragment != null && chatChannelLastMessageFragment.user != null){
                       chatChannelLastMessageUser2 = chatChannelLastMessageFragment.user;
                       chatChannelLastMessageUserFragment = chatChannelLastMessageUser2.fragments.userBasicFragment;
                   }

                   // Assign fields from chatChannel to newChannel;
                   newChannel.realmSet$urn(chatChannelFragment.urn);
                   // Missing values become 0 for times and null for text; for example a channel
                   // with no messages gets lastMessageAt 0.
                   newChannel.setLastSeenAt(chatChannelFragment.lastSeen != null ? chatChannelFragment.lastSeen.longValue() : 0L);
                   newChannel.setLastMessage(chatChannelLastMessageFragment != null ? chatChannelLastMessageFragment.message : null);
                   newChannel.setLastMessageAt(chatChannelLastMessageFragment != null ? (long) chatChannelLastMessageFragment.createdAt : 0L);
                   newChannel.setLastMessageFrom(chatChannelLastMessageFragment != null ? chatChannelLastMessageFragment.userId : null);
                   // The sender's name and the other user's name and image come from their profile
                   // fragments; when a user fragment is present its profile chain is read without
                   // null checks.
                   newChannel.setLastMessageFromName(chatChannelLastMessageUserFragment != null ? chatChannelLastMessageUserFragment.profile.fragments.profileFragment.fullName : null);
                   newChannel.realmSet$userFullName(chatChannelUserBasicFragment != null ? chatChannelUserBasicFragment.profile.fragments.profileFragment.fullName : null);
                   newChannel.setUserImageUrl(chatChannelUserBasicFragment != null ? chatChannelUserBasicFragment.profile.fragments.profileFragment.imageUrl : null);

                   // Check if old Channel with same URN
                    ChatChannel oldChannel =  oldChatChannels.get(newChannel.realmGet$urn());
                   // A matched channel is updated in place, one setter per field that differs, so
                   // unchanged fields are not rewritten.
                   if(oldChannel != null){
                       // Get old and new assign differences
                       if(!ActivityRouter.objectsEqual(oldChannel.getLastMessage(), newChannel.getLastMessage())){
                            oldChannel.setLastMessage(newChannel.getLastMessage());
                       }
                       if(oldChannel.getLastSeenAt() != newChannel.getLastSeenAt()){
                           oldChannel.setLastSeenAt(newChannel.getLastSeenAt());
                       }
                       if(oldChannel.getLastMessageAt() != newChannel.getLastMessageAt()){
                           oldChannel.setLastMessageAt(newChannel.getLastMessageAt());
                       }
                       if(!ActivityRouter.objectsEqual(oldChannel.getLastMessageFrom(), newChannel.getLastMessageFrom())){
                          oldChannel.setLastMessageFrom(newChannel.getLastMessageFrom());
                       }
                       if(!ActivityRouter.objectsEqual(oldChannel.realmGet$userFullName(), newChannel.realmGet$userFullName())){
                          oldChannel.realmSet$userFullName(newChannel.realmGet$userFullName());
                       }
                       if(!ActivityRouter.objectsEqual(oldChannel.getUserImageUrl(), newChannel.getUserImageUrl())){
                            oldChannel.setUserImageUrl(newChannel.getUserImageUrl());
                       }
                       if(!ActivityRouter.objectsEqual(oldChannel.getLastMessageFromName(), newChannel.getLastMessageFromName())){
                               oldChannel.setLastMessageFromName(newChannel.getLastMessageFromName());
                       }
                       // Removing the URN marks this stored channel as still present, so the
                       // delete pass below keeps it.
                       oldChatChannels.remove(newChannel.realmGet$urn());
                   }else{
                        // insertOrUpdate writes the unmanaged copy without returning a managed
                        // object, which is not needed since newChannel is only read afterwards.
                        realm.insertOrUpdate(newChannel);
                   }
                   // Read from newChannel, which holds the same values the stored row now has.
                   // Example: lastSeenAt 1000 and lastMessageAt 1500 counts one unread; with no
                   // message lastMessageAt is 0, which is never above a lastSeenAt of 0 or more.
                   if(newChannel.getLastMessageAt() > newChannel.getLastSeenAt()){
                       newUnreadChats++;
                   }
                }
                // Channels missing from the new list are deleted
                for(Map.Entry<String, ChatChannel> entry : oldChatChannels.entrySet()){
                    ChatChannel channel = entry.getValue();
                    channel.deleteFromRealm();
                }
                // The total is written after the loop so it covers every incoming channel; an
                // empty list deletes every stored channel and writes 0.
                realm.copyToRealmOrUpdate(new UserUnreadChats(newUnreadChats));
                break;
            }
            case 2:  {
                this.owner.queries.getClass();
                // Same reconciliation as case 1, over EditorChatChannel rows, with the count
                // stored as CuratorUnreadChats instead of UserUnreadChats.
                List<EditorChatChannelsQuery.GetEditorChatChannel> channels = this.items;
                RealmQuery query = realm.where(EditorChatChannel.class);
                RealmResults<EditorChatChannel> chatChannels = query.findAll();
                int newUnreadChats = 0;
                HashMap<String, EditorChatChannel> oldChatChannels = new HashMap<>();
                Iterator iterator = chatChannels.iterator();
                while(iterator.hasNext()){
                    EditorChatChannel chat = (EditorChatChannel)iterator.next();
                    oldChatChannels.put(chat.realmGet$urn(), chat);
                }

                for(EditorChatChannelsQuery.GetEditorChatChannel chatChannel : channels){
                    EditorChatChannel newChannel = new EditorChatChannel();
                    // Fragments
                    ChatChannelFragment chatChannelFragment = chatChannel.fragments.chatChannelFragment;
                    ChatChannelFragment.LastMessage chatChannelLastMessage = chatChannelFragment.lastMessage;
                    ChatMessageFragment chatChannelLastMessageFragment = null;
                    if(chatChannelLastMessage != null){
                        chatChannelLastMessageFragment = chatChannelLastMessage.fragments.chatMessageFragment;
                    }
                    ChatChannelFragment.OtherUser2 chatChannelOtherUser2 = chatChannelFragment.otherUser;
                    UserBasicFragment chatChannelUserBasicFragment = null;
                    if(chatChannelOtherUser2 != null){
                        chatChannelUserBasicFragment = chatChannelOtherUser2.fragments.userBasicFragment;
                    }
                    ChatMessageFragment.User chatChannelLastMessageUser2 = null;
                    UserBasicFragment chatChannelLastMessageUserFragment = null;
                    if(chatChannelLastMessageFragment != null && chatChannelLastMessageFragment.user != null){
                        chatChannelLastMessageUser2 = chatChannelLastMessageFragment.user;
                        chatChannelLastMessageUserFragment = chatChannelLastMessageUser2.fragments.userBasicFragment;
                    }

                    // Assign fields from chatChannel to newChannel;
                    newChannel.realmSet$urn(chatChannelFragment.urn);
                    // Same defaults as case 1: a null lastSeen becomes 0, and a missing last
                    // message gives lastMessageAt 0 with null text and sender.
                    newChannel.setLastSeenAt(chatChannelFragment.lastSeen != null ? chatChannelFragment.lastSeen.longValue() : 0L);
                    newChannel.setLastMessage(chatChannelLastMessageFragment != null ? chatChannelLastMessageFragment.message : null);
                    newChannel.setLastMessageAt(chatChannelLastMessageFragment != null ? (long) chatChannelLastMessageFragment.createdAt : 0L);
                    newChannel.setLastMessageFrom(chatChannelLastMessageFragment != null ? chatChannelLastMessageFragment.userId : null);
                    newChannel.realmSet$userFullName(chatChannelUserBasicFragment != null ? chatChannelUserBasicFragment.profile.fragments.profileFragment.fullName : null);
                    newChannel.setLastMessageFromName(chatChannelLastMessageUserFragment != null ? chatChannelLastMessageUserFragment.profile.fragments.profileFragment.fullName : null);
                    newChannel.setUserImageUrl(chatChannelUserBasicFragment != null ? chatChannelUserBasicFragment.profile.fragments.profileFragment.imageUrl : null);

                    // Check if old Channel with same URN
                    EditorChatChannel oldChannel =  oldChatChannels.get(newChannel.realmGet$urn());
                    if(oldChannel != null){
                        // Get old and new assign differences
                        if(!ActivityRouter.objectsEqual(oldChannel.getLastMessage(), newChannel.getLastMessage())){
                            oldChannel.setLastMessage(newChannel.getLastMessage());
                        }
                        if(oldChannel.getLastSeenAt() != newChannel.getLastSeenAt()){
                            oldChannel.setLastSeenAt(newChannel.getLastSeenAt());
                        }
                        if(oldChannel.getLastMessageAt() != newChannel.getLastMessageAt()){
                            oldChannel.setLastMessageAt(newChannel.getLastMessageAt());
                        }
                        if(!ActivityRouter.objectsEqual(oldChannel.getLastMessageFrom(), newChannel.getLastMessageFrom())){
                            oldChannel.setLastMessageFrom(newChannel.getLastMessageFrom());
                        }
                        if(!ActivityRouter.objectsEqual(oldChannel.realmGet$userFullName(), newChannel.realmGet$userFullName())){
                            oldChannel.realmSet$userFullName(newChannel.realmGet$userFullName());
                        }
                        if(!ActivityRouter.objectsEqual(oldChannel.getUserImageUrl(), newChannel.getUserImageUrl())){
                            oldChannel.setUserImageUrl(newChannel.getUserImageUrl());
                        }
                        if(!ActivityRouter.objectsEqual(oldChannel.getLastMessageFromName(), newChannel.getLastMessageFromName())){
                            oldChannel.setLastMessageFromName(newChannel.getLastMessageFromName());
                        }
                        // Drops the matched URN so the delete pass keeps this channel.
                        oldChatChannels.remove(newChannel.realmGet$urn());
                    }else{
                        realm.insertOrUpdate(newChannel);
                    }
                    // Unread when the newest message is later than the last seen time; equal times
                    // count as read.
                    if(newChannel.getLastMessageAt() > newChannel.getLastSeenAt()){
                        newUnreadChats++;
                    }
                }
                // Channels missing from the new list are deleted
                for(Map.Entry<String, EditorChatChannel> entry : oldChatChannels.entrySet()){
                    EditorChatChannel channel = entry.getValue();
                    channel.deleteFromRealm();
                }
                // Written once after the loop, so the stored curator count equals the unread
                // channels in this list.
                realm.copyToRealmOrUpdate(new CuratorUnreadChats(newUnreadChats));
                break;
            }
            case 3:  {
                this.owner.queries.getClass();
                // All stored categories are deleted before the copy, so the result is exactly the
                // mapped incoming list; categories absent from it disappear, and an empty list
                // leaves none.
                realm.where(CourseCategory.class).findAll().deleteAllFromRealm();
                // Each item goes through a ModelMappers constructed with 16, and the mapped
                // objects are written in one copyToRealmOrUpdate call.
                List list = (List)this.items.stream().map(new ModelMappers(16)).collect(Collectors.toList());
                realm.copyToRealmOrUpdate((Iterable)list);
                break;
            }
            default:  {

                this.owner.queries.getClass();
                // Reconciles stored UserOrganization rows, keyed by id, against the incoming
                // organization list, in the same way as the chat cases but with no count.
                final List<GetUserOrganizationsQuery.Organization> organizations = this.items;

                // Get all organizations
                final RealmQuery<UserOrganization> userOrganizationRealmQuery = realm.where(UserOrganization.class);
                RealmResults<UserOrganization> realmResults = userOrganizationRealmQuery.findAll();

                // Filled from all stored rows before the loop; after it, the keys left are
                // organizations the server no longer returns.
                HashMap<String,UserOrganization> existingUserOrganizations = new HashMap<String, UserOrganization>();

                Iterator iterator = realmResults.iterator();
                while(iterator.hasNext()){
                    UserOrganization organization = (UserOrganization) iterator.next();
                    existingUserOrganizations.put(organization.realmGet$id(), organization);
                }
                iterator = organizations.iterator();
                while(iterator.hasNext()){
                    UserOrganizationFragment.Whitelabeling whiteLabeling;
                    OrganizationWhiteLabeling realmWhiteLabeling;
                    UserOrganizationFragment.Colors colors;
                    GetUserOrganizationsQuery.Organization organization = (GetUserOrganizationsQuery.Organization)iterator.next();
                    whiteLabeling = organization.fragments.userOrganizationFragment.whitelabeling;
                    realmWhiteLabeling = null;
                    // White-labeling is copied into the Realm as a managed object before the
                    // organization is matched, so both a new and an existing organization can
                    // point at it; without white-labeling the link stays null, and missing colors
                    // give null color fields.
                    if (whiteLabeling != null) {
                        OrganizationWhiteLabeling labeling = new OrganizationWhiteLabeling();
                        colors = whiteLabeling.colors;
                        labeling.setPrimaryColor(colors == null ? null : colors.primaryColor);
                        labeling.setAccentColor(colors == null ? null : colors.accentColor);
                        labeling.setBackgroundColor(colors == null ? null : colors.backgroundColor);
                        realmWhiteLabeling = realm.copyToRealm(labeling);
                    }
                    UserOrganization newOrganization = new UserOrganization();
                    UserOrganizationFragment organizationFragment = organization.fragments.userOrganizationFragment;
                    // Set the org values
                    newOrganization.realmSet$id(organizationFragment.id);
                    newOrganization.setName(organizationFragment.name);
                    newOrganization.setLogoUrl(organizationFragment.logoUrl);
                    // A null used-licence count becomes 0, and a missing product becomes the label
                    // NotSet.
                    int licences = organizationFragment.usedLicenses != null ? organizationFragment.usedLicenses : 0;
                    newOrganization.setUsedLicences(licences);
                    String product = organizationFragment.product != null ? organizationFragment.product.label : "NotSet";
                    newOrganization.setOrganizationProduct(product);
                    // Plan id and name are null when billingService is absent.
                    newOrganization.setOrganizationPlanId(organizationFragment.billingService != null ? organizationFragment.billingService.planId : null);
                    newOrganization.setOrganizationPlanName(organizationFragment.billingService != null ? organizationFragment.billingService.planName : null);
                    // Feature flags are mapped with a ModelMappers constructed with 17 into a new
                    // RealmList, so the list is rebuilt from the response on every pass.
                    List newFlagsList = (List) organizationFragment.featureFlags.stream().map(new ModelMappers(17)).collect(Collectors.toList());
                    newOrganization.setFeatureFlags(new RealmList<>());
                    newOrganization.getFeatureFlags().addAll(newFlagsList);
                    newOrganization.setWhiteLabeling(realmWhiteLabeling);

                    // Organization already exists: copy changed values from new to old
                    UserOrganization oldOrg = existingUserOrganizations.get(newOrganization.realmGet$id());
                    if(oldOrg != null){
                        // The old white-labeling row is deleted first because each pass builds a
                        // new one from the response, or none; the old row would otherwise stay in
                        // the store once replaced.
                        if(oldOrg.getWhiteLabeling() != null){
                            oldOrg.getWhiteLabeling().deleteFromRealm();
                        }
                        if(!ActivityRouter.objectsEqual(oldOrg.realmGet$id(), newOrganization.realmGet$id())){
                            oldOrg.realmSet$id(newOrganization.realmGet$id());
                        }
                        if(!ActivityRouter.objectsEqual(oldOrg.getName(), newOrganization.getName())){
                            oldOrg.setName(newOrganization.getName());
                        }
                        if(!ActivityRouter.objectsEqual(oldOrg.getLogoUrl(), newOrganization.getLogoUrl())){
                            oldOrg.setLogoUrl(newOrganization.getLogoUrl());
                        }
                        // Field-by-field copy as in the chat cases; only values that differ are
                        // written.
                        if(oldOrg.getUsedLicences() != newOrganization.getUsedLicences()){
                            oldOrg.setUsedLicences(newOrganization.getUsedLicences());
                        }
                        if(!ActivityRouter.objectsEqual(oldOrg.getOrganizationProduct(), newOrganization.getOrganizationProduct())){
                            oldOrg.setOrganizationProduct(newOrganization.getOrganizationProduct());
                        }
                        if(!ActivityRouter.objectsEqual(oldOrg.getOrganizationPlanId(), newOrganization.getOrganizationPlanId())){
                            oldOrg.setOrganizationPlanId(newOrganization.getOrganizationPlanId());
                        }
                        if(!ActivityRouter.objectsEqual(oldOrg.getOrganizationPlanName(), newOrganization.getOrganizationPlanName())){
                            oldOrg.setOrganizationPlanName(newOrganization.getOrganizationPlanName());
                        }
                        // The stored flags list is compared with the freshly built one and
                        // replaced when objectsEqual reports a difference.
                        if(!ActivityRouter.objectsEqual(oldOrg.getFeatureFlags(), newOrganization.getFeatureFlags())){
                            oldOrg.setFeatureFlags(newOrganization.getFeatureFlags());
                        }
                        if(!ActivityRouter.objectsEqual(oldOrg.getWhiteLabeling(), newOrganization.getWhiteLabeling())){
                            oldOrg.setWhiteLabeling(newOrganization.getWhiteLabeling());
                        }
                        // Removing the id keeps this organization out of the delete pass below.
                        existingUserOrganizations.remove(newOrganization.realmGet$id());
                    }else{
                        // A new organization is copied in together with its feature flags and the
                        // managed white-labeling it links to.
                        realm.copyToRealmOrUpdate(newOrganization);
                    }
                }

                // Organizations missing from the new list are deleted
                for(Map.Entry<String, UserOrganization> entry : existingUserOrganizations.entrySet()){
                    UserOrganization org = entry.getValue();
                    org.deleteFromRealm();
                }
                break;
            }
        }
    }
}
