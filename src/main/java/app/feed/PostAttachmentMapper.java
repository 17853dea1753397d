/*
 * Resolves display text for task entries through the resolver's data source. Any other entry
 * passes through unchanged as a one-item stream.
 */
package app.feed;

import app.reactive.ListMapper;
import app.view.entries.BaseEntry;
import app.view.entries.TaskEntry;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.util.Map;

public final class PostAttachmentMapper implements ListMapper.Mapper {
  public final FeedItemFactory resolver;
  public final Map params;
  public final Scheduler scheduler;

  public PostAttachmentMapper(FeedItemFactory feedItemMapper, Scheduler scheduler, Map map) {
    this.resolver = feedItemMapper;
    this.params = map;
    this.scheduler = scheduler;
  }

  @Override // app.reactive.ListMapper.Mapper
  public final Flowable map(Object entry) {
    BaseEntry baseEntry = (BaseEntry) entry;
    if (baseEntry instanceof TaskEntry) {
      TaskEntry taskEntry = (TaskEntry) baseEntry;
      // Text posts resolve from the image name with no third argument; the caption (notes) branch below
      // is not reached for them.
      if ("post_text".equals(taskEntry.website) || "text".equals(taskEntry.website)) {
        return this.resolver.dataSource.render(taskEntry.imageName, taskEntry.phone, null, this.params, this.scheduler).map(new TextFieldSetter(taskEntry, 4));
      }
      // Other task entries render their notes, with the last name as the third argument. Entries
      // whose notes are null fall through and are emitted as they are.
      String str = taskEntry.notes;
      if (str != null) {
        // The rendered value goes to TextFieldSetter with kind 5, whereas text posts use kind 4.
        return this.resolver.dataSource.render(str, taskEntry.phone, taskEntry.lastName, this.params, this.scheduler).map(new TextFieldSetter(taskEntry, 5));
      }
    }
    return Flowable.just(baseEntry);
  }
}
