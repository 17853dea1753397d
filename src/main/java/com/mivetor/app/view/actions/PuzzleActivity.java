/*
 * Runs a timed word puzzle: the player taps letters on an on-screen keyboard to uncover the hidden
 * words of an answer, within five lives and a 60-second countdown. onCreate builds a
 * PuzzlePresenter by hand from the application's component and attaches it. The activity
 * implements PuzzleView and reads and writes the presenter's public state directly: lives,
 * secondsLeft, retryPending, isTimerStarted, revealedPositions and subscriptions. A guess goes
 * through onLetterGuessed to showLetterGrid or showHint, then to a completion, out-of-lives or
 * time-up screen; the dialogs' follow-up work runs in PuzzleResetRunnable instances. Keyboard and
 * answer rows are rebuilt from scratch each time they are shown.
 */
package com.mivetor.app.view.actions;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.dialogs.OnOptionTypeListener;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.AppModuleDisposablesFactory;
import app.view.dialog.ThemedDialog;
import helpers.DialogBuilder;
import app.util.OnboardingTourHelper;
import java.util.stream.Collectors;
import app.presenter.action.BaseActionPresenter;
import app.presenter.action.PuzzlePresenter;
import app.view.puzzle.GnomeLifeView;
import app.view.puzzle.LetterButton;
import app.view.puzzle.LetterLayout;
import puzzle.PuzzleContract;
import puzzle.WordBlock;
import sorting.IndexedComparator;
import streams.StreamUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PuzzleActivity extends BaseActionActivity<PuzzlePresenter.PuzzleView> implements PuzzlePresenter.PuzzleView, PuzzleContract, OnOptionTypeListener {

    @BindView(R.id.container_empty) LinearLayout containerEmpty;
    @BindView(R.id.puzzle_title) TextView puzzleTitle;
    @BindView(R.id.tv_lives) TextView livesText;
    @BindView(R.id.mainLayout) RelativeLayout mainLayout;
    @BindView(R.id.tv_this_is_answer) HtmlTextView revealAnswerTitle;
    @BindView(R.id.container_finished) LinearLayout containerSucceed;
    @BindView(R.id.container_keyboard_and_lives) LinearLayout containerLivesAndHint;
    @BindView(R.id.container_keyboard) LinearLayout containerKeyboard;
    @BindView(R.id.container_letters) LinearLayout containerAnswer;
    @BindView(R.id.container_gnomes) LinearLayout containerGnomes;
    @BindView(R.id.tv_question) HtmlTextView questionTextView;
    @BindView(R.id.tv_hint_puzzle) TextView hintText;
    @BindView(R.id.answerCount) TextView answerSolveDescription;
    @BindView(R.id.timer) TextView timer;
    @BindView(R.id.tv_succeeded_description) TextView succeededTime;

    /**
     * One view per remaining life, in the order resetRound adds them to containerGnomes. Code
     * indexes this list with presenter.lives, so after a miss takes lives from 5 to 4, the view at
     * index 4 is the one marked.
     */
    public final ArrayList<GnomeLifeView> gnomeViews = new ArrayList<>();

    /**
     * Although annotated for injection, both fields are assigned by hand in onCreate before
     * anything reads them.
     */
    @Inject PuzzlePresenter presenter;
    @Inject OnboardingTourHelper tutorialManager;

    @Override public final int getLayoutResId() {
        return R.layout.activity_puzzle;
    }

    @Override public final void initListeners() {
        super.initListeners();
        // Tapping the hint label shows the action's first hint in a notice dialog through
        // showAnswerError.
        hintText.setOnClickListener(view -> showFirstHint(this));
    }

    // Shows the first hint of the action in a dialog.
    public static void showFirstHint(PuzzleActivity activity) {
        PuzzlePresenter puzzlePresenter = activity.presenter;
        // When the action has no hints, orElse passes null as the dialog message.
        puzzlePresenter.view.showAnswerError(puzzlePresenter.actionModel.getHints().stream().findFirst().orElse(null));
    }

    @Override public final void close() {
        // An open zoomed image is handled first by clicking it, instead of leaving the screen.
        if (layoutZoomedImage != null && layoutZoomedImage.getVisibility() == View.VISIBLE) {
            imageViewZoomedImage.performClick();
        } else if (presenter.retryPending) {
            DialogBuilder.confirmation(
                    this,
                    getString(R.string.dialog_are_you_sure),
                    getString(R.string.lose_changes_text),
                    getString(R.string.discard_changes_title),
                    getString(R.string.cancel),
                    new PuzzleResetRunnable(this, 0),
                    null)
                    .show();
        } else {
            finishAction();
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are wired by hand from the application component. The presenter is built,
        // given its task queue and reward collaborators, and stored, and only then attached, so it
        // is fully set up before attachPresenter sees it.
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectRepository(this, appComponent.repository());
        BaseActionActivityInjector.injectPermissionManager(this, appComponent.permissionManager());
        AppModule appModule = appComponent.appModule;
        io.reactivex.disposables.CompositeDisposable disposables = AppModuleDisposablesFactory.provideDisposables(appModule);
        io.reactivex.Scheduler scheduler = appModule.provideScheduler();
        // A null scheduler from the module fails here, rather than later inside the presenter.
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        PuzzlePresenter presetPresenter = new PuzzlePresenter(
                appComponent.deviceInfoProvider.get(),
                appComponent.localStore(),
                appComponent.contentInteractor(),
                appComponent.sessionStateManagerProvider.get(),
                appComponent.progressInteractor(),
                appComponent.analyticsTrackerProvider.get(),
                AppComponent.appConfig(),
                disposables,
                scheduler);
        BasePresenterMembersInjector.injectTaskQueue(presetPresenter, appComponent.deviceInfoProvider.get());
        BasePresenterMembersInjector.injectRewardRepository(presetPresenter, appComponent.rewardRepository());
        BasePresenterMembersInjector.injectRewardStore(presetPresenter, appComponent.rewardStoreProvider.get());
        BasePresenterMembersInjector.injectRewardTracker(presetPresenter, appComponent.rewardTrackerProvider.get());
        this.presenter = presetPresenter;
        this.tutorialManager = appComponent.tourHelperProvider.get();
        attachPresenter(presenter);

        // Set up
        buildKeyboard();
        // These steps need the presenter assigned above, because resetRound writes its lives and
        // secondsLeft. Together they start the gnome and keyboard rows in a fresh state, with the
        // timer label at 01:00.
        resetRound();
        resetTimerUi();
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override public final void confirmExit() {
        // Same guard as close: a round in progress needs confirmation, and otherwise the action
        // exits straight away.
        if (presenter.retryPending) {
            DialogBuilder.confirmation(
                    this,
                    getString(R.string.dialog_are_you_sure),
                    getString(R.string.lose_changes_text),
                    getString(R.string.discard_changes_title),
                    getString(R.string.cancel),
                    new PuzzleResetRunnable(this, 3),
                    null).show();
        } else {
            exitAction();
        }
    }

    // Returns the keyboard button for the letter, or the last button checked when none matches.
    public final LetterButton findKeyboardButton(String letter) {
        // Keyboard rows hold Space children at both ends, so the instanceof check skips them.
        // Letters are compared ignoring case.
        LetterButton letterButton = null;
        for (int i = 0; i < containerKeyboard.getChildCount(); i++) {
            for (int j = 0; j < ((LinearLayout) containerKeyboard.getChildAt(i)).getChildCount(); j++) {
                if (((LinearLayout) containerKeyboard.getChildAt(i)).getChildAt(j) instanceof LetterButton) {
                    letterButton = (LetterButton) ((LinearLayout) containerKeyboard.getChildAt(i)).getChildAt(j);
                    if (letterButton.getLetter().equalsIgnoreCase(letter)) {
                        return letterButton;
                    }
                }
            }
        }
        // The result is null only when the keyboard has no buttons at all.
        return letterButton;
    }

    @Override
    public final void hideKeyboard() {
        // Marks the gnome at index lives. Callers decrement lives first, so with five views the
        // indexes used run from 4 down to 0.
        gnomeViews.get(presenter.lives).setBackground(true);
    }

    @Override
    public final void showLetterGrid(Pair<Integer, Integer> wordPos, String letter) {
        // wordPos is (word index, letter index), as built in onLetterGuessed. Word layouts from
        // populateAnswerRows hold only WordBlocks, so the second index maps straight to a child.
        LetterLayout wl = (LetterLayout) containerAnswer.getChildAt(wordPos.first);
        WordBlock wb = (WordBlock) wl.getChildAt(wordPos.second);
        // Hiding the cover uncovers the letter, and the matching keyboard key is greyed and
        // disabled so the letter can't be guessed again.
        wb.coverView.setVisibility(View.INVISIBLE);
        LetterButton letterButton = findKeyboardButton(letter);
        letterButton.setTextColor(ContextCompat.getColor(this, R.color.light_gray));
        letterButton.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        letterButton.setEnabled(false);
    }

    @Override
    public final void setAnswerEnabled(boolean isEnabled) {
        this.moreIcon.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showLoading() {
        // Both loading callbacks restart the round: 60 seconds, five lives and a fresh row of
        // gnome views.
        resetRound();
    }

    @Override
    public final void hideLoading() {
        resetRound();
    }

    @Override
    public final void showHint(String letter) {
        LetterButton letterButton = findKeyboardButton(letter);
        // A missed letter's key is tinted coral, made half transparent and disabled. The gnome at
        // the current lives index is then marked, as in hideKeyboard.
        letterButton.setTextColor(ContextCompat.getColor(this, R.color.mivetor_coral));
        letterButton.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_background_mivetor_coral));
        letterButton.setAlpha(0.5f);
        letterButton.setEnabled(false);
        letterButton.setClickable(false);
        gnomeViews.get(presenter.lives).setBackground(true);
    }

    @Override
    public final void showResult(boolean showTour, boolean hasUsedHint) {
        List<OnboardingTourHelper.TourTarget> puzzleTourTargets = new ArrayList<>();

        // Setup Puzzle Onboarding Tour
        List<OnboardingTourHelper.TourTarget> tourTargets = Arrays.asList(
                new OnboardingTourHelper.TourTarget(puzzleTitle, OnboardingTourHelper.TourStage.PUZZLE_ACTION, 0),
                new OnboardingTourHelper.TourTarget(containerEmpty, OnboardingTourHelper.TourStage.PUZZLE_KEYBOARD, 0),
                new OnboardingTourHelper.TourTarget(timer, OnboardingTourHelper.TourStage.PUZZLE_TIMER, 0),
                new OnboardingTourHelper.TourTarget(livesText, OnboardingTourHelper.TourStage.PUZZLE_NUMBER_LIVES, 0));
        puzzleTourTargets.addAll(tourTargets);
        // The base tour has four stops. When no hint has been used, a fifth stop on the hint label
        // is appended to a fresh copy of the list.
        if (!hasUsedHint) {
            puzzleTourTargets = new ArrayList<>();
            puzzleTourTargets.addAll(tourTargets);
            puzzleTourTargets.add(new OnboardingTourHelper.TourTarget(hintText, OnboardingTourHelper.TourStage.PUZZLE_HINT, 0));
        }
        // The list is built either way, but the tour only starts when showTour is true.
        if (showTour) {
            tutorialManager.createTour(this, puzzleTourTargets, false, null).start();
        }
    }

    @Override public final void clearAnswer() {
        // Clearing subscriptions stops the countdown before the out-of-lives dialog appears. The
        // dialog can't be cancelled, so the player must pick one of its two buttons, each running
        // a PuzzleResetRunnable.
        presenter.subscriptions.clear();
        ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(this);
        builder.style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
        builder.titleResId = R.string.action_word_puzzle_failed_dialog_title;
        builder.messageResId = R.string.action_word_puzzle_failed_dialog_description;
        builder.cancelable = false;
        builder.positiveTextResId = R.string.action_word_puzzle_failed_dialog_answer;
        builder.positiveAction = new PuzzleResetRunnable(this, 5);
        builder.negativeTextResId = R.string.reset_score;
        builder.negativeAction = new PuzzleResetRunnable(this, 6);
        builder.show();
    }

    @Override
    public final void showPuzzle(String title, String question, long successTime, boolean isFinished, String answerSuccess, String placehoder, String prefix, String hint, int count) {
        // Fills in the texts, then picks one of three layouts. isFinished is tested first, so a
        // finished action shows the revealed answer even if it is also complete.
        questionTextView.setText(question);
        setupMedia(title, answerSuccess, placehoder, prefix);
        answerSolveDescription.setText(getString(R.string.action_word_puzzle_solve_description, count));
        succeededTime.setText(Html.fromHtml(getString(R.string.action_word_puzzle_success_text_html, successTime)));
        // The hint label appears only for a non-empty hint; a null hint also hides it.
        hintText.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);

        if (isFinished) {
            showRevealAnswer();
            populateAnswerRows(true);
        } else if (presenter.isAnswerComplete()) {
            // A complete but unfinished answer shows every letter plus the success panel.
            populateAnswerRows(true);
            showSucceeded();
        } else {
            // Otherwise the round is playable: a fresh keyboard, covered letters, and the success
            // panel hidden.
            buildKeyboard();
            populateAnswerRows(false);
            containerSucceed.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showCompleted() {
        showSucceeded();
    }

    @Override
    public final void shareAnswer() {
        BaseActionPresenter actionPresenter = presenter;
        // Nothing happens for an empty or null answer. Otherwise the seconds used are narrowed to
        // int, and the answer is shared to the group unless the wall is disabled, in which case
        // only the disabled notice shows.
        if (!TextUtils.isEmpty(actionPresenter.answer)) {
            String answerText = actionPresenter.answer;
            Integer secondsUsed = (int) actionPresenter.actionModel.getSecondsUsed();
            if (actionPresenter.actionModel.isWallDisabled()) {
                actionPresenter.actionView.showShareDisabled();
            } else {
                actionPresenter.actionView.showSharingProgress();
                actionPresenter.shareToGroup(answerText, null, secondsUsed);
            }
        }
    }

    public final void onLetterGuessed(String letter) {
        PuzzlePresenter puzzlePresenter = presenter;
        boolean retryPending = puzzlePresenter.retryPending;
        io.reactivex.disposables.CompositeDisposable timerDisposables = puzzlePresenter.subscriptions;
        // The one-minute countdown starts with the first guess
        if (!retryPending && !puzzlePresenter.isTimerStarted) {
            // Runs only when no retry is pending and no timer is running, so later guesses in the
            // same round don't restart it. intervalRange emits 1 to 60, the first at once and then
            // one per second. The values are produced on the io scheduler and delivered to
            // timerConsumer on the main thread.
            timerDisposables.clear();
            timerDisposables.add(io.reactivex.Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(puzzlePresenter.timerConsumer, puzzlePresenter.errorHandler));
            // The timer's composite is also added to the presenter's disposables, so it is held
            // with the presenter's other work.
            puzzlePresenter.disposables.add(timerDisposables);
        }
        // These flags are set for every guess, even one that arrives after lives or time have run
        // out.
        puzzlePresenter.isTimerStarted = true;
        puzzlePresenter.answerLetters.add(letter);
        puzzlePresenter.retryPending = true;

        ArrayList<Pair<Integer, Integer>> matchingPositions = new ArrayList<>();
        Set<Pair<Integer, Integer>> revealedPositions = puzzlePresenter.revealedPositions;
        // The answer's words, each as its upper-case letters.
        ArrayList<ArrayList<String>> answerLetters = puzzlePresenter.splitWordsIntoLetters();
        for (int i = 0; i < answerLetters.size(); i++) {
            for (int j = 0; j < answerLetters.get(i).size(); j++) {
                String answerLetter = answerLetters.get(i).get(j).toUpperCase();
                Pair<Integer, Integer> position = new Pair<>(i, j);
                // Answer letters are upper-cased but the guess is compared as given with
                // case-sensitive equals, so only an upper-case guess matches.
                if (answerLetter.equals(letter)) {
                    matchingPositions.add(position);
                    // revealedPositions is a Set and Pair compares by content, so guessing the
                    // same letter again doesn't grow it. Positions are recorded here even when no
                    // lives or seconds remain.
                    revealedPositions.add(position);
                }
            }
        }

        // A guess only changes the board while at least one life and one second remain.
        if (puzzlePresenter.lives > 0 && puzzlePresenter.secondsLeft > 0) {
            boolean found = false;
            for (Pair<Integer, Integer> position : matchingPositions) {
                puzzlePresenter.view.showLetterGrid(position, letter);
                found = true;
            }
            if (!found) {
                // No match costs a life. lives is decremented before the views mark the gnome at
                // the new index.
                puzzlePresenter.lives--;
                puzzlePresenter.view.showHint(letter);
                puzzlePresenter.view.hideKeyboard();
            } else {
                int letterCount = 0;
                // letterCount sums the word lengths of the placeholder split on single spaces. For
                // example, "AB CDE" gives 2 + 3 = 5, so the round is solved once five distinct
                // positions are revealed.
                for (String word : Arrays.asList(puzzlePresenter.actionModel.getPlaceholderAnswer().split(" "))) {
                    letterCount += word.length();
                }
                // Every letter of the answer has been revealed
                if (revealedPositions.size() == letterCount) {
                    // The completion steps run in this order: mark the action complete, and clear
                    // the flags so that a new guess would start a fresh timer. Then reset the
                    // round display, stop the countdown, save, and show the success panel.
                    puzzlePresenter.setCompleted(true);
                    puzzlePresenter.retryPending = false;
                    puzzlePresenter.isTimerStarted = false;
                    puzzlePresenter.view.showLoading();
                    timerDisposables.clear();
                    // The guessed letters, in guess order, are stored as the answer; the step counts as done once they cover the word.
                    puzzlePresenter.saveAnswer(false);
                    puzzlePresenter.view.showCompleted();
                }
            }
        }
        // These checks run after every guess, including ignored ones, so a guess made with no
        // lives left shows the out-of-lives dialog again.
        if (puzzlePresenter.lives == 0) {
            puzzlePresenter.view.clearAnswer();
        }
        if (puzzlePresenter.secondsLeft <= 0) {
            puzzlePresenter.view.showTimeUp();
        }
    }

    public final void resetRound() {
        // The round limits are fixed at 60 seconds and 5 lives. One GnomeLifeView is created per
        // life, so gnomeViews indexes line up with presenter.lives.
        presenter.secondsLeft = 60;
        presenter.lives = 5;
        gnomeViews.clear();
        containerGnomes.removeAllViews();
        for (int i = 0; i < presenter.lives; i++) {
            GnomeLifeView gnomeView = new GnomeLifeView(this);
            gnomeViews.add(gnomeView);
            containerGnomes.addView(gnomeView);
        }
    }

    public final void buildKeyboard() {
        containerLivesAndHint.setVisibility(View.VISIBLE);
        // Old rows are removed first, since this runs both from onCreate and from showPuzzle.
        containerKeyboard.removeAllViews();

        // The keyboard has four rows of 8, 8, 7 and 3 letters. Each string becomes a list of
        // characters, and KeyboardRowFunction turns each list into that row's buttons.
        List<String> letterList = Arrays.asList("abcdefgh", "ijklmnop", "qrstuvw", "xyz");

        List<List<Character>> rows = new ArrayList<>();
        for (int i = 0; i < letterList.size(); i++) {
            List<Character> row = new ArrayList<>();
            for (char character : letterList.get(i).toCharArray()) {
                row.add(character);
            }
            rows.add(row);
        }
        List<List<LetterButton>> buttonRows = rows.stream().map(new KeyboardRowFunction(this, 0)).collect(Collectors.toList());

        for (int i = 0; i < buttonRows.size(); i++) {
            List<LetterButton> buttonRow = buttonRows.get(i);
            // The spacers have zero width and a layout weight from computeSpacing. Both sides get
            // the same weight, so shorter rows are centred under longer ones.
            float keyboardLeftPadding = computeSpacing(buttonRow.size(), letterList);
            Space leftSpacer = new Space(this);
            leftSpacer.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, keyboardLeftPadding));

            float keyboardRightPadding = computeSpacing(buttonRow.size(), letterList);
            Space rightSpacer = new Space(this);
            rightSpacer.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, keyboardRightPadding));
            LetterLayout letterLayout = new LetterLayout(this);
            letterLayout.letterButtons = buttonRow;
            // The right spacer is kept on the layout and added last, after the left spacer and the
            // buttons.
            letterLayout.spacer = rightSpacer;
            letterLayout.setId(View.generateViewId());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            letterLayout.setOrientation(LinearLayout.HORIZONTAL);
            letterLayout.removeAllViews();
            letterLayout.setLayoutParams(params);
            letterLayout.addView(leftSpacer);
            for (int l = 0; l < letterLayout.letterButtons.size(); l++) {
                LetterButton letterSquare = letterLayout.letterButtons.get(l);
                letterLayout.addView(letterSquare);
            }
            letterLayout.addView(letterLayout.spacer);
            containerKeyboard.addView(letterLayout);
        }
    }

    /**
     * Takes the largest value of the mapped stream, or DEFAULT_VALUE when the stream is empty,
     * subtracts the row size and halves the result. For example, a maximum of 8 with a row of 3
     * buttons gives 2.5 on each side.
     */
    public static float computeSpacing(int size, List<String> sentence) {
        return (StreamUtils.mapByIndex(21, sentence.stream()).max(new IndexedComparator(19)).orElse(DEFAULT_VALUE) - size) / 2.0f;
    }

    public final void populateAnswerRows(boolean isComplete) {
        containerAnswer.removeAllViews();
        // Builds one horizontal LetterLayout per word and one WordBlock per letter; isComplete is
        // passed to StringToTextFunction for every block.
        ArrayList<String> splitSentence = presenter.splitSentence();
        for (String wordString : splitSentence) {
            List<String> wordLetters = PuzzlePresenter.splitIntoLetters(wordString);
            List<WordBlock> wordBlocks = wordLetters.stream().map(new StringToTextFunction(this, isComplete)).collect(Collectors.toList());
            LetterLayout wordLayout = new LetterLayout(this);
            wordLayout.wordBlocks = wordBlocks;
            wordLayout.setId(View.generateViewId());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            wordLayout.setOrientation(LinearLayout.HORIZONTAL);
            wordLayout.setPadding(0, 0, 0, 0);
            params.gravity = Gravity.CENTER;
            wordLayout.setLayoutParams(params);
            // Only WordBlocks are added, so child positions equal the letter indexes used by
            // showLetterGrid.
            wordLayout.removeAllViews();

            for (int l = 0; l < wordLayout.wordBlocks.size(); l++) {
                WordBlock wordSquare = wordLayout.wordBlocks.get(l);
                wordLayout.addView(wordSquare);
            }

            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) wordLayout.getLayoutParams();
            // The cast binds to 2f alone, so margin is 2 * 16 = 32. setMargins takes pixels,
            // giving 32 px left and right and 4 px above and below. These are the params set
            // above, so changing them before addView takes effect.
            int margin = (int) 2f * 16;
            linearLayoutParams.setMargins(margin, 4, margin, 4);
            containerAnswer.addView(wordLayout);
        }
    }

    @Override public final void showTimeUp() {
        // A non-cancelable time-up dialog, with the same button labels as the out-of-lives dialog
        // but its own runnables.
        ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(this);
        builder.style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
        builder.titleResId = R.string.action_word_puzzle_failed_time_title;
        builder.messageResId = R.string.action_word_puzzle_failed_time_description;
        builder.cancelable = false;
        builder.positiveTextResId = R.string.action_word_puzzle_failed_dialog_answer;
        builder.positiveAction = new PuzzleResetRunnable(this, 1);
        builder.negativeTextResId = R.string.reset_score;
        builder.negativeAction = new PuzzleResetRunnable(this, 2);
        builder.show();
    }

    @Override
    public final void showAnswerError(String message) {
        // A notice dialog titled with the global hint string; showFirstHint uses it to display a
        // hint.
        DialogBuilder.notice(
                this,
                getString(R.string.global_hint),
                message,
                getString(R.string.got_it),
                null,
                null,
                ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override public final void updateTimer(int timeColor, long secondsRemaining) {
        // Minutes are fixed at 00 and seconds are padded to two digits, so 45 gives 00:45 and 7
        // gives 00:07.
        String timeString = String.format("00:%02d", secondsRemaining);
        timer.setText(timeString);
        timer.setTextColor(ContextCompat.getColor(this, timeColor));
    }

    public final void showRevealAnswer() {
        // The finished view uses the floral background, shows the answer title, and hides the
        // question, the count, the keyboard area and the timer.
        mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.whiteFloral));
        revealAnswerTitle.setVisibility(View.VISIBLE);
        questionTextView.setVisibility(View.GONE);
        answerSolveDescription.setVisibility(View.GONE);
        containerLivesAndHint.setVisibility(View.GONE);
        timer.setVisibility(View.GONE);
    }

    public final void resetTimerUi() {
        // Restores what showRevealAnswer and showSucceeded hide, except the keyboard area, which
        // buildKeyboard makes visible again.
        timer.setVisibility(View.VISIBLE);
        timer.setTextColor(ContextCompat.getColor(this, R.color.puzzle_green));
        timer.setText("01:00");
        mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        revealAnswerTitle.setVisibility(View.GONE);
        questionTextView.setVisibility(View.VISIBLE);
        answerSolveDescription.setVisibility(View.VISIBLE);
        containerSucceed.setVisibility(View.GONE);
    }

    public final void showSucceeded() {
        // Hides the same controls as the reveal view, but shows the success panel instead of the
        // answer title.
        mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.whiteFloral));
        containerSucceed.setVisibility(View.VISIBLE);
        timer.setVisibility(View.GONE);
        questionTextView.setVisibility(View.GONE);
        revealAnswerTitle.setVisibility(View.GONE);
        answerSolveDescription.setVisibility(View.GONE);
        containerLivesAndHint.setVisibility(View.GONE);
    }

    @Override public final void onOptionTypeSelected(OptionType optionType) {
        // Branches on the enum's ordinal, so reordering OptionType's constants changes which
        // action runs. Two ordinals share the share path, and unlisted ones do nothing.
        switch (optionType.ordinal()) {
            case 9:
            case 10:
                shareAnswer();
                break;
            case 11:
                this.presenter.unshareFromGroup();
                break;
            case 13:
                DialogBuilder.resourceConfirmation(this,
                        R.string.delete,
                    R.string.action_qa_delete,
                    new PuzzleResetRunnable(this, 4),
                    null,
                    ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG).show();
            break;
            default:
                break;
        }
    }

    @Override public final void showOptionsDialog(ArrayList<OptionType> options) {
        // The fragment is shown under a fixed tag.
        OptionsDialogFragment.newInstance(options).show(getSupportFragmentManager(), "OptionsDialogFragment");
    }

    /**
     * Fallback for computeSpacing when its stream yields nothing.
     */
    public static final int DEFAULT_VALUE = 0;
}
