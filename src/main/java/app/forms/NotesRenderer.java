/*
 * Resolves double-brace note placeholders in HTML content into rendered text, using the injected
 * repositories and stores that the chained stages read back through this object. resolveNotes
 * takes one placeholder at a time from an index-to-placeholder map and wraps the current Flowable
 * in a switchMap stage for it. Action notes go to NotesLookupFunction, chapter notes to
 * ChapterNotesFunction, and any other placeholder to LambdaDispatcher 8. Every stage writes into
 * the same titleValueMap, keyed by the placeholder's index.
 */
package app.forms;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.config.ContentRepository;
import app.config.RealmRepository;
import app.download.DeviceInfoProvider;
import app.dispatch.LambdaDispatcher;
import app.util.StringUtils;

import com.mivetor.app.repository.app.PreferencesStore;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public final class NotesRenderer {
    /**
     * Flag 32 is Pattern.DOTALL, so a placeholder may span line breaks; the lazy .*? stops each
     * match at the first closing braces.
     */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{\\{.*?\\}\\}", 32);

    public static final Pattern ACTION_NOTES_PATTERN = Pattern.compile("\\{\\{(action):(notes):(.*?):(.*?):(.*?)\\}\\}", 32);

    public static final Pattern CHAPTER_NOTES_PATTERN = Pattern.compile("\\{\\{(chapter):(notes):(.*?):(.*?)\\}\\}", 32);

    public final RealmRepository repository;

    public final AccountSwitcher accountSwitcher;

    public final PreferencesStore appRepository;

    public final LocalStore noteStore;

    public final DeviceInfoProvider cacheManager;

    public final Context context;

    public final ContentRepository session;

    @Inject
    public NotesRenderer(Context context, ContentRepository session, RealmRepository repository, AccountSwitcher accountSwitcher, DeviceInfoProvider cacheManager, LocalStore noteStore, PreferencesStore appRepository) {
        this.context = context;
        this.session = session;
        this.repository = repository;
        this.accountSwitcher = accountSwitcher;
        this.cacheManager = cacheManager;
        this.noteStore = noteStore;
        this.appRepository = appRepository;
    }

    /**
     * Collects the note text (group 5) of every action-notes placeholder whose key (group 3) and
     * label (group 4) both match. For example, "{{action:notes:ch1:q1:Hi}}" with ch1 and q1 yields
     * a list holding the normalized "Hi". Null or empty html gives an empty list.
     */
    public static ArrayList extractNoteValues(String htmlText, String chapterKey, String label) {
        ArrayList noteValues = new ArrayList<>();

        if (!TextUtils.isEmpty(htmlText)) {
            Matcher noteActionMatcher = ACTION_NOTES_PATTERN.matcher(htmlText);
            while(noteActionMatcher.find()) {
                String placeholderChapterKey = noteActionMatcher.group(3);
                String placeholderLabel = noteActionMatcher.group(4);

                if (chapterKey.equals(placeholderChapterKey) && label.equals(placeholderLabel)) {
                    noteValues.add(StringUtils.normalize(noteActionMatcher.group(5)));
                }
            }
        }

        return noteValues;
    }

    /**
     * Takes one placeholder out of indexToValue, chains its lookup onto the flowable and recurses
     * until no placeholders are left.
     */
    public final Flowable resolveNotes(Flowable flowable, TreeMap titleValueMap, HashMap indexToValue, Map options, Scheduler scheduler) {
        // Base case: once every placeholder has been consumed, the accumulated flowable is
        // returned; an empty map returns the input unchanged.
        if (indexToValue.size() == 0) {
            return flowable;
        } else {
            // Takes whichever key the HashMap yields first, not the lowest index, and removes it,
            // so the caller's map is emptied by the recursion.
            Integer index = (Integer)indexToValue.keySet().iterator().next();
            String contentPlaceHolder = (String)indexToValue.get(index);
            indexToValue.remove(index);
            if (contentPlaceHolder.startsWith("{{action:notes:")) {
                // Splitting on ':' stops after the label, so colons in the note text are kept
                // in the last part.
                String[] placeHolderValues = contentPlaceHolder.replace("{{", "").replace("}}", "").split(":", 5);
                String slug = placeHolderValues[2];
                String label = placeHolderValues[3];
                StringBuilder noteText = new StringBuilder();

                for(int part = 4; part < placeHolderValues.length; ++part) {
                    noteText.append(placeHolderValues[part]);
                }

                // Each step wraps the flowable built so far, so the placeholder taken last becomes
                // the outermost switchMap.
                return resolveNotes(flowable.switchMap(new NotesLookupFunction(this, slug, label, scheduler, titleValueMap, index, noteText, contentPlaceHolder, options, 0)), titleValueMap, indexToValue, options, scheduler);
            } else if (contentPlaceHolder.startsWith("{{chapter:notes:")) {
                // A limit of 4 keeps everything after the key as one part; for example,
                // "chapter:notes:ch1:x:y" yields "x:y" as the text.
                String[] placeHolderValues = contentPlaceHolder.replace("{{", "").replace("}}", "").split(":", 4);
                String slug = placeHolderValues[2];
                StringBuilder sBuilder = new StringBuilder();

                for(int part = 3; part < placeHolderValues.length; ++part) {
                    sBuilder.append(placeHolderValues[part]);
                }

                return resolveNotes(flowable.switchMap(new ChapterNotesFunction(this, scheduler, slug, titleValueMap, index, contentPlaceHolder, sBuilder, options)), titleValueMap, indexToValue, options, scheduler);
            } else {
                indexToValue.remove(index);
                // Any other placeholder is resolved by LambdaDispatcher kind 8 with the shared
                // map, its index and the raw placeholder.
                return resolveNotes(flowable.switchMap(new LambdaDispatcher(8, titleValueMap, index, contentPlaceHolder)), titleValueMap, indexToValue, options, scheduler);
            }
        }
    }
}
