package com.mivetor.app.view.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.companymembers.viewholders.MembersSectionRankViewHolder;
import com.mivetor.app.view.share.viewholders.HeaderShareViewHolder;

import app.items.CounterItem;
import app.view.rows.ValueRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseViewHolderTest {

    private static FrameLayout row(int textId) {
        Context context = ApplicationProvider.getApplicationContext();
        FrameLayout row = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setId(textId);
        row.addView(text);
        return row;
    }

    @Test
    public void bindItemReachesAHolderThatImplementsBind() {
        FrameLayout row = row(R.id.sectionName);
        // CompanyMembersAdapter calls bindItem; this holder is written with bind.
        new MembersSectionRankViewHolder(row).bindItem(new ValueRow(3));
        assertEquals(row.getContext().getString(R.string.company_members_completion, 3),
                ((TextView) row.findViewById(R.id.sectionName)).getText().toString());
    }

    @Test
    public void bindReachesAHolderThatImplementsBindItem() {
        FrameLayout row = row(R.id.journeyTeamHeaderText);
        new HeaderShareViewHolder(row).bind(new CounterItem(R.string.activity_login_mail_description));
        assertEquals(row.getContext().getString(R.string.activity_login_mail_description),
                ((TextView) row.findViewById(R.id.journeyTeamHeaderText)).getText().toString());
    }

    @Test
    public void aHolderThatImplementsNoBindBindsNothing() {
        FrameLayout row = row(R.id.sectionName);
        BaseViewHolder<ValueRow> holder = new BaseViewHolder<ValueRow>(row) { };
        // Each of the three returns, where they used to call one another without end.
        holder.bindItem(new ValueRow(3));
        holder.bind(new ValueRow(3));
        holder.bindData(new ValueRow(3));
        assertEquals("", ((TextView) row.findViewById(R.id.sectionName)).getText().toString());
    }
}
