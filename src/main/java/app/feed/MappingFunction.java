/*
 * Many small Rx callbacks in one class, each chosen by kind: single-value mappers, a two-value
 * combiner, one- and two-argument predicates, a Flowable mapper, an Observable source for the
 * messaging token and an analytics listener event. The same kind number selects unrelated code in
 * each interface method, e.g. kind 13 filters posts in apply(Object) but builds privacy flags in
 * apply(Object, Object). Most branches unwrap a ValueHolder and cast its value, so each caller
 * must pass the type its kind expects.
 */
package app.feed;

import android.text.TextUtils;
import android.util.Pair;

import app.dispatch.ItemPredicate;
import app.course.EndorsementStatus;
import app.events.RetryErrorHandler;
import app.purchase.BillingViewModel;
import app.graphql2.BundleIdAndFreeTrialAllowedQuery;
import app.members.companymembers.CompanyMembersPresenter;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import app.util.TextFormatter;

import com.mivetor.app.models.other.DynamicTheme;
import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.Post;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserAnonymitySetting;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.realm.UserProvider;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.RealmList;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MappingFunction implements io.reactivex.functions.Function, com.google.android.exoplayer2.util.ListenerSet.Event, io.reactivex.functions.Predicate, ListMapper.Mapper, io.reactivex.functions.BiPredicate, io.reactivex.functions.BiFunction, io.reactivex.ObservableOnSubscribe {
    /**
     * Selects the branch in every interface method; its meaning in one method says nothing about
     * its meaning in another.
     */
    public final int kind;

    /**
     * Leaves eventTime and decoderName null; only invoke reads them, and they are set by the
     * three-argument constructor.
     */
    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                // Unwraps the holder; an empty holder yields null here.
                return (HomeScreenData) ((ValueHolder) obj).value;
            case 1:
                return (List) obj;
            case 2: {
                // Concatenates recent, popular and others in that order into a new list, e.g. 2, 1
                // and 3 courses give 6 items with the recent ones first.
                CourseListMapper.CategorizedCourses groups = (CourseListMapper.CategorizedCourses) obj;
                ArrayList list = new ArrayList<>();
                list.addAll(groups.recent);
                list.addAll(groups.popular);
                list.addAll(groups.others);
                return list;
            }
            case 3: {
                List list = (List) obj;
                // Two passes keep the items matching ItemPredicate(12) first and those matching
                // ItemPredicate(13) after, each in input order; an item matching both appears
                // twice, and one matching neither is dropped.
                ArrayList value = new ArrayList<>();
                value.addAll((Collection) list.stream().filter(new ItemPredicate(12))
                        .collect(Collectors.toList()));
                value.addAll((Collection) list.stream().filter(new ItemPredicate(13))
                        .collect(Collectors.toList()));
                return value;
            }
            case 4:
            case 6:
                // Kinds 4 and 6 both unwrap the subscription data unchanged.
                return (UserSubscriptionData) ((ValueHolder) obj).value;
            case 5:
                return (List) obj;
            case 7:
                return ((UserSubscriptionData) obj).getOrganizationProduct();
            case 8:
                return ((ValueHolder) obj).value;
            case 9:
                return (TimerManager.Tick) obj;
            case 10:
                // The holder must hold a value, or getStats is called on null.
                return ((UserSubscriptionData) ((ValueHolder) obj).value).getStats();
            case 11:
                return (Chapter) ((ValueHolder) obj).value;
            case 12:
            case 13:
            case 14: {
                // Keeps only posts that have content, an author, a type and a timestamp
                List<Post> posts = (List<Post>) obj;
                ArrayList<Post> validPosts = new ArrayList<>();
                for (Post post : posts) {
                    // Kinds 12, 13 and 14 all apply this filter. A timestamp must be strictly
                    // positive, so 0 is dropped, and the kept posts are wrapped in a single-item
                    // Flowable for a flatMap.
                    if (!TextUtils.isEmpty(post.getContent()) && !TextUtils.isEmpty(post.realmGet$userId())
                            && !TextUtils.isEmpty(post.getType()) && post.getTimestamp() > 0L) {
                        validPosts.add(post);
                    }
                }
                return io.reactivex.Flowable.just(validPosts);
            }
            case 15: {
                ValueHolder holder = (ValueHolder) obj;
                // The theme stays null when there is no organization or the organization has no
                // theme, giving an empty holder so the stream still emits.
                Object theme = null;
                if (holder.value != null && ((UserOrganization) holder.value).getTheme() != null) {
                    UserOrganization userOrganisation = (UserOrganization) holder.value;
                    String primaryColor = userOrganisation.getTheme().getPrimaryColor();
                    String secondaryColor = userOrganisation.getTheme().getSecondaryColor();
                    String accentColor = userOrganisation.getTheme().getAccentColor();
                    theme = new DynamicTheme(primaryColor, secondaryColor, accentColor);
                }
                return new ValueHolder<>(theme);
            }
            case 16: {
                UserStudy study = (UserStudy) ((ValueHolder) obj).value;
                // True only when a study exists, has a review, and that review has at least one
                // entry.
                return study != null && study.getReview() != null && !study.getReview().getEntries().isEmpty();
            }
            case 17:
                // The program's title, which the step screen's titleHandler shows (as RecordMapper 16).
                return io.reactivex.Flowable.just(((UserSubscriptionData) ((ValueHolder) obj).value).getTitle());
            case 18: {
                ValueHolder holder = (ValueHolder) obj;
                // False for an empty holder or for the $UNKNOWN, NOTSET and ENDORSMENTREJECTED
                // states; any other review state gives true.
                boolean endorsed = false;
                if (holder.value != null
                        && ((UserSubscriptionData) holder.value).getProgressReviewState() != EndorsementStatus.$UNKNOWN) {
                    UserSubscriptionData userSubscriptionData = (UserSubscriptionData) holder.value;
                    if (userSubscriptionData.getProgressReviewState() != EndorsementStatus.NOTSET
                            && userSubscriptionData.getProgressReviewState() != EndorsementStatus.ENDORSMENTREJECTED) {
                        endorsed = true;
                    }
                }
                return endorsed;
            }
            case 19: {
                UserStudy study = (UserStudy) ((ValueHolder) obj).value;
                // Unread when either count passed its last-seen mark, e.g. 5 actions against 3
                // seen gives true even with no new comments.
                return study != null && (study.getActionCount() > study.getLastSeenActionCount()
                        || study.getCommentCount() > study.getLastSeenCommentCount());
            }
            case 20: {
                User user = (User) obj;
                boolean forbidNameChange = false;
                // One provider with the flag is enough, so the loop stops at the first.
                for (UserProvider provider : (RealmList<UserProvider>) user.getProviders()) {
                    if (provider.isForbidNameChange()) {
                        forbidNameChange = true;
                        break;
                    }
                }
                String name = user.getProfile().getDisplayName();
                Boolean isForbidden = forbidNameChange;
                return new Pair<>(name, isForbidden);
            }
            case 21:
            case 22: {
                ValueHolder holder = (ValueHolder) obj;
                boolean canRetake = false;
                // Kinds 21 and 22 need a non-empty holder. A retake is allowed when the flag is on
                // and the count is below the maximum, e.g. 2 of 3 gives true, 3 of 3 false.
                if (((UserSubscriptionData) holder.value).isRetakeActionAssessmentsAllowed()) {
                    UserSubscriptionData userSubscriptionData = (UserSubscriptionData) holder.value;
                    if (userSubscriptionData.getRetakeCount().intValue() < userSubscriptionData.getMaxRetakeCount().intValue()) {
                        canRetake = true;
                    }
                }
                return canRetake;
            }
            case 23:
                return ((ExploreBundlesData) obj).getBundles();
            case 24:
                return (Iterable) (List) obj;
            case 25: {
                BundleIdAndFreeTrialAllowedQuery.Bundle mapping = (BundleIdAndFreeTrialAllowedQuery.Bundle) obj;
                Iterable<BundleIdAndFreeTrialAllowedQuery.InappProductId> productIds = (Iterable) mapping.inappProductIds;
                // Capacity hint: the collection's size, or 10 when the ids are not a Collection.
                int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(productIds, 10);
                ArrayList products = new ArrayList<>(size);
                // One BundleMapping per in-app product, all carrying the same bundle id, with the
                // billing cycle, fragment id and store product id taken from that product's
                // fragment.
                for (BundleIdAndFreeTrialAllowedQuery.InappProductId productId : productIds) {
                    String bundleId = mapping.bundleId;
                    String billingCycle = productId.fragments.bundleInappProductIdFragment.billingCycle;
                    BundleIdAndFreeTrialAllowedQuery.InappProductId.Fragments fragments = productId.fragments;
                    String id = fragments.bundleInappProductIdFragment.id;
                    String storeProductId = fragments.bundleInappProductIdFragment.productId;
                    products.add(new BillingViewModel.BundleMapping(bundleId, billingCycle, id, storeProductId));
                }
                return products;
            }
            case 26:
            case 27: {
                ValueHolder holder = (ValueHolder) obj;
                boolean containsDefault = false;
                if (holder.value != null) {
                    ExploreBundlesData data = (ExploreBundlesData) holder.value;
                    // True when the default bundle id is among the filtered ids; an empty holder
                    // gives false.
                    if (data.getFilteredBundleIds().contains(data.getDefaultBundleId())) {
                        containsDefault = true;
                    }
                }
                return containsDefault;
            }
            case 28: {
                Object chatMember = ((ValueHolder) obj).value;
                // The name is wrapped in a holder, so a missing member gives an empty holder
                // rather than a null result.
                Object fullName = chatMember != null ? ((ChatMember) chatMember).getFullName() : null;
                return new ValueHolder<>(fullName);
            }
            default:
                // Every other kind treats the input as a String to format.
                return TextFormatter.formatCategory((String) obj);
        }
    }

    @Override
    public io.reactivex.Flowable map(Object chatMember) {
        // Wraps the member in a single-item Flowable whatever kind is set.
        return io.reactivex.Flowable.just((ChatMember) chatMember);
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        // Kind 8 compares strings, kinds 5 and 7 compare user ids, and kinds 4, 6 and every other
        // kind compare subscription names from two holders, which must both hold values.
        switch (kind) {
            case 8:
                return ((String) obj).equals((String) obj2);
            case 4:
            case 6:
                return ((UserSubscriptionData) ((ValueHolder) obj).value).getName()
                        .equals(((UserSubscriptionData) ((ValueHolder) obj2).value).getName());
            case 5:
            case 7:
                return ((User) obj).getId().equals(((User) obj2).getId());
            default:
                return ((UserSubscriptionData) ((ValueHolder) obj).value).getName()
                        .equals(((UserSubscriptionData) ((ValueHolder) obj2).value).getName());
        }
    }

    // Requests the messaging token and hands the result to the emitter
    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // Only a success listener is attached here.
        com.google.android.gms.tasks.Task task = FirebaseMessaging.getInstance().getToken();
        task.addOnSuccessListener(new RetryErrorHandler(emitter));
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 reports an audio decoder release and any other kind a video one, both with the
        // stored event time and decoder name.
        switch (kind) {
            case 0:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onAudioDecoderReleased(this.eventTime, this.decoderName);
                break;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onVideoDecoderReleased(this.eventTime, this.decoderName);
                break;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 0:
                // The pair's first element is unboxed as the result.
                return (Boolean) ((kotlin.Pair) obj).getFirst();
            case 1: {
                String text = (String) obj;
                // One word of at least two characters: "ab" passes, while "a" and "ab cd" fail;
                // "ab " passes too, since split drops trailing empty strings.
                return text.length() >= 2 && text.split(" ").length == 1;
            }
            case 2:
            case 9:
            case 10:
            case 12:
            case 14:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                // Apart from 0, 1, 15 and 16, every kind, 27 and the default included, passes when
                // the holder has a value.
                return ((ValueHolder) obj).value != null;
            case 15:
                return (User) obj != null;
            case 16:
                // The Boolean itself is the result, unboxed.
                return (Boolean) obj;
            case 27:
                return ((ValueHolder) obj).value != null;
            default:
                return ((ValueHolder) obj).value != null;
        }
    }

    public MappingFunction(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime event, String label, int kind) {
        this.kind = kind;
        this.eventTime = event;
        this.decoderName = label;
    }

    // The decoder release a listener case reports.
    public com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime;
    public String decoderName;

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (kind) {
            case 13: {
                ValueHolder holder = (ValueHolder) obj;
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) obj2;
                // The first two flags come from whether any permission matches ItemPredicate(26)
                // or ItemPredicate(27). The last two default to true when no anonymity setting is
                // held.
                return new CompanyMembersPresenter.PrivacyFlags(
                        userSubscriptionData.getPermissions().stream().anyMatch(new ItemPredicate(26)),
                        userSubscriptionData.getPermissions().stream().anyMatch(new ItemPredicate(27)),
                        holder.value == null || ((UserAnonymitySetting) holder.value).isMembersListVisible(),
                        holder.value == null || ((UserAnonymitySetting) holder.value).isLeaderboardsVisible());
            }
            case 17:
                // Kind 17 returns the first value and ignores the second.
                return obj;
            default:
                // Any other kind pairs both values, which must be Booleans.
                return new Pair<>((Boolean) obj, (Boolean) obj2);
        }
    }
}
