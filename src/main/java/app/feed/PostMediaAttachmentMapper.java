/*
 * Resolves display text for task entries in the same way as the attachment mapper, but with
 * TextFieldSetter kinds 6 and 7. Non-task entries pass through unchanged.
 */
package app.feed;

import app.reactive.ListMapper;
import app.view.entries.BaseEntry;
import app.view.entries.TaskEntry;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.util.Map;

public final class PostMediaAttachmentMapper implements ListMapper.Mapper {
  public final FeedItemFactory resolver;
  public final Map params;
  public final Scheduler scheduler;

  public PostMediaAttachmentMapper(FeedItemFactory feedItemMapper, Scheduler scheduler, Map map) {
    this.resolver = feedItemMapper;
    this.params = map;
    this.scheduler = scheduler;
  }

  @Override // app.reactive.ListMapper.Mapper
  public final Flowable map(Object entry) {
    BaseEntry baseEntry = (BaseEntry) entry;
    if (baseEntry instanceof TaskEntry) {
      TaskEntry taskEntry = (TaskEntry) baseEntry;
      // Text posts render the image name with a null third argument and never reach the notes
      // branch.
      if ("post_text".equals(taskEntry.website) || "text".equals(taskEntry.website)) {
        return this.resolver.dataSource.render(taskEntry.imageName, taskEntry.phone, null, this.params, this.scheduler).map(new TextFieldSetter(taskEntry, 6));
      }
      String str = taskEntry.notes;
      // A task entry that is not a text post and has null notes is emitted unchanged.
      if (str != null) {
        return this.resolver.dataSource.render(str, taskEntry.phone, taskEntry.lastName, this.params, this.scheduler).map(new TextFieldSetter(taskEntry, 7));
      }
    }
    return Flowable.just(baseEntry);
  }
}
