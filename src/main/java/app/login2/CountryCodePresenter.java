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
     * The list starts empty and is never filled here, so a match only happens once something else
     * adds codes.
     */
    public final ArrayList<CountryCode> countryCodes = new ArrayList<>();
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
}
