/*
 * For each RecordItem with a non-null detail, both detail and summary are rendered through
 * mediaLoader with the item's image and tag, the view's request params and the presenter's
 * scheduler. The two results are joined by SwitchingCallbackAdapter type 19. combineLatest emits
 * only after both renders have emitted, then again whenever either one emits. Entries that are not
 * records, or that have no detail, pass through unchanged as a single item. presenter.view72 must
 * already be set when a record is mapped.
 */
package app.journey;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import app.items.Item;
import app.items.RecordItem;

import app.reactive.ListMapper;

/**
 * {@link PostTranslationMapper} represents the {@link ListMapper.Mapper} implementation used for
 * fetching the translations of the {@link RecordItem} entries handled by the {@link
 * JourneyPresenter}.
 */
public final class PostTranslationMapper
    implements
    ListMapper.Mapper {

  public final JourneyPresenter presenter;

  public PostTranslationMapper(JourneyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final io.reactivex.Flowable map(Object param) {
    Item entry = (Item) param;
    if (entry instanceof RecordItem) {
      RecordItem item = (RecordItem) entry;
      String summary = item.detail;

      if (summary != null) {
        io.reactivex.Flowable descriptionTranslation =
            presenter.mediaLoader.render(
                summary,
                item.image,
                item.tag,
                presenter.view72.getRequestParams(),
                presenter.scheduler);
        io.reactivex.Flowable statusTranslation =
            presenter.mediaLoader.render(item.summary,
                item.image,
                item.tag,
                presenter.view72.getRequestParams(),
                presenter.scheduler);

        return io.reactivex.Flowable.combineLatest(
            descriptionTranslation, statusTranslation,
            new SwitchingCallbackAdapter(19, entry));
      }
    }
    return io.reactivex.Flowable.just(entry);
  }
}
