/*
 * Holds the CompanyApi as a @Singleton, so every injection point in that scope shares one wrapper
 * and one API instance.
 */
package app.di2;

import com.mivetor.app.repository.api.CompanyApi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class CompanyRepository {
    public final CompanyApi api;

    @Inject
    public CompanyRepository(CompanyApi companyApi) {
        this.api = companyApi;
    }
}
