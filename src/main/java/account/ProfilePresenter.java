/*
 * Presenter for editing a profile. It holds the chosen avatar, a pending local image and the
 * stored profile, and routes results through three ProfileCallbackConsumer instances. destroy
 * deletes the file behind pendingUri, so a successful upload must clear pendingUri first, which
 * the kind 2 consumer does.
 */
package account;

import android.net.Uri;

import app.config.ContentRepository;

import app.dispatch.MarketingMetadataUpdater;

import app.util.FileUtils;

import com.mivetor.app.presentation.base.BasePresenter;

import com.mivetor.app.presentation.base.BaseView;

import javax.inject.Inject;

public final class ProfilePresenter extends BasePresenter<ProfilePresenter.ProfileView> {

	/**
	 * Set by the kind 0 consumer each time an avatar item is delivered.
	 */
	public BackgroundCatalog selectedItem;

	public final MarketingMetadataUpdater profileService;

	public final ContentRepository imageService;

	/**
	 * Non-null only while a local image is waiting; destroy deletes its file.
	 */
	public Uri pendingUri = null;

	/** The stored name and id the edit screen opened with; null when no user is stored. */
	public ProfileDetails profile;

	public interface ProfileView extends BaseView {

		void showAvatar(BackgroundCatalog item);

		void setSaveEnabled(boolean enabled);

		void showUrl(String url);

	}

	public ProfileView view;

	public final ProfileCallbackConsumer selectionConsumer =
		new ProfileCallbackConsumer(this, 0);

	public final ProfileCallbackConsumer errorConsumer =
		new ProfileCallbackConsumer(this, 1);

	public final ProfileCallbackConsumer pendingUriConsumer =
		new ProfileCallbackConsumer(this, 2);

	@Inject
	public ProfilePresenter(MarketingMetadataUpdater profileService,
	                 ContentRepository imageService,
	                 io.reactivex.disposables.CompositeDisposable disposables) {

		this.profileService = profileService;
		this.imageService = imageService;
		this.disposables = disposables;

	}

	@Override
	public final void destroy() {
		// The base presenter's cleanup runs first; after it, the file is deleted only if an image
		// is still pending, using the URI's path.
		super.destroy();

		if (pendingUri != null) {
			FileUtils.deleteFile(pendingUri.getPath());
		}
	}

}
