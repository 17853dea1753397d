/*
 * Builds a shared stream from the account switcher's subscriptions on the injected scheduler.
 * switchMap drops the previous inner stream on each new item, and distinctUntilChanged suppresses
 * repeated equal values. replay(bufferSize).refCount starts one upstream at the first subscriber,
 * replays buffered items to later ones and cancels it when the last unsubscribes.
 */
package app.signature;

import app.adapters.ResultMapper;
import app.config.RealmRepository;
import app.forms.AccountSwitcher;
import app.tasks.SwitchCallable;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Flowable;
import io.reactivex.Flowable;
import io.reactivex.Flowable;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

@Singleton
public final class SignatureFetcher {

    public final RealmRepository sessionStore;
    public final AccountSwitcher signatureRepository;
    public final Scheduler userSource;

    @Inject
    public SignatureFetcher(RealmRepository sessionStore,
                            Scheduler userSource,
                            AccountSwitcher signatureRepository) {
        this.sessionStore = sessionStore;
        this.signatureRepository = signatureRepository;
        this.userSource = userSource;
    }

    public final Flowable fetchSignature(){
        Scheduler userSource = this.userSource;
        Flowable subscriptions = signatureRepository.observeSubscriptions(userSource)
                .filter(new ResultMapper(23))
                .switchMap(new SwitchingCallbackAdapter(16, this));
        // Defer builds the source through SwitchCallable at each subscription, and
        // distinctUntilChanged then suppresses consecutive equal values.
        Flowable source = Flowable.fromPublisher(Flowable.defer(new SwitchCallable(subscriptions, 7, userSource))).distinctUntilChanged();
        int bufferSize = Flowable.bufferSize();
        // Throws IllegalArgumentException if the buffer size is not positive.
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        AtomicReference reference = new AtomicReference<>();
        io.reactivex.flowables.ConnectableFlowable buffer = source.replay(bufferSize);
        return buffer.refCount();
    }
}
