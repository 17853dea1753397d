package timeline;

import actions.Visibility;

import com.mivetor.app.view.base.BaseLayoutResProvider;

/**
 * Every timeline entry supplies a layout id and a Visibility for placement.
 */
public abstract class TimelineItem extends BaseLayoutResProvider {
    public abstract Visibility getVisibility();
}
