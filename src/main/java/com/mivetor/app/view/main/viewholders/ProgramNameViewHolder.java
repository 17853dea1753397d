/*
 * Renders one program card from a ProgramRow. It dims and disables the card when its single lesson
 * cannot be opened offline, fills in titles, counts, badges and images, builds activity labels
 * from a grouped count of lessons, and sets the favourite icon. bind stores the row in program
 * before anything else, because setClickListeners and updateFavouriteState both read that field;
 * calling either before the first bind fails on a null program. Every click handler is a
 * ProgramNameClickListener holding this holder, so handlers act on whichever row was bound last.
 */
package com.mivetor.app.view.main.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.presentation.main.HomeSection;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.home.fragments.ProgramFilterPredicate;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.views.other.HorizontalProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.stream.Collectors;

import java.util.Map;

import app.view.listeners.MappingFunction;
import app.view.listeners.ProgramNameClickListener;
import app.model.ProgramRow;
import app.util.NetworkUtils;

public class ProgramNameViewHolder extends BaseViewHolder {

    public static final int DEFAULT_INT = 0;

    @BindView(R.id.programImage)
    RoundedImageView programImage;

    @BindView(R.id.dueDateIcon)
    RoundedImageView dueDateIcon;

    @BindView(R.id.programName)
    TextView programName;

    @BindView(R.id.programCurrentGroupInfo)
    TextView programCurrentGroupInfo;

    @BindView(R.id.programGroupCountInfo)
    TextView programGroupCountInfo;

    @BindView(R.id.engagement)
    HorizontalProgressView engagement;

    @BindView(R.id.activityIdentifierParent)
    LinearLayout activityIdentifierParent;

    @BindView(R.id.completionText)
    TextView completionText;

    @BindView(R.id.favouriteProgram)
    ImageView favouriteProgram;

    @BindView(R.id.moreIconParent)
    RelativeLayout moreIconParent;

    @BindView(R.id.shareParent)
    RelativeLayout shareParent;

    @BindView(R.id.subscriptionLibrary)
    ImageView subscriptionLibrary;

    @BindView(R.id.programGroupInfo)
    LinearLayoutCompat programGroupInfo;

    public final ProgramShareView listener;
    public ProgramRow program;

