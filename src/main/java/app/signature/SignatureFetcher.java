package app.signature;

import app.adapters.ResultMapper;
import app.config.RealmRepository;
import app.forms.AccountSwitcher;
import app.tasks.SwitchCallable;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import jy.g0_2;
import jy.i_2;
import jy.j0_2;

import xx.f_2;
import xx.v_2;

@Singleton
public final class SignatureFetcher {

    public final RealmRepository sessionStore;
    public final AccountSwitcher signatureRepository;
    public final v_2 userSource;

    @Inject
    public SignatureFetcher(RealmRepository sessionStore,
                            v_2 userSource,
                            AccountSwitcher signatureRepository) {
        this.sessionStore = sessionStore;
        this.signatureRepository = signatureRepository;
        this.userSource = userSource;
    }

    /**
     * Builds the subscription stream and wraps it in a shared replaying buffer, so subscribers
     * share one upstream.
     */
    public final j0_2 fetchSignature(){
        v_2 userSource = this.userSource;
        f_2 subscriptions = signatureRepository.observeSubscriptions(userSource)
                .z(new ResultMapper(23))
                .Q(new SwitchingCallbackAdapter(16, this));
        i_2 source = f_2.E(f_2.o(new SwitchCallable(subscriptions, 7, userSource))).p();
        int bufferSize = f_2.l;
        // The buffer size is checked before the buffer is built so an invalid size fails here.
        fy.b_2.c(bufferSize, "bufferSize");
        AtomicReference reference = new AtomicReference<>();
        g0_2.a_2 buffer = new g0_2.a_2<>(reference, bufferSize);
        return new g0_2<>(buffer, source, reference, bufferSize).W();
    }
}
