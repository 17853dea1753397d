/*
 * Shows a course row in search results: a fixed lowercase program label above the course's
 * subtitle, with the item kept in course.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import content.items.ContentDetailItem;
import content.items.ContentItem;

public class CourseViewHolder extends BaseViewHolder
{
    public static final int DEFAULT_VALUE = 0;

    public static final int VIEW_TYPE = 0;
    @BindView(R.id.initialSessionItemTitle) TextView text;
    @BindView(R.id.initialSessionItemAction) TextView subtitle;
    public ContentDetailItem course;

    public CourseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object item)
    {
        // Any item that is not a ContentDetailItem makes the cast throw ClassCastException.
        course = ((ContentDetailItem)(ContentItem)item);
        // The label comes from a string resource lowercased with the default locale, so it is the
        // same for every course.
        subtitle.setText(context.getString(R.string.tab_item_title_program).toLowerCase());
        text.setText(course.subtitle);
    }
}
