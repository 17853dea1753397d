/*
 * Fetches the upsell mode for the stored user as a stream of SubscriptionEvent. fetchUpsell reads
 * the user id from PreferencesStore, builds an UpsellModeQuery and runs it through the
 * repository's Apollo client as an Rx2 Observable. It subscribes on the repository's executor,
 * maps each response with RecordMapper(26) and delivers results on the Android main thread.
 */
package app.chapter;

import app.adapters.CourseRepository;
import com.apollographql.apollo.api.internal.Utils;
import app.dispatch.RecordMapper;
import app.graphql2.UpsellModeQuery;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.mivetor.app.repository.app.PreferencesStore;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class UpsellModeInteractor
{

    public final CourseRepository apolloRepository;
    public final PreferencesStore sharedPreferencesManager;

    @Inject
    public UpsellModeInteractor( CourseRepository apolloRepository , PreferencesStore sharedPreferencesManager )
    {
        Intrinsics.checkNotNullParameter(apolloRepository, "apolloRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.apolloRepository = apolloRepository;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * Throws at once, before any query is sent, when no user id is stored, because
     * Utils.checkNotNull rejects null.
     */
    public final Observable<SubscriptionEvent> fetchUpsell()
    {
        String userId = sharedPreferencesManager.getUserId();
        CourseRepository apolloRepository = this.apolloRepository;
        UpsellModeQuery.Builder builder = new UpsellModeQuery.Builder();
        builder.userId = userId;
        Utils.checkNotNull( userId , "userId == null" );
        UpsellModeQuery query = new UpsellModeQuery( builder.userId );

        // retry(5) resubscribes after an error up to five times, so a failing call sends at most
        // six queries before the error reaches the subscriber.
        Observable upsellMode = com.apollographql.apollo.rx2.Rx2Apollo.from( apolloRepository.apiClient.query( query ) ).retry( 5 );
        return upsellMode.subscribeOn( io.reactivex.schedulers.Schedulers.from( apolloRepository.executor ) ).map( new RecordMapper( 26 ) ).observeOn( AndroidSchedulers.mainThread() );
    }
}
