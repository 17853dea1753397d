/*
 * Screen for editing a quote action. Author edits are uppercased, trimmed, clipped to a resource
 * limit and sent to the presenter, while a counter shows a length against that limit. The
 * background image is replaced through the changeBackground button instead of the image area.
 * onCreate builds an ActionTextPresenter2 from the application component, and showInfo and
 * showLength fill the form. loadActionImage also toggles an overlay over the image.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.ActionTextPresenter2;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.util.PermissionManager;
import app.util.StringUtils;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public class EditQuoteActionActivity extends BaseEditActionActivity<ActionTextPresenter2.ActionTextView> implements ActionTextPresenter2.ActionTextView {
	
	@BindView(R.id.actionAuthor)
	EditText actionAuthor;
	@BindView(R.id.authorCharCounter)
	TextView authorCharCounter;
	@BindView(R.id.changeBackground)
	TextView changeBackground;
	@BindView(R.id.overlay)
	ImageView overlay;
	@Inject
	ActionTextPresenter2 presenter;
	
	@Override
	public final int getLayoutResId() {
		return R.layout.activity_edit_quote_layout;
	}
	
	/**
	 * Renders the count as current/limit, with the limit read from resources; 12 characters
	 * against a limit of 30 read "12/30".
	 */
	@Override
	public final void showLength(int length) {
		this.authorCharCounter.setText(String.format("%d/%d", length, getResources().getInteger(R.integer.quote_author_max_length)));
	}
	
	/**
	 * The base class loads the image first. The overlay then shows only when imageId is neither
	 * null nor empty.
	 */
	@Override
	public final void loadActionImage(String imageId, String thumbnailId, String bodyId, String bodyUrl) {
		super.loadActionImage(imageId, thumbnailId, bodyId, bodyUrl);
		this.overlay.setVisibility(TextUtils.isEmpty(imageId) ? View.GONE : View.VISIBLE);
	}
	
	@Override
	public final void setClickListeners() {
		super.setClickListeners();
		// Clears any click handler on the image area, so the background can only be changed
		// through changeBackground, whose clicks come to onClick.
		this.layoutActionImage.setOnClickListener(null);
		this.changeBackground.setOnClickListener(this);
	}
	
	@Override
	public final void showInfo(String actionTitle, String actionAuthor, String actionType, String bodyId, String bodyUrl, String thumbnailId, String thumbnailUrl, int readingTime) {
		// Applies the type first, then the title in white with the cursor at its end; a null title
		// would throw at length().
		onTextSelected(actionType);
		this.actionTitle.setText(actionTitle);
		this.actionTitle.setSelection(actionTitle.length());
		this.actionTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
		this.actionAuthor.setText(actionAuthor);
		setInteractionMinutes(readingTime);
		// Arguments go in by position, so bodyId fills the imageId slot and decides the overlay's
		// visibility in loadActionImage.
		loadActionImage(bodyId, bodyUrl, thumbnailId, thumbnailUrl);
	}
	
	@OnTextChanged(R.id.actionAuthor)
	public void actionAuthorChanged(CharSequence authorName) {
		// Uppercases with the default locale and then trims, so "  jane doe " becomes "JANE DOE".
		String name = String.valueOf(authorName).toUpperCase().trim();
		int maxQuoteLength = getResources().getInteger(R.integer.quote_author_max_length);
		if (!StringUtils.isEmpty(name)) {
			// Clips to the resource limit: with a limit of 5, "JANE DOE" becomes "JANE ". The
			// field keeps what was typed; only the presenter sees the clipped value.
			if (name.length() > maxQuoteLength) {
				name = name.substring(0, maxQuoteLength);
			}
		}
		// An empty name is passed on as well.
		this.presenter.onDescriptionChange(name);
	}
	
	@Override
	public final void onCreate(Bundle state) {
		// presenter is still null while the base onCreate runs; it is assigned further down.
		super.onCreate(state);
		
		// Members and presenter are injected by hand from the application component.
		AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
		BaseActivity_MembersInjector.injectRepository(this, component.createNetworkHelper());
		BaseEditActivity_MembersInjector.injectPermissionManager(this, component.createLocalSource());
		
		ContentRepository createContentDataSource = AppComponent.provideContentRepository();
		CourseRepository courseDataSource = component.createChatSource.get();
		AppModule appModule = component.appModule;
		io.reactivex.disposables.CompositeDisposable compositeDisposable = ServiceProvider.provideRouter(appModule);
		Scheduler provideUiHelper = appModule.provideUiHelper();
		// Throws NullPointerException if no scheduler is provided, before the presenter is built.
		dagger.internal.Preconditions.checkNotNull(provideUiHelper);
		ActionTextPresenter2 vm = new ActionTextPresenter2(createContentDataSource, courseDataSource, compositeDisposable, provideUiHelper);
		ActionPresenterInjector.injectProvider(vm, component.actionProvider.get());
		ActionPresenterInjector.injectManager(vm, component.apiClientProvider());
		ActionPresenterInjector.injectHandler(vm, component.createStorageClient());
		this.presenter = vm;
		// initPresenter comes last, after the three injections and the assignment.
		this.initPresenter(this.presenter);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.changeBackground) {
			// Without camera permission the click does nothing here.
			if (PermissionManager.hasCameraPermissions(this)) {
				prepareImageFile();
			}
		} else {
			// Every other view falls through to the base handling.
			super.onClick(view);
		}
	}
}
