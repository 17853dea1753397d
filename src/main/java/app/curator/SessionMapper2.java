/*
 * An RxJava Function whose behaviour is fixed by the integer given to its constructor, which apply
 * switches on. Depending on that number it unwraps a ValueHolder, derives a content state from a
 * User, builds the info records the presenters show, converts lists and Optionals through a
 * ModelConverter, wraps a value in a one-item Flowable, or turns grouped streams into maps. Each
 * case casts its input to the type it expects. A mapper built with a given number must therefore
 * only receive values of that shape, or apply throws a ClassCastException. Any number outside 0 to
 * 28 falls to the default, which merges a list of maps.
 */
package app.curator;

import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.models.api.InvitationLink;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.presentation.main.MainPresenter2;
import io.reactivex.flowables.GroupedFlowable;

import app.reactive.ValueHolder;
import com.mivetor.app.presentation.main.InvitePresenter;
import app.feed.ModelConverter;
import app.feed.SessionHolder;
import java.util.Collections;

import io.reactivex.functions.Function;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

public final class SessionMapper2 implements Function {

    /**
     * Selects the branch of apply and never changes, so one instance always performs the same
     * mapping.
     */
    public final int type;

    public SessionMapper2(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object value) {
        int type = this.type;
        // Constants read by cases 14, 18 and 19: present stays true and none stays null.
        boolean present = true;
        String none = null;
        switch (type) {
            case 0:
                // The cast only checks that the held value is a Pair. A holder whose value is null
                // passes null through.
                return (Pair) ((ValueHolder) value).value;
            case 1:
                return (Pair) ((ValueHolder) value).value;
            case 2:
                {
                    User user = (User) value;
                    int size = user.getSubscriptions().size();
                    int archivedSize = user.getArchivedSubscriptions().size();
                    // Active subscriptions decide first. For example, 2 active and 5 archived
                    // gives NON_EMPTY, 0 active and 3 archived gives ONLY_ARCHIVED, and 0 and 0
                    // gives EMPTY.
                    return size == 0
                            ? archivedSize == 0 ? SessionHolder.ContentState.EMPTY : SessionHolder.ContentState.ONLY_ARCHIVED
                            : SessionHolder.ContentState.NON_EMPTY;
                }
            case 3:
                return (String) ((ValueHolder) value).value;
            case 4:
                {
                    UserSubscriptionData data = (UserSubscriptionData) ((ValueHolder) value).value;
                    String imageUrl = data.realmGet$imageUrl();
                    String title = data.getTitle();
                    String organizationName = data.realmGet$organizationName();
                    boolean testCompany = data.isTestCompanyOrFalse();
                    return new InvitePresenter.ShareHeaderInfo(imageUrl, title, organizationName, testCompany);
                }
            case 5:
                {
                    User user = (User) value;
                    String planId = user.getPlanId();
                    // The upsell flag is set only when the user's flags contain exactly the string
                    // show_extend_upsell.
                    boolean showExtendUpsell = user.getFlags().contains("show_extend_upsell");
                    return new InvitePresenter.UpsellInfo(planId, showExtendUpsell);
                }
            case 6:
                // Each element is converted with a ModelConverter of kind 13 and collected into a
                // new list in the same order. An empty list gives an empty list.
                return (List) ((List) value).stream().map(new ModelConverter(13)).collect(Collectors.toList());
            case 7:
                return (String) ((ValueHolder) value).value;
            case 8:
                return (String) ((ValueHolder) value).value;
            case 9:
                // An empty Optional stays empty. A present one is converted with a ModelConverter
                // of kind 14, and becomes empty if that conversion returns null.
                return ((Optional) value).map(new ModelConverter(14));
            case 10:
                return (String) ((ValueHolder) value).value;
            case 11:
                return (UserSubscriptionData) ((ValueHolder) value).value;
            case 12:
                return (String) ((ValueHolder) value).value;
            case 13:
                return (UserSubscriptionData) ((ValueHolder) value).value;
            case 14:
                // Reports whether the holder carries a value: null gives false, anything else
                // true.
                return ((ValueHolder) value).value == null ? false : present;
            case 15:
                // TextUtils.isEmpty covers both null and "", so only a non-empty profile image URL
                // gives true.
                return !TextUtils.isEmpty(((User) value).getProfile().realmGet$imageUrl());
            case 16:
                // Returns a publisher that emits the review state once and completes, not the bare
                // value.
                return Flowable.just(((UserSubscriptionData) ((ValueHolder) value).value).getProgressReviewState());
            case 17:
                {
                    ValueHolder holder = (ValueHolder) value;
                    String organizationName = ((UserSubscriptionData) holder.value).realmGet$organizationName();
                    UserSubscriptionData data = (UserSubscriptionData) holder.value;
                    String title = data.getTitle();
                    int completion = data.getCompletion();
                    // The record takes organization name, then completion, then title, which
                    // differs from the order the values are read above.
                    return Flowable.just(new MainPresenter2.CourseRef(organizationName, completion, title));
                }
            case 18:
                {
                    Object inner = ((ValueHolder) value).value;
                    // An empty holder yields a holder of null rather than failing. Otherwise only
                    // the Pair's first element is kept, cast to String.
                    String first = inner != null ? (String) ((Pair) inner).first : none;
                    return new ValueHolder<>(first);
                }
            case 19:
                {
                    Object inner = ((ValueHolder) value).value;
                    // Rewraps the held value as a String holder. Null stays null, and any other
                    // type fails the cast.
                    String text = inner != null ? (String) inner : none;
                    return new ValueHolder<>(text);
                }
            case 20:
                return (String) ((ValueHolder) value).value;
            case 21:
                return (String) ((ValueHolder) value).value;
            case 22:
                return (String) ((ValueHolder) value).value;
            case 23:
                // Cases 23 and 24 perform the same extraction.
                return ((InvitationLink) value).getInvitationLink();
            case 24:
                return ((InvitationLink) value).getInvitationLink();
            case 25:
                {
                    ValueHolder holder = (ValueHolder) value;
                    String title = ((UserSubscriptionData) holder.value).getTitle();
                    UserSubscriptionData data = (UserSubscriptionData) holder.value;
                    // Prefers the display name. When it is null or empty, getName() is used
                    // instead.
                    String name = TextUtils.isEmpty(data.getDisplayName()) ? data.getName() : data.getDisplayName();
                    String imageUrl = data.realmGet$imageUrl();
                    String organizationName = data.realmGet$organizationName();
                    return new InvitePresenter.ShareLinkInfo(title, name, imageUrl, organizationName);
                }
            case 26:
                return ((UserSubscriptionData) ((ValueHolder) value).value).getFeatures();
            case 27:
                return ((UserStudy) value).realmGet$chapterId();
            case 28:
                {
                    GroupedFlowable grouped = (GroupedFlowable) value;
                    // toList collects every item of the group before emitting. The single-entry
                    // map, from the group's key to all its items, therefore appears only once that
                    // group completes, and it is emitted as a one-item Flowable.
                    return grouped.toList().map(list -> Collections.singletonMap(grouped.getKey(), list)).toFlowable();
                }
            default:
                {
                    List list = (List) value;
                    HashMap merged = new HashMap<>();
                    // Maps are merged in list order with putAll, so for a duplicate key the later
                    // map's value wins. An empty list gives an empty map, and single-entry maps
                    // like those case 28 emits can be joined into one here.
                    for (Map entry : (List<Map>) list) {
                        merged.putAll(entry);
                    }
                    return merged;
                }
        }
    }
}
