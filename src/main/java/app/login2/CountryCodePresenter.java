/*
 * Drives the country-code picker. Both public onCreateView overloads attach the view and rebuild
 * countryCodes from the given lines. One then picks the country by a known prefix straight away;
 * the other asks the server which country applies. The server's answer goes to successHandler or
 * failureHandler, which read countryCodes and view from this presenter, so the list is filled
 * before the request is subscribed. onDestroyView detaches the view and clears the shared
 * disposables, which also cancels a pending country request.
 */
package app.login2;

import app.dispatch.AccountService;
import com.mivetor.app.models.country.CountryCode;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.repository.app.AnalyticsTracker;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class CountryCodePresenter extends BasePresenter<CountryCodeView> {
    public CountryCodeView view;
    /**
     * Rebuilt on every onCreateView and read by CountryCodeConsumer. If two lines carry the same
     * code, the earlier one wins.
     */
    public final ArrayList<CountryCode> countryCodes = new ArrayList<>();
    /**
     * Both handlers are created once per presenter and reused for every country request.
     */
    public final CountryCodeConsumer successHandler = new CountryCodeConsumer(this, 0);
    public final CountryCodeConsumer failureHandler = new CountryCodeConsumer(this, 1);
    public final AccountService authService;
    public final AnalyticsTracker repository;

    @Inject
    public CountryCodePresenter(AccountService authService, AnalyticsTracker repository, CompositeDisposable disposable) {
        this.authService = authService;
        this.repository = repository;
        this.disposables = disposable;
    }

    /**
     * Attaches the view and reads the "name;code;prefix" lines; the country whose prefix is the
     * saved number's prefix is shown.
     */
    public void onCreateView(CountryCodeView view, String[] codes, String prefix) {
        // Passing false skips the server call, because the given prefix already decides the
        // country.
        onCreateView(view, codes, false);
        // The first entry whose prefix equals the given one is shown. For example, if two lines
        // share that prefix, the earlier line wins; with no match nothing is shown.
        for (CountryCode code : countryCodes) {
            if (code.getCountryPrefix().equals(prefix)) {
                view.showCountryCode(code.getCountryName(), code.getCountryPrefix());
                return;
            }
        }
    }

    /** With no saved number, the country is asked from the server; successHandler matches its code. */
    public void onCreateView(CountryCodeView view, String[] codes) {
        onCreateView(view, codes, true);
    }

    private void onCreateView(CountryCodeView view, String[] codes, boolean fetchCountry) {
        this.view = view;
        // Sets both the local field and the base class's attachedView, and onDestroyView clears
        // both.
        attachedView = view;
        // Cleared first so that a repeated onCreateView does not append duplicate entries.
        countryCodes.clear();
        for (String line : codes) {
            countryCodes.add(new CountryCode(line));
        }
        if (fetchCountry) {
            // The request runs on the io scheduler and delivers on the Android main thread, so the
            // handlers may touch the view. The disposable is kept so onDestroyView can cancel it.
            disposables.add(authService.client.api.getCountry()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(successHandler, failureHandler));
        }
    }

    /** The phone step of email registration: whether a number was entered. */
    public void trackRegisterWithEmailNumberEventToMix(String email, boolean numberEntered) {
        java.util.HashMap<String, Object> properties = new java.util.HashMap<>();
        properties.put("email", email);
        properties.put("number_entered", numberEntered);
        repository.trackWithProperties("Register With Email Number Entered", properties);
    }

    public void onDestroyView() {
        view = null;
        attachedView = null;
        // CompositeDisposable.clear disposes the pending subscriptions but keeps the container
        // usable, so a later onCreateView can add new ones.
        disposables.clear();
    }
}
