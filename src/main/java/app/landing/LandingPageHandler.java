/*
 * Supplies LandingPagePresenter's Rx callbacks as both mappers and consumers, picking behaviour by
 * handlerId. As a Function, id 0 turns an account pair into a stream of the organization stored
 * under its second element, and other ids map an Optional through OptionalMapper. As a Consumer,
 * id 0 sets whether the landing page shows, and other ids set its title.
 */
package app.landing;

import android.util.Pair;

import app.curator.ChapterPairMapper;
import app.functions.OptionalMapper;

import com.mivetor.app.models.realm.LandingPageSettings;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Optional;

/* Callbacks of LandingPagePresenter, selected by handlerId. */
public final class LandingPageHandler implements Function, Consumer {
    public final int handlerId;
    public final LandingPagePresenter landingPagePresenter;

    public LandingPageHandler(LandingPagePresenter landingPagePresenter, int handlerId) {
        this.handlerId = handlerId;
        this.landingPagePresenter = landingPagePresenter;
    }

    @Override
    public void accept(Object o) {
        int handlerId = this.handlerId;
        LandingPagePresenter landingPagePresenter = this.landingPagePresenter;
        switch (handlerId) {
            case 0:
                {
                    Optional optional = (Optional) o;
                    // Shows the page only when settings exist and their enabled flag is true; an
                    // empty Optional means hidden.
                    landingPagePresenter.view.showLandingPage(optional.isPresent() && ((LandingPageSettings) optional.get()).realmGet$landingPageEnabled());
                    return;
                }
            default:
                {
                    Optional optional = (Optional) o;
                    // An empty Optional passes null as the title.
                    landingPagePresenter.view.showLandingTitle((String) optional.orElse(null));
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        int handlerId = this.handlerId;
        LandingPagePresenter landingPagePresenter = this.landingPagePresenter;
        switch (handlerId) {
            case 0:
                {
                    Pair pair = (Pair) o;
                    // The pair's second element is the selected organization (AccountSwitcher.observeChanges), the key passed to loadById.
                    String key = (String) pair.second;
                    Scheduler scheduler = landingPagePresenter.scheduler;
                    // Returns an observable of the organization rather than a value;
                    // ChapterPairMapper with id 1 maps each emission together with the original
                    // pair.
                    return landingPagePresenter.userRepository.observeOrganization(scheduler, key).map(new ChapterPairMapper(pair, 1));
                }
            default:
                {
                    Optional optional = (Optional) o;
                    // Optional.map keeps an empty input empty, and it also returns empty if
                    // OptionalMapper yields null.
                    return optional.map(new OptionalMapper(3, landingPagePresenter));
                }
        }
    }
}
