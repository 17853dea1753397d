package app.forms;

import android.text.TextUtils;

import app.config.RealmRepository;

import com.mivetor.app.repository.app.PreferencesStore;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

/**
 * Renders the {{...}} templates of course texts for the current user: {{greeting}} from the
 * caller's values, the name placeholders from the user's record, and each
 * {{reference:kind:chapterId:actionId}} as an augmented reference to the action's title (kind
 * "action") or to the user's answer (any other kind).
 */
public final class LocalStore {
    /** Flag 32 is Pattern.DOTALL, as in NotesRenderer. */
    public static final Pattern REFERENCE_PATTERN = Pattern.compile("\\{\\{reference:(.*?):(.*?):(.*?)\\}\\}", 32);

    /** Keys of the texts the caller supplies in the values map. */
    public enum ReferenceKey {
        GREETING,
        NO_ANSWER,
        NO_ACTION,
        COMPLETE_ANSWER
    }

    public final RealmRepository repository;
    public final AccountSwitcher loader;
    public final PreferencesStore preferences;

    @Inject
    public LocalStore(RealmRepository repository, AccountSwitcher loader, PreferencesStore preferences) {
        this.repository = repository;
        this.loader = loader;
        this.preferences = preferences;
    }

    /**
     * The image address a course screen shows: the stored address, else the fallback, else empty
     * (combining streams take no null). The owner key and context are the caller's; nothing here
     * needs them to pass the address on.
     */
    public Flowable<String> resolve(String url, String ownerKey, String fallbackUrl, android.content.Context context, Scheduler scheduler) {
        String resolved = !TextUtils.isEmpty(url) ? url : (fallbackUrl != null ? fallbackUrl : "");
        return Flowable.just(resolved).subscribeOn(scheduler);
    }

    public String getUserId() {
        return preferences.getUserId();
    }

    /**
     * Emits the text with its templates filled in, again whenever the records behind them change.
     * A missing user keeps the name placeholders unless fallbackName is given.
     */
    public Flowable<String> render(String text, String userId, String fallbackName, Map values, Scheduler scheduler) {
        String template = text == null ? "" : text;
        Object greeting = values.get(ReferenceKey.GREETING);
        if (greeting != null) {
            template = template.replace("{{greeting}}", greeting.toString());
        }
        Flowable flowable = Flowable.just(template);
        if (!TextUtils.isEmpty(userId)) {
            flowable = flowable.switchMap(new CompositeFunction(this, userId, scheduler, null, fallbackName, 0));
        }
        Matcher matcher = REFERENCE_PATTERN.matcher(template);
        while (matcher.find()) {
            String tag = matcher.group();
            String[] parts = tag.replace("{{", "").replace("}}", "").split(":");
            if ("action".equals(parts[1])) {
                flowable = flowable.switchMap(new RepositoryFlatMapper(this, parts[2], parts[3], scheduler, tag, values, parts));
            } else {
                flowable = flowable.switchMap(new RepositoryFlatMapper(this, scheduler, parts[2], parts[3], tag, values, parts));
            }
        }
        return flowable;
    }
}
