/*
 * The program id and a lock flag come from the intent. The repository streams the program's
 * chapters in ascending order on the main thread. Each emission replaces the adapter's items with
 * numbered SessionItems and refreshes the whole list. The adapter reports taps back through
 * CourseSessionListener. loadSessions splits the program id into company and course parts and
 * returns to MainActivity at the chosen chapter.
 */
package com.mivetor.app.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RealmRepository;
import app.curators.dialogs.ClickDispatcher;
import app.di.AppComponent;
import app.model.SessionItem;
import app.util.StringUtils;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.view.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Sort;

/**
 * The sessions of one program ("companyIdcourseId"), in order; a session that is not locked
 * opens the program at that session.
 */
public class CourseSessionsActivity extends BaseActivity implements CourseSessionListener {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public CourseSessionsAdapter adapter;
    public RecyclerView recyclerView;
    public ImageView back;
    public String companyIdCourseId;
    /**
     * True when either the "locked" or the "expired" extra is set. Every item is built with its
     * negation, so all rows share one open state.
     */
    public boolean locked;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_sessions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(R.id.sessionsRecyclerView);
        back = findViewById(R.id.back);
        adapter = new CourseSessionsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Case 11 of the dispatcher goes back.
        back.setOnClickListener(new ClickDispatcher(11, this));
        companyIdCourseId = getIntent().getStringExtra("companyIdcourseId");
        locked = getIntent().getBooleanExtra("locked", false) || getIntent().getBooleanExtra("expired", false);
        RealmRepository repository = AppComponent.provideRealmRepository();
        // The course part is cut out of the combined id before the query.
        disposables.add(repository.observeChapters(StringUtils.getCourseId(companyIdCourseId), Sort.ASCENDING, AndroidSchedulers.mainThread())
            .subscribe(chapters -> {
                // The list is cleared first, so repeated emissions replace rows instead of adding
                // duplicates.
                adapter.items.clear();
                // Numbering starts at 1: the first chapter in sort order is shown as session 1,
                // the second as 2.
                int position = 1;
                for (Chapter chapter : chapters) {
                    adapter.items.add(new SessionItem(companyIdCourseId, chapter.realmGet$title(), chapter.getChapterId(),
                        position++, chapter.realmGet$imageUrl(), chapter.getActions().size(), !locked));
                }
                adapter.notifyDataSetChanged();
            }, error -> showMessage(R.string.error_title_generic, error.getMessage())));
    }

    /** Goes back to the main screen with the program opened at the tapped session. */
    public void loadSessions(String sessionId) {
        // With id "A" + SEPARATOR + "B", companyId is "A" and courseId is "B". Without the
        // separator, split is -1, so companyId is "" and courseId is the whole id. The +1 assumes
        // the separator is one character long.
        int split = companyIdCourseId.indexOf(StringUtils.SEPARATOR);
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is reused and the
        // activities above it close, instead of a new copy opening on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("companyId", companyIdCourseId.substring(0, Math.max(split, 0)));
        intent.putExtra("courseId", companyIdCourseId.substring(split + 1));
        intent.putExtra("chapterId", sessionId);
        startActivity(intent);
        // This screen closes as well, so back does not return to the session list.
        finish();
    }

    public void navigateBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Disposes of the chapter subscription, so no emission touches the adapter after
        // destruction.
        disposables.clear();
        super.onDestroy();
    }
}
