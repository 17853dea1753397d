/*
 * Gathers many small RxJava callbacks in one class that implements eight functional interfaces.
 * The kind passed at construction selects behaviour in the single-argument apply, test, the
 * single-argument accept and the two-argument apply. The six- and three-argument apply, the
 * two-argument accept and run ignore kind. Most branches unwrap or build ValueHolder values, log a
 * throwable's message under a short tag, or push a session-expiry message to SelectionSignal. One
 * kind number means unrelated things in different methods, so an instance is only correct through
 * the interface it was built for.
 */
package app.members.companymembers;

import android.content.Context;

import com.mivetor.app.R;
import com.mivetor.app.models.api.ProviderForm;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.CuratorUnreadChats;
import com.mivetor.app.models.realm.Goodiebag;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.realm.UserUnreadChats;
import com.mivetor.app.presentation.main.MainPresenter2;
import com.mivetor.app.view.messages.MessagesPagerAdapter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;



import app.events.BooleanSignal;
import app.events.SelectionSignal;


import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Set;

import app.listitems.ListItem;

import okhttp3.ResponseBody;

import app.presentation.progress.ProgressPresenter;

import app.reactive.ValueHolder;

import app.subscriptions.PostCountChangesSubscription;

import app.apollo.retry.SyncManager;

import app.util.LogUtils;

// Shared implementation of many small stream callbacks; the behaviour is selected by kind
public final class MultiActionFunction implements Function, Predicate, io.reactivex.functions.BiFunction, Function3, io.reactivex.functions.BiConsumer, Function6, Consumer, io.reactivex.functions.Action {
  public final int kind;

