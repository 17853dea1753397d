/*
 * Holds small callbacks chosen by caseIndex, serving both as an RxJava Function and as an
 * ExoPlayer listener event. apply() mostly unwraps a ValueHolder or reads a subscription field. It
 * can also format a certificate preview request string, convert a list, or pick from a reward list
 * the first entry of one channel and wrap it in a one-item stream. invoke() forwards a stored
 * eventTime and flag to one AnalyticsListener callback. Only the three-argument constructor sets
 * the values that invoke passes on.
 */
package app.course.edit;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.viewmodels.RewardViewModel;

import android.net.Uri;

import app.feed.ModelConverter;
import app.reactive.ValueHolder;

import java.util.stream.Collectors;

import java.util.List;

public final class RewardMapper implements io.reactivex.functions.Function, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int caseIndex;

    /**
     * Constructor for the Function role; eventTime stays null and flag stays false, so invoke
     * would forward those defaults.
     */
    public RewardMapper(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void invoke(Object obj) {
        // Indexes 0 to 2 pick a specific callback, and every other index reports the flag as the
        // shuffle mode.
        switch (this.caseIndex) {
            case 0:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onSkipSilenceEnabledChanged(this.eventTime, this.flag);
                return;
            case 1:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onIsPlayingChanged(this.eventTime, this.flag);
                return;
            case 2:
                com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
                // Case 2 calls both onLoadingChanged and onIsLoadingChanged with the same values,
                // in that order, so a listener overriding either callback sees the change.
                listener.onLoadingChanged(this.eventTime, this.flag);
                listener.onIsLoadingChanged(this.eventTime, this.flag);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onShuffleModeChanged(this.eventTime, this.flag);
                return;
        }
    }

    public RewardMapper(int i, com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, boolean z) {
        this.caseIndex = i;
        this.eventTime = eventTime;
        this.flag = z;
    }

    // The event a listener case reports.
    public com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime;
    /**
     * The boolean that invoke passes as the second argument of the chosen callback.
     */
    public boolean flag;

    @Override
    public final Object apply(Object obj) {
        // Most indexes just unwrap ValueHolder.value, and the cases that also cast to String throw
        // ClassCastException if the held value is not a String. Any index without its own case,
        // such as 29 or -1, takes the default unwrap.
        switch (this.caseIndex) {
            case 0:
                return ((ValueHolder) obj).value;
            case 1:
                // Cases 1 and 3 extract the course title from the subscription data.
                return ((UserSubscriptionData) obj).getTitle();
            case 2:
                return ((ValueHolder) obj).value;
            case 3:
                return ((UserSubscriptionData) obj).getTitle();
            case 4:
                return ((ValueHolder) obj).value;
            case 5:
                return ((ValueHolder) obj).value;
            case 6:
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) obj;
                // When the curator signature is disabled, the curator fields are sent empty and
                // only the course title is filled in. The values are URL-encoded before they
                // are inserted.
                return !userSubscriptionData.isCuratorSignatureDisabled() ? String.format("https://certificates.example/previews/certificate?curatorName=%s&curatorTitle=%s&curatorCompany=%s&&courseTitle=%s", Uri.encode(userSubscriptionData.getCuratorName()), Uri.encode(userSubscriptionData.getCuratorTitle()), Uri.encode(userSubscriptionData.getCuratorCompany()), Uri.encode(userSubscriptionData.getTitle())) : String.format("https://certificates.example/previews/certificate?curatorName=&curatorTitle=&curatorCompany=&courseTitle=%s", Uri.encode(userSubscriptionData.getTitle()));
            case 7:
                return (String) ((ValueHolder) obj).value;
            case 8:
                return ((ValueHolder) obj).value;
            case 9:
                return ((ValueHolder) obj).value;
            case 10:
                return ((ValueHolder) obj).value;
            case 11:
                // Each element is converted by ModelConverter(11) and collected into a new list;
                // an empty input yields an empty list.
                return (List) ((List) obj).stream().map(new ModelConverter(11)).collect(Collectors.toList());
            case 12:
                return (String) ((ValueHolder) obj).value;
            case 13:
                return ((ValueHolder) obj).value;
            case 14:
                return ((ValueHolder) obj).value;
            case 15:
                return ((ValueHolder) obj).value;
            case 16:
                // True only when the user's feature list holds this exact flag string.
                return ((User) obj).getFeatures().contains("course-from_ppt");
            case 17:
                return (String) ((ValueHolder) obj).value;
            case 18:
                return (String) ((ValueHolder) obj).value;
            case 19:
                return ((ValueHolder) obj).value;
            case 20:
                return ((ValueHolder) obj).value;
            case 21: {
                // First reward of the channel, or an empty holder.
                ValueHolder holder = new ValueHolder<>(null);
                // The loop stops at the first match, so with two email rewards only the earlier
                // one in list order is kept; no match or an empty list leaves the holder empty.
                for (Object item : (List) obj) {
                    RewardViewModel rewardViewModel = (RewardViewModel) item;
                    if (rewardViewModel.getChannel().equals("email")) {
                        holder = new ValueHolder<>(rewardViewModel);
                        break;
                    }
                }
                return io.reactivex.Flowable.just(holder);
            }
            case 22: {
                ValueHolder holder = new ValueHolder<>(null);
                for (Object item : (List) obj) {
                    RewardViewModel rewardViewModel = (RewardViewModel) item;
                    if (rewardViewModel.getChannel().equals("email")) {
                        holder = new ValueHolder<>(rewardViewModel);
                        break;
                    }
                }
                // Same search as case 21, but wrapped in an Observable rather than a Flowable, so
                // it fits a flatMap on an Observable chain.
                return io.reactivex.Observable.just(holder);
            }
            // Case 23 repeats case 21. Cases 24 and 25 search the inapp channel and cases 26 and
            // 27 the rating channel, each returning a one-item Flowable.
            case 23: {
                ValueHolder holder = new ValueHolder<>(null);
                for (Object item : (List) obj) {
                    RewardViewModel rewardViewModel = (RewardViewModel) item;
                    if (rewardViewModel.getChannel().equals("email")) {
                        holder = new ValueHolder<>(rewardViewModel);
                        break;
                    }
                }
                return io.reactivex.Flowable.just(holder);
            }
            case 24: {
                ValueHolder holder = new ValueHolder<>(null);
                for (Object item : (List) obj) {
                    RewardViewModel rewardViewModel = (RewardViewModel) item;
                    if (rewardViewModel.getChannel().equals("inapp")) {
                        holder = new ValueHolder<>(rewardViewModel);
                        break;
                    }
                }
                return io.reactivex.Flowable.just(holder);
            }
            case 25: {
                ValueHolder holder = new ValueHolder<>(null);
                for (Object item : (List) obj) {
                    RewardViewModel rewardViewModel = (RewardViewModel) item;
                    if (rewardViewModel.getChannel().equals("inapp")) {
                        holder = new ValueHolder<>(rewardViewModel);
                        break;
                    }
                }
                return io.reactivex.Flowable.just(holder);
            }
            case 26: {
                ValueHolder holder = new ValueHolder<>(null);
                for (Object item : (List) obj) {
                    RewardViewModel rewardViewModel = (RewardViewModel) item;
                    if (rewardViewModel.getChannel().equals("rating")) {
                        holder = new ValueHolder<>(rewardViewModel);
                        break;
                    }
                }
                return io.reactivex.Flowable.just(holder);
            }
            case 27: {
                ValueHolder holder = new ValueHolder<>(null);
                for (Object item : (List) obj) {
                    RewardViewModel rewardViewModel = (RewardViewModel) item;
                    if (rewardViewModel.getChannel().equals("rating")) {
                        holder = new ValueHolder<>(rewardViewModel);
                        break;
                    }
                }
                return io.reactivex.Flowable.just(holder);
            }
            case 28:
                // Turns a holder into a Boolean: true when it carries a value, false when it is
                // empty.
                return ((ValueHolder) obj).value != null;
            default:
                return ((ValueHolder) obj).value;
        }
    }
}
