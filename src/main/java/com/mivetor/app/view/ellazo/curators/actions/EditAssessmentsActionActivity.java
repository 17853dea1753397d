/*
 * Drives the editor screen for an assessment action whose answers sit in an adapter-backed list
 * and are mirrored to presenter relays. The presenter pushes data in through showPlaceholderAction
 * and showAnswers. Both refill the adapter and call publishAnswers, which sends an encoded answer
 * string and a validity flag back to the presenter. Adding an option appends a blank answer to
 * presenter.answers, redraws through presenter.view and scrolls to it. Saving or closing is
 * refused with a dialog while allAnswersFilled is false.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.PlaceholderAnswersPresenter;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.adapters.AssessmentsOptionsAdapter;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;

import app.di.AppComponent;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import app.actions.SwipeActionCallback;
import app.util.DialogBuilder;
import app.util.ActionErrorCode;

import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public class EditAssessmentsActionActivity extends BaseEditActionActivity<PlaceholderAnswersPresenter.PlaceholderView> implements PlaceholderAnswersPresenter.PlaceholderView,
        View.OnClickListener, View.OnTouchListener {
    /**
     * Its items list is cleared and refilled in place on every redraw rather than replaced, so the
     * list instance the adapter holds never changes.
     */
    public final AssessmentsOptionsAdapter adapter = new AssessmentsOptionsAdapter(this);
    /**
     * Marked for injection but assigned by hand in onCreate; every method that reads it expects
     * onCreate to have run.
     */
    @Inject
    PlaceholderAnswersPresenter presenter;
    @BindView(R.id.singleChoice)
    SwitchCompat singleChoiceSwitch;
    @BindView(R.id.options)
    TextView options;
    @BindView(R.id.assessmentsRecyclerView)
    RecyclerView assessmentsRecyclerView;
    @BindView(R.id.addOption)
    TextView addOption;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    // Scrolls the options list to the given position.
    public static void scrollOptionsTo(EditAssessmentsActionActivity activity, int position) {
        activity.assessmentsRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_assessments_action;
    }

    @Override
    public final void showPlaceholderAction(String title,
                                    String description,
                                    String thumbnail,
                                    String xpReward,
                                    String tfaEmailReward,
                                    String notificationReward,
                                    String ratingReward,
                                    int interactionMinutes,
                                    boolean singleChoice,
                                    boolean poll,
                                    ArrayList<PlaceholderAnswersPresenter.PlaceholderAnswer> items) {
        this.onTextSelected(thumbnail);
        this.actionTitle.setText(title);
        // Puts the cursor after the last character; a null title throws a NullPointerException
        // here.
        this.actionTitle.setSelection(title.length());
        this.applyDescription(description);
        this.setInteractionMinutes(interactionMinutes);
        this.loadActionImage(xpReward, tfaEmailReward, notificationReward, ratingReward);
        // setChecked fires the switch listener only when the state actually changes, so the next
        // line is what guarantees formState gets the loaded value; when the listener did fire,
        // formState receives it twice.
        this.singleChoiceSwitch.setChecked(singleChoice);
        this.presenter.formState.onNext(singleChoice);
        ArrayList<PlaceholderAnswersPresenter.PlaceholderAnswer> adapterItems = this.adapter.items;
        // The adapter list is emptied and then refilled, so items must not be adapter.items
        // itself, or clear would empty it before addAll.
        adapterItems.clear();
        adapterItems.addAll(items);
        // The encoding and the validity flag are published before the rows are redrawn.
        this.adapter.activity.publishAnswers(items);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActionClicked() {
        // allAnswersFilled is decided by the presenter; when it is false the base save path is
        // skipped and a dialog with the reward_error_title text is shown instead.
        if (this.presenter.allAnswersFilled()) {
            super.onActionClicked();
        } else {
            DialogBuilder.createTextOkDialog(this, null,
                    this.getString(R.string.reward_error_title), null, ThemedDialog.DialogStyle.EDIT_DIALOG).show();
        }
    }

    @Override
    public final void setClickListeners() {
        super.setClickListeners();
        addOption.setOnClickListener(this);
        assessmentsRecyclerView.setOnTouchListener(this);
    }

    @Override
    public final void onPresenterReady() {
        // The swipe helper is attached before the adapter is set, and both use the same adapter
        // instance.
        ItemTouchHelper.Callback callback = new SwipeActionCallback(this.adapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(assessmentsRecyclerView);
        assessmentsRecyclerView.setAdapter(adapter);
    }

    // Encodes each answer as [+]text|feedback|id followed by a separator; answers without an id get a random one.
    public final void publishAnswers(ArrayList<PlaceholderAnswersPresenter.PlaceholderAnswer> answers) {
        PlaceholderAnswersPresenter presenter = this.presenter;
        StringBuilder builder = new StringBuilder();
        for (PlaceholderAnswersPresenter.PlaceholderAnswer answer : answers) {
            // Example: a highlighted answer with value "Yes", label "Good" and hint "a1" gives
            // "+Yes|Good|a1" followed by the separator; an unhighlighted answer with an empty
            // value and label gives "||" plus a generated id.
            builder.append(answer.highlighted ? "+" : "");
            builder.append(TextUtils.isEmpty(answer.value) ? "" : answer.value);
            builder.append("|");
            builder.append(TextUtils.isEmpty(answer.label) ? "" : answer.label);
            builder.append("|");
            String id = answer.hint;
            if (TextUtils.isEmpty(id)) {
                // Each of the 17 characters is drawn uniformly from the 62 letters and digits. The
                // id is only written into the output, so answer.hint stays empty and the next
                // publish produces a different id for the same answer.
                Random random = new Random();
                StringBuilder idBuilder = new StringBuilder(17);
                for (int i = 0; i < 17; i++) {
                    idBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                            .charAt(random.nextInt(62)));
                }
                id = idBuilder.toString();
            }
            builder.append(id);
            builder.append(ActionErrorCode.SEPARATOR);
        }
        // The joined string is trimmed of leading and trailing whitespace before it is sent; an
        // empty list sends an empty string.
        presenter.textRelay.onNext(builder.toString().trim());
        // Only value is checked; labels and ids may be empty. The flag stays true for an empty
        // list, and the loop stops at the first null or empty value.
        boolean allFilled = true;
        for (PlaceholderAnswersPresenter.PlaceholderAnswer answer : answers) {
            if (TextUtils.isEmpty(answer.value)) {
                allFilled = false;
                break;
            }
        }
        presenter.validRelay.onNext(allFilled);
    }

    @Override
    public final void showRewardChannels(boolean tf, boolean notification, boolean rating) {
        // After the base class applies the flags, the email and rating reward views are hidden on
        // this screen whatever the flags say, each only when it is non-null.
        super.showRewardChannels(tf, notification, rating);
        if (editEmailReward != null) {
            editEmailReward.setVisibility(View.GONE);
        }
        if (editRatingReward != null) {
            editRatingReward.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showAnswers(ArrayList<PlaceholderAnswersPresenter.PlaceholderAnswer> answers) {
        ArrayList<PlaceholderAnswersPresenter.PlaceholderAnswer> adapterItems = this.adapter.items;
        adapterItems.clear();
        adapterItems.addAll(answers);
        this.adapter.activity.publishAnswers(answers);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.addOption) {
            PlaceholderAnswersPresenter presenter = this.presenter;
            ArrayList<PlaceholderAnswersPresenter.PlaceholderAnswer> answers = presenter.answers;
            // A blank answer is appended and the whole list is redrawn and republished. With three
            // answers, the new one lands at index 3 and showStep(3) scrolls to it.
            answers.add(new PlaceholderAnswersPresenter.PlaceholderAnswer());
            presenter.view.showAnswers(answers);
            presenter.view.showStep(answers.size() - 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the application is not a Mivetor.
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectRepository(this, appComponent.createNetworkHelper());
        BaseEditActivity_MembersInjector.injectPermissionManager(this, appComponent.createLocalSource());
        Scheduler scheduler = appComponent.appModule.provideScheduler();
        dagger.internal.Preconditions.checkNotNull(scheduler);
        this.presenter = new PlaceholderAnswersPresenter(AppComponent.createNetworkFactory(),
                appComponent.createChatSource.get(), ServiceProvider.provideRouter(appComponent.appModule), scheduler);
        // The three setter injections run before initPresenter, so the presenter is fully
        // configured when it is handed over.
        ActionPresenterInjector.injectProvider(this.presenter, appComponent.networkFactoryProvider.get());
        ActionPresenterInjector.injectManager(this.presenter, appComponent.apiClientProvider());
        ActionPresenterInjector.injectHandler(this.presenter, appComponent.createStorageClient());
        this.initPresenter(this.presenter);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Hides the keyboard on any touch of the options list. Returning false leaves the event
        // unconsumed, so the list's own touch handling, such as scrolling, still runs.
        hideKeyboard2();
        hideKeyboard2();
        return false;
    }

    @OnCheckedChanged(R.id.singleChoice)
    public void singleChoiceChanged(boolean singleChoice) {
        this.presenter.formState.onNext(singleChoice);
    }

    @Override
    public final void showStep(int index) {
        // post queues the scroll on the view's message queue. It therefore runs after the layout
        // pass that notifyDataSetChanged triggers, once the new row exists.
        this.scrollView.post(() -> scrollOptionsTo(this, index));
    }

    @Override
    public final void close() {
        if (this.presenter.allAnswersFilled()) {
            super.close();
        } else {
            DialogBuilder.createTextOkDialog(this, null,
                    this.getString(R.string.reward_error_title), null, ThemedDialog.DialogStyle.EDIT_DIALOG).show();
        }
    }
}