  public MultiActionFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object t, Object u, Object v, Object w, Object x, Object y) {
    // Unwraps the subscription data from the first holder and passes it, with the four
    // RealmResults, into ProgressData. A null holder value passes through the cast as null.
    ValueHolder usd = (ValueHolder) t;
    RealmResults cnl = (RealmResults) u;
    RealmResults nl = (RealmResults) v;
    RealmResults pl = (RealmResults) w;
    RealmResults rl = (RealmResults) x;
    Boolean isConnected = (Boolean) y;
    return new ProgressPresenter.ProgressData((UserSubscriptionData) usd.value, cnl, nl, pl, rl);
  }

  @Override
  public void run() {
    // Kinds 23 and 25 (DeviceInfoProvider's enqueue and flush): nothing is left to do once the task is queued or flushed.
  }

  @Override
  public void accept(Object t) {
    // Error kinds log the throwable's message through LogUtils.logIfNotEmpty under a fixed tag.
    // Kinds 0, 2, 8 to 16 except 10's cast, 18, 22 and 24 consume the item with no side effect.
    switch (kind){
      case 0: {
        Throwable throwable = (Throwable) t;
        break;
      }
      case 1: {
        Throwable e = (Throwable) t;
        // The tag here is the fully qualified SyncManager class name, unlike the short literal
        // tags of the other kinds.
        LogUtils.logIfNotEmpty(SyncManager.class.getName(), e.getMessage());
        break;
      }
      case 2: {
        break;
      }
      case 3: {
        LogUtils.logIfNotEmpty("m", ((Throwable) t).getMessage());
        break;
      }
      case 4: {
        LogUtils.logIfNotEmpty("m", ((Throwable) t).getMessage());
        break;
      }
      case 5: {
        LogUtils.logIfNotEmpty("ACTIVE_SYNC", ((Throwable) t).getMessage());
        break;
      }
      case 6: {
        // Pushes true onto the shared BooleanSignal subject whatever the item is.
        BooleanSignal.signal.onNext(true);
        break;
      }
      case 7: {
        LogUtils.logIfNotEmpty("ACTIVE_SYNC", ((Throwable) t).getMessage());
        break;
      }
      // Empty case blocks fall through to the next case. Kind 8 ends at 9's break, 11 to 15 end at
      // 16's break, and 19 and 20 reach 21's logging under "d".
      case 8: {}
      case 9: {
        break;
      }
      case 10: {
        PostCountChangesSubscription.Data data = (PostCountChangesSubscription.Data) t;
        break;
      }
      case 11: {}
      case 12: {}
      case 13: {}
      case 14: {}
      case 15: {}
      case 16: {
        break;
      }
      case 17: {
        LogUtils.logIfNotEmpty("d", ((Throwable) t).getMessage());
        break;
      }
      case 18: {
        break;
      }
      case 19: {}
      case 20: {}
      case 21: {
        LogUtils.logIfNotEmpty("d", ((Throwable) t).getMessage());
        break;
      }
      case 22: {
        Void v = (Void) t;
        break;
      }
      case 23: {
        LogUtils.logIfNotEmpty("g", ((Throwable) t).getMessage());
        break;
      }
      case 24: {
        Void v = (Void) t;
        break;
      }
      case 25: {
        LogUtils.logIfNotEmpty("g", ((Throwable) t).getMessage());
        break;
      }
      case 26: {
        // A count of zero or less picks the plain expired-session message, and a positive count
        // picks the lost-answers variant. For example, 3 gives lost answers and 0 gives the plain
        // message. A null Integer throws on unboxing.
        SelectionSignal.emitSelection((Integer) t <= 0 ? R.string.error_expired_session : R.string.error_expired_session_lost_answers);
        break;
      }
      case 27: {
        Throwable e = (Throwable) t;
        SelectionSignal.emitSelection(R.string.error_expired_session);
        break;
      }
      case 28: {
        SelectionSignal.emitSelection((Integer) t <= 0 ? R.string.error_expired_session : R.string.error_expired_session_lost_answers);
        break;
      }
      default: {
        // Handles kinds above 28 or below 0 the same way as kind 27: any throwable shows the plain
        // expired-session message.
        Throwable e = (Throwable) t;
        SelectionSignal.emitSelection(R.string.error_expired_session);
      }
    }
  }

  @Override
  public Object apply(Object t, Object u, Object v) {
    // Builds the message tabs. The learner tab is always first, and the curator tab follows only
    // when the user has curator subscriptions.
    User me = (User) t;
    ValueHolder mTotal = (ValueHolder) u;
    ValueHolder cTotal = (ValueHolder) v;

    final ArrayList<MessagesPagerAdapter.Tab> tabs = new ArrayList<>();

    // The dot shows only when the holder has a value with a count above zero; an empty holder
    // hides it. The flag is set on a static Tab field, so every reader of that field sees the last
    // value.
    MessagesPagerAdapter.Tab.LEARNER.dotVisible = mTotal.value != null && ((UserUnreadChats) mTotal.value).getCount() > 0;
    tabs.add(MessagesPagerAdapter.Tab.LEARNER);

    // Without curator subscriptions the CURATOR tab is left out and its dotVisible keeps whatever
    // an earlier call set.
    boolean hasSubscriptions = !me.getCuratorSubscriptions().isEmpty();
    if (hasSubscriptions) {
      MessagesPagerAdapter.Tab.CURATOR.dotVisible = cTotal.value != null && ((CuratorUnreadChats) cTotal.value).getCount() > 0;
      tabs.add(MessagesPagerAdapter.Tab.CURATOR);
    }

    return tabs;
  }

  @Override
  public boolean test(Object t) {

    // The listed kinds fall through to a non-null check on the holder value; kind 19 checks for a
    // form; the rest (the selected id and bundle holders) pass only with a value as well.
    switch (kind) {
      case 0: {}
      case 1: {}
      case 2: {}
      case 3: {}
      case 7: {}
      case 9: {}
      case 10: {}
      case 11: {}
      case 12: {}
      case 13: {}
      case 14: {}
      case 16: {}
      case 18: {}
      case 24: {}
      case 25: {}
      case 27: {
        return ((ValueHolder) t).value != null;
      }
      case 19: {
        // This branch casts to ProviderForm, not ValueHolder.
        return (ProviderForm) t != null;
      }
      default: {
        return ((ValueHolder) t).value != null;
      }
    }
  }

  @Override
  public Object apply(Object t) {
    // Most kinds return a holder's value cast to the expected type. Kind 3 tests a string for
    // emptiness, kind 15 reads the access code, and kinds 18 and 20 read the title. Kinds 22, 23
    // and 26 wrap a string in a new holder. RxJava 2 treats a null returned from a mapping
    // function as an error, so a holder with a null value must not reach the unwrapping kinds.
    switch (kind){
      case 0: {return (String) ((ValueHolder) t).value;}
      case 1: {return (UserSubscriptionData) ((ValueHolder) t).value;}
      case 2: {
        return (String) ((ValueHolder) t).value;
      }
      case 3: {
        return ((String)t).isEmpty();
      }
      case 4: {return (Action) ((ValueHolder) t).value;}
      case 5: {return (Action) ((ValueHolder) t).value;
      }
      case 6: {
        return (Action) ((ValueHolder) t).value;
      }
      case 7: {
        return (Action) ((ValueHolder) t).value;
      }
      case 8: {
        return (Action) ((ValueHolder) t).value;
      }
      case 9: {return (Action) ((ValueHolder) t).value;
      }
      case 10: {return (Action) ((ValueHolder) t).value;
      }
      case 11: {
        return (Action) ((ValueHolder) t).value;
      }
      case 12: {
        ValueHolder it = (ValueHolder) t;
        return (String) it.value;
      }
      case 13: {
        ValueHolder it = (ValueHolder) t;
        return (String) it.value;
      }
      case 14: {
        return (UserSubscriptionData) ((ValueHolder) t).value;
      }
      case 15: {
        return ((UserSubscriptionData) t).getAccessCode(); }
      case 16: {
        return (UserSubscriptionData) ((ValueHolder) t).value;
      }
      case 17: {
        return (UserSubscriptionData) ((ValueHolder) t).value;
      }
      case 18: {
        return ((UserSubscriptionData) t).getTitle();
      }
      case 19: {
        return (UserSubscriptionData) ((ValueHolder) t).value;
      }
      case 20: {
        return ((UserSubscriptionData) t).getTitle();
      }
      case 21: {
        return (UserSubscriptionData) ((ValueHolder) t).value;
      }
      case 22: {
        String id = (String) t;
        return  new ValueHolder<>(id);
      }
      case 23: {
        String pendingId = (String) t;
        return new ValueHolder<>(pendingId);
      }
      case 24: {
        Object bag = ((ValueHolder) t).value;
        // An empty bag holder becomes a holder with a null id, so absence travels as an empty
        // holder rather than a null item.
        String bagId = bag != null ? ((Goodiebag) bag).realmGet$id() : null;
        return new ValueHolder<>(bagId); }
      case 25: {
        return (UserSubscriptionData) ((ValueHolder) t).value;
      }
      case 26: {
        String accessCode = (String) t;
        return  new ValueHolder<>(accessCode);
      }
      case 27: {
        return (UserSubscriptionData) ((ValueHolder) t).value;
      }
      case 28: {
        return (UserSubscriptionData) ((ValueHolder) t).value;
      }
      default: {
        return (UserSubscriptionData) ((ValueHolder) t).value;
      }
    }
  }

  @Override
  public void accept(Object t, Object u) {
    ((ArrayList) t).add((ListItem) u);
  }

  @Override
  public Object apply(Object t, Object u) {
    switch (kind) {
      case 4: {
        Boolean b = (Boolean) t;
        Boolean c = (Boolean) u;
        // Kind 4 pairs the two flags into a DeeplinkState in argument order.
        return new MainPresenter2.DeeplinkState(b, c);
      }
      case 5: {
          Integer error = (Integer) t;
          Integer connectionState = (Integer) u;
          // Replaces the downloading state with waiting-for-wifi unless the error code is 1. For
          // example, (0, right_downloading) gives right_waiting_wifi, (1, right_downloading) stays
          // right_downloading, and any other state passes unchanged. Both Integers are unboxed, so
          // null throws.
          return  connectionState == R.string.right_downloading && error != 1
                  ? R.string.right_waiting_wifi
                  : connectionState;
        }
      case 6: {
        ValueHolder percent = (ValueHolder)t;
        ValueHolder downloadUrl = (ValueHolder)u;
        // Prefers the download-url holder once it has a value, and otherwise returns the percent
        // holder.
        return downloadUrl.value != null ? downloadUrl: percent;
      }
      case 8: {
        ValueHolder minProgressValue = (ValueHolder)t;
        ValueHolder overwriteAllAnswers = (ValueHolder)u;
        // Returns the overwrite holder when it has a value, and otherwise the min-progress holder.
        return overwriteAllAnswers.value != null ? overwriteAllAnswers : minProgressValue; }
      case 17: {
        ValueHolder tutPolicyBody = (ValueHolder)t;
        ValueHolder tutTermsBody = (ValueHolder)u;
        boolean hasTutPolicy = tutPolicyBody.value != null;
        boolean hasTutTerms = tutTermsBody.value != null;
        // True when either the policy holder or the terms holder has a value, and false only when
        // both are empty.
        return hasTutPolicy || hasTutTerms; }
      case 20: {
        ResponseBody terms = (ResponseBody)t;
        ResponseBody policy = (ResponseBody)u;
        // Returns a fresh Object that carries neither response body.
        return new Object();
      }
      default: {
        // Reached for every kind other than 4, 5, 6, 8, 17 and 20. It pairs the subscription title
        // with the launch link in a kotlin.Pair.
        UserSubscriptionData subscriptionData = (UserSubscriptionData) t;
        String launchLink = (String) u;
        return new kotlin.Pair<>(
                subscriptionData.getTitle(),
                launchLink); }
    }
  }
}
