package timeline;

import app.presentation.actions.ActionStyle;

import com.mivetor.app.view.base.BaseLayoutResProvider;

/**
 * Every timeline entry supplies a layout id and a ActionStyle for placement.
 */
public abstract class TimelineItem extends BaseLayoutResProvider {
    public abstract ActionStyle getVisibility();
}