    public ProgramNameViewHolder(View itemView, ProgramShareView listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public final void bind(Object object) {
        program = (ProgramRow) object;
        // The card is greyed out only when all four hold: one lesson, that lesson not available
        // offline, no network, and not a favourite. For example, a favourite stays fully active
        // even offline.
        if (program.isSingleLesson() && !program.lessons.get(DEFAULT_INT).availableOffline && !NetworkUtils.isNetworkAvailable(context) && !program.favorite) {
            itemView.setAlpha(0.3f);
            setClickListeners(false);
        } else {
            itemView.setAlpha(1.0f);
            setClickListeners(true);
        }

        programName.setText(program.subtitle);

        programGroupInfo.setVisibility(program.status != HomeSection.GROUP ? View.VISIBLE : View.GONE);

        // lessons must not be empty, or this call and the later get(0) calls throw.
        programCurrentGroupInfo.setText(program.lessons.get(DEFAULT_INT).name);

        // Shows how many lessons follow the first: 3 lessons give "+2"; with one lesson "+0" is
        // set but hidden.
        programGroupCountInfo.setText("+" + (program.lessons.size() - 1));
        programGroupCountInfo.setVisibility(program.lessons.size() - 1 > 0 ? View.VISIBLE : View.GONE);
        subscriptionLibrary.setVisibility(program.completed ? View.VISIBLE : View.GONE);
        boolean optOut = program.lessons.stream().anyMatch(new ProgramFilterPredicate(5));
        boolean blocked = program.lessons.stream().anyMatch(new ProgramFilterPredicate(6));
        // Visible when any lesson passes either filter, or when the row is hidden.
        shareParent.setVisibility(optOut || blocked || program.hidden ? View.VISIBLE : View.GONE);

        dueDateIcon.setVisibility(program.createdAt > 0 ? View.VISIBLE : View.GONE);

        // The icon image is chosen by offline even when createdAt keeps the icon hidden.
        Glide.with(context)
                .load(program.offline ? R.drawable.ic_calendar_coral : R.drawable.ic_calendar_green)
                .into(dueDateIcon);
        if (TextUtils.isEmpty(program.title)) {
            Glide.with(context)
                    .clear(programImage);
            programImage.setBackgroundResource(R.drawable.rounded_button_light_gray);
        } else {
            Glide.with(context)
                    .load(program.title)
                    .placeholder(R.drawable.rounded_button_light_gray)
                    .error(R.drawable.rounded_button_light_gray)
                    .override(300, 300)
                    .centerCrop()
                    .dontAnimate()
                    .into(programImage);
        }

        // Emptied first so that labels from a previously bound row do not stay in a recycled card.
        activityIdentifierParent.removeAllViews();
        // Counts the lessons that pass filter 7 per key from the mapping function; for example,
        // keys A, A, B give {A=2, B=1}. Each entry then goes to the consumer together with the
        // whole map.
        Map map = (Map) program.lessons.stream().filter(new ProgramFilterPredicate(7))
                .collect(Collectors.groupingBy(
                        new MappingFunction(2),
                        Collectors.counting()
                ));
        map.forEach(new ActivityLabelConsumer(this, map));

        // Hidden only when every lesson passes filter 8.
        activityIdentifierParent.setVisibility(program.lessons.stream().allMatch(new ProgramFilterPredicate(8)) ? View.GONE : View.VISIBLE);
        engagement.setVisibility(program.isSingleLesson() ? View.VISIBLE : View.GONE);
        // Which blue is used depends on whether all lessons pass filter 9.
        engagement.setProgressColor(
                program.lessons.stream().allMatch(new ProgramFilterPredicate(9)) ? R.color.listen_blue : R.color.lake_blue
        );
        engagement.setBackgroundColor1(R.color.light_warm_grey);
        // Progress and completion text come from the first lesson and are set even when they are
        // hidden for multi-lesson rows.
        engagement.setProgress(program.lessons.get(DEFAULT_INT).engagement);
        completionText.setVisibility(program.isSingleLesson() ? View.VISIBLE : View.GONE);
        // The completion percent is the lesson's int slot (SubscriptionDetailsMapper passes getCompletion() there).
        completionText.setText(
                context.getString(R.string.program_completion_placeholder, program.lessons.get(DEFAULT_INT).position)
        );

        updateFavouriteState();
    }

    /**
     * Can be called on its own to refresh only the favourite icon after the row's flags change; it
     * reads program, so bind must have run. An unpublished program gets a disabled button at 60%
     * opacity.
     */
    public final void updateFavouriteState() {
        favouriteProgram.setEnabled(program.published);
        favouriteProgram.setAlpha(program.published ? 1.0f : 0.6f);
        favouriteProgram.setImageResource(program.selected ? R.drawable.ic_favourited : R.drawable.ic_favourite);
    }

    /**
     * Reads program.isNew, so program must already be set. Disabled mode puts one listener,
     * selector 5, on all four targets instead of removing listeners, so taps still reach a
     * handler.
     */
    public final void setClickListeners(boolean enable) {
        if (enable) {
            itemView.setOnClickListener(program.isNew ? new ProgramNameClickListener(this, 0) : new ProgramNameClickListener(this, 1));

            moreIconParent.setOnClickListener(new ProgramNameClickListener(this, 2));

            favouriteProgram.setOnClickListener(new ProgramNameClickListener(this, 3));

            shareParent.setOnClickListener(new ProgramNameClickListener(this, 4));
        } else {
            ProgramNameClickListener clickListener = new ProgramNameClickListener(this, 5);
            itemView.setOnClickListener(clickListener);
            moreIconParent.setOnClickListener(clickListener);
            favouriteProgram.setOnClickListener(clickListener);
            shareParent.setOnClickListener(clickListener);
        }
    }

}
