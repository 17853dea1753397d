/*
 * Maps one feed entry to a Flowable of that entry with its text translated. A TaskEntry whose
 * website is "post_text" or "text" has its text rendered and written back by TextFieldSetter kind
 * 0. Any other TaskEntry with a help message has that message rendered with its revision id and
 * written back by kind 1. Everything else is emitted unchanged.
 */
package app.feed;

import app.reactive.ListMapper;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.view.entries.BaseEntry;
import app.view.entries.TaskEntry;

import java.util.Map;

public final class TextContentTranslator implements ListMapper.Mapper {

	public final FeedItemFactory translationService;
	public final Map params;
	public final Scheduler scheduler;

	public TextContentTranslator(final FeedItemFactory translationService, final Scheduler scheduler, final Map languageCodes) {
		this.translationService = translationService;
		this.params = languageCodes;
		this.scheduler = scheduler;
	}

	@Override
	public final io.reactivex.Flowable map(final Object o) {
		final BaseEntry baseEntry = (BaseEntry)o;
		// Starts true and is cleared only for a TaskEntry whose website is neither text value.
		boolean textContent = true;

		if (baseEntry instanceof TaskEntry) {
			final TaskEntry task = (TaskEntry)baseEntry;

			// text post
			if (!"post_text".equals(task.website)) {
				if (!"text".equals(task.website)) {
					textContent = false;
				}
			}
			if (textContent) {
				// The body is rendered with a null id, while help messages pass revisionId.
				final io.reactivex.Flowable<String> text = this.translationService.dataSource.render(task.text, task.testMode, null, this.params, this.scheduler);
				final TextFieldSetter callback = new TextFieldSetter(task, 0);
				// The setter mutates this same entry, so the emitted object is the input carrying
				// the rendered text.
				return text.map(callback);
			}
			// other entries translate their help message, if any
			final String helpMessage = task.helpMessage;
			if (helpMessage != null) {
				final FeedItemFactory service = this.translationService;
				final String id = task.revisionId;
				final io.reactivex.Flowable<String> text = service.dataSource.render(helpMessage, task.testMode, id, this.params, this.scheduler);
				final TextFieldSetter callback = new TextFieldSetter(task, 1);
				return text.map(callback);
			}
		}
		// Non-task entries, and tasks with neither text type nor help message (e.g. website
		// "video" with a null helpMessage), pass through as a single item.
		return io.reactivex.Flowable.just(baseEntry);
	}

}
