package app.feed;

import app.reactive.ListMapper;
import app.view.entries.TaskEntry;
import app.view.entries.BaseEntry;

import java.util.Map;

/**
 * Resolves a single content item by loading its text if needed.
 * For post_text or text entries, loads from the image name.
 * For entries with a code, loads from the code.
 * Anything else is emitted unchanged.
 */
public final class ContentItemMapper implements ListMapper.Mapper {
    public final FeedItemFactory repository;
    public final Map params;
    public final io.reactivex.Scheduler client;

    public ContentItemMapper(FeedItemFactory repository, io.reactivex.Scheduler client, Map params) {
        this.repository = repository;
        this.params = params;
        this.client = client;
    }

    @Override
    public io.reactivex.Flowable map(Object arg) {
        BaseEntry entry = (BaseEntry) arg;
        if (entry instanceof TaskEntry) {
            TaskEntry taskEntry = (TaskEntry) entry;
            // The post_text and text types take precedence: their content is loaded by image name
            // even when a code is also set.
            if ("post_text".equals(taskEntry.website) || "text".equals(taskEntry.website)) {
                return repository.dataSource.render(taskEntry.imageName, taskEntry.phone,
                                null, params, client)
                        .map(new TextFieldSetter(taskEntry, 2));
            } else if (taskEntry.code != null) {
                return repository.dataSource.render(taskEntry.code, taskEntry.phone,
                                taskEntry.lastName, params, client).
                        map(new TextFieldSetter(taskEntry, 3));
            }
        }
        // Entries that are not TaskEntry, or are tasks of another type without a code, pass
        // through unchanged.
        return io.reactivex.Flowable.just(entry);
    }
}
