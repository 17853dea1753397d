package data;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserOrganization;

import app.config.ContentRepository;

/**
 * The signed-in user and the companies he belongs to, as the session editor reads them: a view of
 * the local store kept by ContentRepository.
 */
public final class UserRepository {
    public final ContentRepository contentRepository;

    public UserRepository(ContentRepository contentRepository) {
        this.contentRepository = contentRepository;
    }

    public io.reactivex.Observable<User> observeUser() {
        return contentRepository.observeUser();
    }

    public User getCurrentUser() {
        return contentRepository.getCurrentUser();
    }

    public UserOrganization getCompany(String companyId) {
        return contentRepository.getCompany(companyId);
    }
}
