/*
 * Views are looked up by id after super.onCreate, and the program id from the intent is stored in
 * a view model. The view model is shared by the two list and open click listeners, modes 0 and 1.
 * The repository then streams the subscription record for that id on the main thread. Each record
 * updates the expired flag, title, description and image, and an error shows the generic error
 * title with its message. All subscriptions sit in one CompositeDisposable that onDestroy clears.
 */
package com.mivetor.app.view.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.RealmRepository;
import app.di.AppComponent;
import app.reactive.ValueHolder;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.main.ProgramViewModel;
import com.mivetor.app.view.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * An archived program ("companyIdcourseId"): its title, description and image, a button to list
 * its sessions and one to open the program itself.
 */
public class CourseArchivedActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /** Opening an archived program goes to its course screen and leaves this one. */
    public static final class Presenter {
        public final CourseArchivedActivity activity;

        public Presenter(CourseArchivedActivity activity) {
            this.activity = activity;
        }

        public void onCourseClicked(String courseId) {
            // runOnUiThread runs the redirect at once if called on the main thread, and otherwise
            // posts it there. So any thread may call this.
            activity.runOnUiThread(new CourseArchivedRedirect(activity, courseId, 0));
        }
    }

    public final CompositeDisposable disposables = new CompositeDisposable();
    public Presenter presenter;
    /**
     * The same instance is passed to both click listeners, so the expired flag that showProgram
     * sets lands on the object they hold.
     */
    public ProgramViewModel program;
    public ImageView back;
    public ImageView courseImage;
    public TextView courseTitle;
    public TextView courseDescription;
    public View sessions;
    public View open;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_archived;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        back = findViewById(R.id.back);
        courseImage = findViewById(R.id.courseImage);
        courseTitle = findViewById(R.id.courseTitle);
        courseDescription = findViewById(R.id.courseDescription);
        sessions = findViewById(R.id.sessions);
        open = findViewById(R.id.open);
        presenter = new Presenter(this);
        program = new ProgramViewModel();
        // Null if the intent lacks the extra. The null id then goes to the repository query below.
        program.companyIdCourseId = getIntent().getStringExtra("companyIdcourseId");
        back.setOnClickListener(v -> finish());
        sessions.setOnClickListener(new CourseSessionClickListener(this, program, 0));
        open.setOnClickListener(new CourseSessionClickListener(this, program, 1));
        RealmRepository repository = AppComponent.provideRealmRepository();
        // Each emission wraps the record in a ValueHolder, which is unwrapped and cast before
        // display.
        disposables.add(repository.observeSubscription(AndroidSchedulers.mainThread(), program.companyIdCourseId)
            .subscribe(holder -> showProgram((UserSubscriptionData) ((ValueHolder) holder).value),
                error -> showMessage(R.string.error_title_generic, ((Throwable) error).getMessage())));
    }

    public void showProgram(UserSubscriptionData data) {
        // An empty holder gives null, and the screen keeps what it already shows.
        if (data == null) {
            return;
        }
        program.expired = data.isExpired();
        courseTitle.setText(data.getTitle());
        courseDescription.setText(data.getDescription());
        // The image is loaded only when the URL is non-empty. Otherwise the image view keeps
        // whatever the layout gave it.
        if (!TextUtils.isEmpty(data.realmGet$imageUrl())) {
            Glide.with(this).load(data.realmGet$imageUrl()).into(courseImage);
        }
    }

    @Override
    public void onDestroy() {
        // Disposes of the repository subscription, so no record arrives after the views are gone.
        disposables.clear();
        super.onDestroy();
    }
}
