/*
 * Wraps an Android View behind a weak reference and answers the ViewTarget questions about it: its
 * widget type, visibility, on-screen bounds, checked state and whether a touch point hits it. Most
 * queries read the view through originRef and throw IllegalArgumentException once it has been
 * collected. isObscured and matchesIds instead catch every failure and return false. describeAsync
 * picks a readable name from the concrete widget class, such as a button, label, image, switch,
 * slider or group. It then returns a Future from ScreenshotUtils.runTask or
 * DrawableDescriber.captureIcon. buildGestureInfo turns a gesture name and the host Activity into
 * a UserStep; subclasses add child access and type flags and wrap children through the shared
 * transformer.
 */
package app.gesture2;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;


import kotlin.jvm.internal.Intrinsics;


import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.tabs.TabLayout;

import mv.concurrent.SettableFuture;

import app.course.ContentUtils;

import app.di3.ServiceLocator;


import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.Future;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import reporting.DrawableDescriber;
import app.reporting.PointScore;
import app.reporting.ScreenshotEntry;
import reporting.TabDescribeListener;
import reporting.ViewGroupLabel;


import screenshot.ScreenshotUtils;

import steps.UserStep;

import logging.SdkLogger;
import app.support.StringUtils;


import views.ViewUtils;

/**
 * CT is only the input type of the transformer; the wrapped origin is always a View.
 */
public abstract class AbstractViewTarget<CT> implements ViewTarget {
    /**
     * A weak reference, so a recorded target does not keep its view alive; a null get() means the
     * view is gone, and the accessors below then throw.
     */
    public final WeakReference<View> originRef;
    /**
     * Subclasses pass each child view through this, and the default transformer hands itself on to
     * every target it creates, so a whole tree is wrapped the same way.
     */
    public final ViewTargetTransformer<CT> transformer;

    public AbstractViewTarget(final View originView, final ViewTargetTransformer<CT> nextGenTransformer) {
        // Kotlin's Intrinsics checks reject a null view or transformer before any field is set.
        Intrinsics.checkNotNullParameter(originView, "originView");
        Intrinsics.checkNotNullParameter(nextGenTransformer, "nextGenTransformer");
        this.transformer = nextGenTransformer;
        this.originRef = new WeakReference<View>(originView);
    }
    
    @Override
    public boolean isSeekBar() {
        // Only SeekBar and its subclasses count; RatingBar and other AbsSeekBar types give false
        // here, unlike isSwitchOrPager.
        final View origin = this.originRef.get();
        if (origin != null) {
            return origin instanceof SeekBar;
        }
        // This guard is shared by every accessor: a cleared weak reference is reported as an
        // argument error rather than turned into a default value.
        throw new IllegalArgumentException("Origin View is null".toString());
    }
    
    @Override
    public boolean isViewGroup() {
        final View origin = this.originRef.get();
        if (origin != null) {
            return origin instanceof ViewGroup;
        }
        throw new IllegalArgumentException("Origin View is null".toString());
    }
    
    @Override
    public boolean isFocusable2() {
        final View origin = this.originRef.get();
        if (origin != null) {
            // Reads only the view's own focusable flag; ancestors and children are not consulted.
            return origin.isFocusable();
        }
        throw new IllegalArgumentException("Origin View is null".toString());
    }
    
    @Override
    public boolean isEditText() {
        final View origin = this.originRef.get();
        if (origin != null) {
            return origin instanceof EditText;
        }
        throw new IllegalArgumentException("Origin View is null".toString());
    }
    
    @Override
    public Rect getVisibleRect() {
        final View origin = this.originRef.get();
        if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        final View view = origin;
        final Rect rect = new Rect();
        // getGlobalVisibleRect fills rect in root coordinates, clipped by the ancestors; false
        // means no part is visible, so callers get null rather than an empty rect.
        if (!view.getGlobalVisibleRect(rect)) {
            return null;
        }
        return rect;
    }
    
    @Override
    public boolean isClickableTarget(final float x, final float y) {
        // Views whose class lies under the SDK's own package prefix are never targets; this check
        // runs outside the try below, so a collected view throws here.
        final boolean sdkView = this.isSdkView();
        boolean clickable = false;
        // The && order stops at the first false, so containsPoint is not evaluated for hidden or
        // SDK views, and the child check only runs for visible views under the point.
        if (!sdkView && this.isVisible() && this.containsPoint(x, y)) {
            // A non-clickable container holding a single non-clickable, non-group child is not a target.
            checkChildren: {
                // True when the sole leaf child is neither clickable nor long-clickable, which
                // rejects the target.
                boolean childNotClickable;
                try {
                    final kotlin.Result.Companion marker = kotlin.Result.Companion;
                    final View origin = this.originRef.get();
                    if (origin == null) {
                        throw new IllegalArgumentException("Origin View is null".toString());
                    }
                    // Plain views and groups that handle clicks or long clicks themselves skip the
                    // child scan and are accepted.
                    if (!(origin instanceof ViewGroup) || ((ViewGroup) origin).isClickable()
                            || ((ViewGroup) origin).isLongClickable()) {
                        break checkChildren;
                    }
                    final int childCount = ((ViewGroup) origin).getChildCount();
                    int leafCount = 0;
                    int lastLeaf = -1;
                    // Any child that is itself a ViewGroup ends the scan and accepts the target;
                    // otherwise lastLeaf ends at the last child. Example: children [TextView,
                    // ImageView] give leafCount 2 and accept, while a single TextView gives
                    // leafCount 1 and its own flags decide.
                    for (int index = 0; index < childCount; index++) {
                        if (((ViewGroup) origin).getChildAt(index) instanceof ViewGroup) {
                            break checkChildren;
                        }
                        leafCount++;
                        lastLeaf = index;
                    }
                    if (leafCount > 1) {
                        break checkChildren;
                    }
                    // No children at all: an empty, non-clickable group is rejected.
                    if (lastLeaf == -1) {
                        return clickable;
                    }
                    final View child = ((ViewGroup) origin).getChildAt(lastLeaf);
                    childNotClickable = !(child.isClickable() || child.isLongClickable());
                } catch (Throwable e) {
                    final kotlin.Result.Companion marker = kotlin.Result.Companion;
                    final Object failure = kotlin.ResultKt.createFailure(e);
                    // Any exception thrown in the check, including a collected view, leaves
                    // childNotClickable false, so the target is accepted.
                    childNotClickable = (Boolean) ((failure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) failure).exception : null) != null ? Boolean.FALSE : failure);
                }
                if (childNotClickable) {
                    return clickable;
                }
            }
            // Reached by breaking out of checkChildren, or when the single leaf child is clickable
            // or long-clickable.
            clickable = true;
        }
        return clickable;
    }
    
    @Override
    public boolean isCheckable() {
        final View origin = this.originRef.get();
        if (origin != null) {
            // CompoundButton covers CheckBox, RadioButton, Switch, ToggleButton and SwitchCompat.
            return origin instanceof CompoundButton;
        }
        throw new IllegalArgumentException("Origin View is null".toString());
    }
    
    @Override
    public boolean isChecked() {
        final View origin = this.originRef.get();
        if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        CompoundButton compoundButton;
        // Views that cannot be checked report unchecked instead of throwing.
        if ((compoundButton = ((origin instanceof CompoundButton) ? (CompoundButton) origin : null)) == null) {
            return false;
        }
        return compoundButton.isChecked();
    }
    
    @Override
    public float getElevation() {
        final View origin = this.originRef.get();
        if (origin != null) {
            // getZ is elevation plus translationZ, so a view that is raised or being animated in Z
            // reads higher than its static elevation.
            return origin.getZ();
        }
        throw new IllegalArgumentException("Origin View is null".toString());
    }
    
    @Override
    public boolean isObscured() {
        Object o;
        try {
            final kotlin.Result.Companion marker = kotlin.Result.Companion;
            final View origin = this.originRef.get();
            if (origin == null) {
                throw new IllegalArgumentException("Origin View is null".toString());
            }
            // Both a failing ViewUtils.isObscured call and a cleared reference are caught, so any
            // failure reads as not obscured.
            o = ViewUtils.isObscured(origin);
        }
        catch (Throwable e) {
            final kotlin.Result.Companion marker = kotlin.Result.Companion;
            o = kotlin.ResultKt.createFailure(e);
        }
        final Boolean false1 = Boolean.FALSE;
        Object o2;
        if (o instanceof kotlin.Result.Failure) {
            o2 = false1;
        }
        else {
            o2 = o;
        }
        return (Boolean) o2;
    }
    
    /**
     * Nothing to clear: the class holds no state beyond its two final fields.
     */
    @Override
    public void reset() {
    }
    
    @Override
    public boolean isSwitchOrPager() {
        final View origin = this.originRef.get();
        if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        boolean b = true;
        // AbsSeekBar covers SeekBar and RatingBar alike.
        if (!(origin instanceof SwitchCompat) && !(origin instanceof AbsSeekBar)) {
            if (!(origin instanceof ViewPager)) {
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public boolean isScrollable() {
        final View origin = this.originRef.get();
        if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        final View view = origin;
        // RecyclerView and TabLayout are matched by exact class name, so their subclasses are not
        // counted, while the instanceof tests also accept subclasses.
        return view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof GridView || view instanceof ListView || view instanceof WebView || view instanceof NestedScrollView || view.getClass().getName().equals("androidx.recyclerview.widget.RecyclerView") || view.getClass().getName().equals("com.google.android.material.tabs.TabLayout");
    }
    
    @Override
    public Future<ScreenshotEntry> describeAsync() {
        final View origin = this.originRef.get();
        if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        final View view = origin;
        DrawableDescriber.Companion.getClass();
        // The shared DrawableDescriber is taken from its lazy instance and is used by every
        // icon-capturing branch below.
        final DrawableDescriber describer = (DrawableDescriber) DrawableDescriber.instance.getValue();
        describer.getClass();
        // One entry is built per call; owner is set before branching, so every path, including the
        // unnamed fallback, carries it.
        final ScreenshotEntry screenshotEntry = new ScreenshotEntry();
        screenshotEntry.owner = ServiceLocator.getInstance().getOwner();
        // Private views skip the button branch through this flag; the later branches call
        // ViewUtils.isPrivateView again themselves.
        final boolean masked = ViewUtils.isPrivateView(view);
        String name = null;
        Future future = null;
        // The default name, kept when the button is excluded or has no text, no icon and no
        // content description.
        String buttonName = "a button";
        // Checkable subclasses of Button are kept out so they reach the CompoundButton branch and
        // are named as a switch.
        if (!masked && view instanceof Button && !(view instanceof Switch) && !(view instanceof SwitchCompat) && !(view instanceof ToggleButton) && !(view instanceof CheckBox) && !(view instanceof RadioButton)) {
            final Button button = (Button) view;
            // Excluded buttons keep the generic name; no text or icon is read from them.
            if (!app.reporting.ScreenshotUtils.isViewExcluded(button)) {
                if (ScreenshotUtils.hasText(button)) {
                    // Example: a button whose text is Save is named the button "Save".
                    buttonName = ContentUtils.formatAndLog(new Object[]{button.getText()}, 1, "the button \"%s\"", "format(this, *args)");
                }
                else {
                    final Drawable[] compoundDrawables = button.getCompoundDrawables();
                    Intrinsics.checkNotNullExpressionValue(compoundDrawables, "button.compoundDrawables");
                    // Takes the first non-null of the four compound drawables, in
                    // getCompoundDrawables order: left, top, right, bottom.
                    final Drawable drawable = kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.ArraysKt.filterNotNull(compoundDrawables));
                    if (drawable != null) {
                        future = describer.captureIcon(screenshotEntry, button, drawable);
                    }
                    // When an icon capture is started, its future is returned at once and this
                    // entry is not named or run here; otherwise the content description is tried.
                    if (future != null) {
                        return future;
                    }
                    if (ScreenshotUtils.hasContentDescription(button)) {
                        buttonName = ContentUtils.formatAndLog(new Object[]{button.getContentDescription()}, 1, "the button \"%s\"", "format(this, *args)");
                    }
                }
            }
            screenshotEntry.name = buttonName;
            future = ScreenshotUtils.runTask(screenshotEntry);
        }
        else if (!ViewUtils.isPrivateView(view) && view instanceof TextView && !(view instanceof Button) && !(view instanceof EditText) && !(view instanceof ActionMenuItemView)) {
            final TextView textView = (TextView) view;
            final boolean excluded = app.reporting.ScreenshotUtils.isViewExcluded(textView);
            String labelName = "a label";
            if (!excluded) {
                if (ScreenshotUtils.hasText(textView)) {
                    // Text is cut to 500 characters before formatting, so even a long paragraph
                    // yields a label with at most 500 characters inside the quotes.
                    final String truncate = StringUtils.truncate(500, textView.getText().toString());
                    Intrinsics.checkNotNullExpressionValue(truncate, "trimString(\n    this, MAX_LABEL_LENGTH\n)");
                    labelName = ContentUtils.formatAndLog(new Object[]{truncate}, 1, "the label \"%s\"", "format(this, *args)");
                }
                else if (ScreenshotUtils.hasContentDescription(textView)) {
                    final String truncate2 = StringUtils.truncate(500, textView.getContentDescription().toString());
                    Intrinsics.checkNotNullExpressionValue(truncate2, "trimString(\n    this, MAX_LABEL_LENGTH\n)");
                    labelName = ContentUtils.formatAndLog(new Object[]{truncate2}, 1, "the label \"%s\"", "format(this, *args)");
                }
            }
            screenshotEntry.name = labelName;
            future = ScreenshotUtils.runTask(screenshotEntry);
        }
        else if (!ViewUtils.isPrivateView(view) && view instanceof TabLayout) {
            final TabLayout tabLayout = (TabLayout) view;
            // The future goes to a TabDescribeListener registered on the TabLayout and is not
            // completed in this method, so callers wait on that listener.
            final SettableFuture pendingFuture = new SettableFuture<>();
            future = pendingFuture;
            tabLayout.addOnTabSelectedListener(new TabDescribeListener(tabLayout, pendingFuture, screenshotEntry, describer));
        }
        else {
            // This block handles navigation and bottom-navigation menu items; breaking out of it
            // continues with the image, switch, slider and group checks.
            menuItem: {
                if (!ViewUtils.isPrivateView(view)) {
                    menuView: {
                        // An IllegalAccessError from the type check is logged and treated as no
                        // match, so the bottom-navigation check still runs.
                        try {
                            if (view instanceof NavigationMenuItemView) {
                                break menuView;
                            }
                        }
                        catch (IllegalAccessError illegalAccessError) {
                            final String message = illegalAccessError.getMessage();
                            SdkLogger.logErrorWithThrowable("IBG-Core", message == null ? "IllegalAccessException for NavigationMenuItemView" : message, illegalAccessError);
                        }
                        try {
                            if (!(view instanceof BottomNavigationItemView)) {
                                break menuItem;
                            }
                        }
                        catch (IllegalAccessError illegalAccessError) {
                            final String message = illegalAccessError.getMessage();
                            SdkLogger.logErrorWithThrowable("IBG-Core", message == null ? "IllegalAccessException for BottomNavigationItemView" : message, illegalAccessError);
                            // If the bottom-navigation type check itself fails, the view is
                            // treated as not a menu item.
                            break menuItem;
                        }
                    }
                    // getItemData may give null, in which case name stays null and the entry is
                    // run unnamed.
                    final MenuItemImpl itemData;
                    if (view instanceof NavigationMenuItemView) {
                        itemData = ((NavigationMenuItemView) view).getItemData();
                    }
                    else if (view instanceof BottomNavigationItemView) {
                        itemData = ((BottomNavigationItemView) view).getItemData();
                    }
                    else {
                        itemData = null;
                    }
                    if (itemData != null) {
                        // Order of preference: title, then the item's icon when the view is not
                        // excluded, then content description, then the generic name.
                        if (!TextUtils.isEmpty(itemData.getTitle())) {
                            name = ContentUtils.formatAndLog(new Object[]{itemData.getTitle()}, 1, "the button \"%s\"", "format(this, *args)");
                        }
                        else {
                            if (itemData.getIcon() != null && !app.reporting.ScreenshotUtils.isViewExcluded(view)) {
                                // An icon capture returns its own future; this entry is not passed
                                // to runTask.
                                return describer.captureIcon(screenshotEntry, view, itemData.getIcon());
                            }
                            if (!TextUtils.isEmpty(itemData.getContentDescription())) {
                                name = ContentUtils.formatAndLog(new Object[]{itemData.getContentDescription()}, 1, "the button \"%s\"", "format(this, *args)");
                            }
                            else {
                                name = "a button";
                            }
                        }
                    }
                    screenshotEntry.name = name;
                    return ScreenshotUtils.runTask(screenshotEntry);
                }
            }
            if (!ViewUtils.isPrivateView(view) && view instanceof ImageButton) {
                final ImageButton imageButton = (ImageButton) view;
                if (!app.reporting.ScreenshotUtils.isViewExcluded(imageButton)) {
                    // For image buttons, content description wins over capturing the drawable, the
                    // reverse of plain buttons, where text and icon come first.
                    if (ScreenshotUtils.hasContentDescription(imageButton)) {
                        buttonName = ContentUtils.formatAndLog(new Object[]{imageButton.getContentDescription()}, 1, "the button \"%s\"", "format(this, *args)");
                    }
                    else if (imageButton.getDrawable() != null) {
                        return describer.captureIcon(screenshotEntry, imageButton, imageButton.getDrawable());
                    }
                }
                screenshotEntry.name = buttonName;
                future = ScreenshotUtils.runTask(screenshotEntry);
            }
            else if (!ViewUtils.isPrivateView(view) && view instanceof ImageView && !(view instanceof ImageButton)) {
                final View imageView = (ImageView) view;
                String imageName;
                // Images are named only by content description; the drawable is never captured
                // here.
                if (!app.reporting.ScreenshotUtils.isViewExcluded(imageView) && ScreenshotUtils.hasContentDescription(imageView)) {
                    imageName = ContentUtils.formatAndLog(new Object[]{imageView.getContentDescription()}, 1, "the image \"%s\"", "format(this, *args)");
                }
                else {
                    imageName = "an image";
                }
                screenshotEntry.name = imageName;
                future = ScreenshotUtils.runTask(screenshotEntry);
            }
            else if (!ViewUtils.isPrivateView(view) && view instanceof CompoundButton) {
                final CompoundButton compoundButton = (CompoundButton) view;
                String switchName;
                // Reached by Switch, CheckBox, RadioButton, ToggleButton and SwitchCompat; text
                // comes first, then content description, then the generic name.
                if (ScreenshotUtils.hasText(compoundButton)) {
                    switchName = ContentUtils.formatAndLog(new Object[]{compoundButton.getText()}, 1, "the switch \"%s\"", "format(this, *args)");
                }
                else if (ScreenshotUtils.hasContentDescription(compoundButton)) {
                    switchName = ContentUtils.formatAndLog(new Object[]{compoundButton.getContentDescription()}, 1, "the switch \"%s\"", "format(this, *args)");
                }
                else {
                    switchName = "a switch";
                }
                screenshotEntry.name = switchName;
                future = ScreenshotUtils.runTask(screenshotEntry);
            }
            else if (view instanceof SeekBar) {
                final SeekBar seekBar = (SeekBar) view;
                String sliderName;
                if (ScreenshotUtils.hasContentDescription(seekBar)) {
                    // Progress is the raw SeekBar value: content description Volume at progress 40
                    // gives the slider "Volume" to 40, and no description gives a slider to 40.
                    sliderName = ContentUtils.formatAndLog(new Object[]{seekBar.getContentDescription(), seekBar.getProgress()}, 2, "the slider \"%s\" to %d", "format(this, *args)");
                }
                else {
                    sliderName = ContentUtils.formatAndLog(new Object[]{seekBar.getProgress()}, 1, "a slider to %d", "format(this, *args)");
                }
                screenshotEntry.name = sliderName;
                future = ScreenshotUtils.runTask(screenshotEntry);
            }
            else if (view instanceof ViewGroup) {
                // ViewGroupLabel supplies the text entries to join, the buffer to join them into
                // and the format to wrap them in; a null buffer leaves the name null.
                final ViewGroupLabel groupLabel = new ViewGroupLabel((ViewGroup) view);
                final StringBuilder result = groupLabel.buffer;
                if (result != null) {
                    // Example: labels Home and Settings give Home first, then remaining is 497 - 4
                    // = 493 and the buffer becomes Home - Settings; once the buffer holds 497 or
                    // more characters the loop stops.
                    for (final PointScore pointScore : groupLabel.textEntries) {
                        final String label = pointScore.label;
                        final boolean hasPrevious = result.length() > 0;
                        final int length = result.length();
                        // Keeps the joined text within 500 characters, leaving room for the " - " separator.
                        int remaining = 500 - length;
                        if (hasPrevious) {
                            remaining = 497 - length;
                        }
                        if (remaining <= 0) {
                            break;
                        }
                        final String truncate3 = StringUtils.truncate(remaining, label);
                        if (hasPrevious) {
                            result.append(" - ");
                        }
                        result.append(truncate3);
                    }
                    // Blank joined text leaves name null instead of filling containsFormat with
                    // nothing.
                    if (!kotlin.text.StringsKt.isBlank(result)) {
                        name = String.format(groupLabel.containsFormat, Arrays.copyOf(new Object[] { result }, 1));
                        Intrinsics.checkNotNullExpressionValue(name, "format(this, *args)");
                    }
                }
                screenshotEntry.name = name;
                future = ScreenshotUtils.runTask(screenshotEntry);
            }
            else {
                // Views matching no branch, including any private view that is neither a SeekBar
                // nor a ViewGroup, get an entry with no name.
                future = ScreenshotUtils.runTask(screenshotEntry);
            }
        }
        // Either the pending SettableFuture from the TabLayout branch or the result of runTask for
        // the entry filled above.
        return future;
    }
    
    /**
     * Builds a UserStep for one gesture on this view: the timestamp, the gesture name, a readable
     * message and a Data record of the element text and class names.
     */
    @Override
    public UserStep buildGestureInfo(final Activity activity, final String gesture) {
        Intrinsics.checkNotNullParameter(gesture, "gesture");
        Intrinsics.checkNotNullParameter(activity, "holder");
        final View origin = this.originRef.get();
        if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        final View view = origin;
        final UserStep builder = new UserStep();
        final TextView textView = (origin instanceof TextView) ? (TextView) origin : null;
        final CharSequence text = (textView != null) ? textView.getText() : null;
        // Only String text is used; a Spanned or other CharSequence gives null elemText, as a
        // non-TextView does.
        final String fullText = (text instanceof String) ? (String) text : null;
        String elemText;
        if (fullText == null) {
            elemText = null;
        }
        else {
            // Keeps 15 characters and marks a cut: Continue to checkout (20 characters) becomes
            // Continue to che... while a text of 15 characters or fewer is kept whole.
            final String truncate = StringUtils.truncate(15, fullText);
            elemText = new StringBuilder(truncate).append((truncate.length() < fullText.length()) ? "..." : "").toString();
        }
        // The current wall-clock time in milliseconds.
        builder.timestamp = System.currentTimeMillis();
        builder.setGesture(gesture);
        // The weak reference is read again, so the view can vanish between reads and throw here
        // even though the first check passed.
        final View origin2 = this.originRef.get();
        if (origin2 == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        final String viewType = origin2.getClass().getName();
        Object resourceEntryName;
        try {
            final kotlin.Result.Companion marker = kotlin.Result.Companion;
            // View.NO_ID (-1) means no id was set, so no resource lookup is made.
            Integer viewId = view.getId();
            if (viewId.intValue() == -1) {
                viewId = null;
            }
            if (viewId != null) {
                final int intValue = viewId.intValue();
                final Resources resources = activity.getResources();
                if (resources == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // getResourceEntryName throws Resources.NotFoundException for ids that are not app
                // resources, such as generated ids; the catch below turns that into a null name.
                resourceEntryName = resources.getResourceEntryName(intValue);
            }
            else {
                resourceEntryName = null;
            }
        }
        catch (Throwable e) {
            final kotlin.Result.Companion marker = kotlin.Result.Companion;
            resourceEntryName = kotlin.ResultKt.createFailure(e);
        }
        final String resourceName = (String) (!(resourceEntryName instanceof kotlin.Result.Failure) ? resourceEntryName : null);
        final String activityName = activity.getClass().getName();
        final StringBuilder sb = new StringBuilder();
        // Every pointer gesture uses one template: the verb, then the element text, or else the
        // resource name, then the class name and the activity. Example: TAP on a Button with id
        // submit and no String text gives Tap in "submit" of type "android.widget.Button" in
        // "<activity class>".
        switch (gesture) {
            case "SCROLL":
            case "TAP":
            case "SWIPE":
            case "LONG_PRESS":
            case "DOUBLE_TAP": {
                switch (gesture) {
                    case "LONG_PRESS": {
                        sb.append("Long press");
                        sb.append(" in ");
                        // With neither text nor a resource name, only the opening quote is
                        // written, giving Long press in "android.widget.Button" in "<activity
                        // class>".
                        if (elemText != null && !elemText.isEmpty()) {
                            sb.append("\"");
                            sb.append(elemText);
                            sb.append("\" of type \"");
                        }
                        else {
                            sb.append("\"");
                            if (resourceName != null) {
                                sb.append(resourceName);
                                sb.append("\" of type \"");
                            }
                        }
                        sb.append(viewType);
                        sb.append("\"");
                        sb.append(" in \"");
                        sb.append(activityName);
                        sb.append("\"");
                        break;
                    }
                    case "DOUBLE_TAP": {
                        sb.append("Double tap");
                        sb.append(" in ");
                        if (elemText != null && !elemText.isEmpty()) {
                            sb.append("\"");
                            sb.append(elemText);
                            sb.append("\" of type \"");
                        }
                        else {
                            sb.append("\"");
                            if (resourceName != null) {
                                sb.append(resourceName);
                                sb.append("\" of type \"");
                            }
                        }
                        sb.append(viewType);
                        sb.append("\"");
                        sb.append(" in \"");
                        sb.append(activityName);
                        sb.append("\"");
                        break;
                    }
                    case "TAP": {
                        sb.append("Tap");
                        sb.append(" in ");
                        if (elemText != null && !elemText.isEmpty()) {
                            sb.append("\"");
                            sb.append(elemText);
                            sb.append("\" of type \"");
                        }
                        else {
                            sb.append("\"");
                            if (resourceName != null) {
                                sb.append(resourceName);
                                sb.append("\" of type \"");
                            }
                        }
                        sb.append(viewType);
                        sb.append("\"");
                        sb.append(" in \"");
                        sb.append(activityName);
                        sb.append("\"");
                        break;
                    }
                    case "SWIPE": {
                        sb.append("Swipe");
                        sb.append(" in ");
                        if (elemText != null && !elemText.isEmpty()) {
                            sb.append("\"");
                            sb.append(elemText);
                            sb.append("\" of type \"");
                        }
                        else {
                            sb.append("\"");
                            if (resourceName != null) {
                                sb.append(resourceName);
                                sb.append("\" of type \"");
                            }
                        }
                        sb.append(viewType);
                        sb.append("\"");
                        sb.append(" in \"");
                        sb.append(activityName);
                        sb.append("\"");
                        break;
                    }
                    case "SCROLL": {
                        sb.append("Scroll");
                        sb.append(" in ");
                        if (elemText != null && !elemText.isEmpty()) {
                            sb.append("\"");
                            sb.append(elemText);
                            sb.append("\" of type \"");
                        }
                        else {
                            sb.append("\"");
                            if (resourceName != null) {
                                sb.append(resourceName);
                                sb.append("\" of type \"");
                            }
                        }
                        sb.append(viewType);
                        sb.append("\"");
                        sb.append(" in \"");
                        sb.append(activityName);
                        sb.append("\"");
                        break;
                    }
                }
                break;
            }
            // Pinch and shake are not tied to the element, so only the activity class is appended,
            // without quotes.
            case "PINCH": {
                sb.append("Pinch in ");
                sb.append(activityName);
                break;
            }
            case "SHAKE": {
                sb.append("The user shook the phone in ");
                sb.append(activityName);
                break;
            }
        }
        // A gesture string matching no case leaves sb empty, so the message is the empty string.
        builder.message = sb.toString();
        final UserStep.Self self = builder.self;
        final View origin3 = this.originRef.get();
        if (origin3 == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        final String sourceType = origin3.getClass().getName();
        final String hostType = activity.getClass().getName();
        // sourceType is the same class name as viewType; elemText is the truncated text and may be
        // null.
        builder.data = new UserStep.Data(self, elemText, sourceType, hostType);
        return builder;
    }
    
    /**
     * True when the view's id appears in ids; a collected view or any other failure yields false
     * instead of throwing.
     */
    @Override
    public boolean matchesIds(final int[] ids) {
        Intrinsics.checkNotNullParameter(ids, "ibgComponentsIds");
        Object o;
        try {
            final kotlin.Result.Companion marker = kotlin.Result.Companion;
            final View origin = this.originRef.get();
            if (origin == null) {
                throw new IllegalArgumentException("Origin View is null".toString());
            }
            final int id = origin.getId();
            final int length = ids.length;
            boolean found = false;
            int i = 0;
            // A linear scan that stops at the first equal id; duplicates in ids change nothing,
            // and a view with no id (-1) matches only when ids contains -1.
            while (i < length) {
                if (id != ids[i]) {
                    i++;
                    continue;
                }
                if (i >= 0) {
                    found = true;
                }
                break;
            }
            o = found;
        }
        catch (Throwable e) {
            final kotlin.Result.Companion marker = kotlin.Result.Companion;
            o = kotlin.ResultKt.createFailure(e);
        }
        final Boolean false1 = Boolean.FALSE;
        final kotlin.Result.Companion marker = kotlin.Result.Companion;
        Object o2;
        if (o instanceof kotlin.Result.Failure) {
            o2 = false1;
        }
        else {
            o2 = o;
        }
        return (Boolean) o2;
    }
    
    public final boolean isSdkView() {
        final View origin = this.originRef.get();
        if (origin != null) {
            // A case-sensitive prefix test on the fully qualified class name.
            return kotlin.text.StringsKt.startsWith(origin.getClass().getName(), "com.instabug", false);
        }
        throw new IllegalArgumentException("Origin View is null".toString());
    }
    
    public final boolean containsPoint(final float x, final float y) {
        final View origin = this.originRef.get();
        if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        final View view = origin;
        // Location is in screen coordinates, so x and y must be screen coordinates too; both edges
        // count, e.g. left 100 and width 50 accept x from 100 through 150.
        final int[] array = { 0, 0 };
        view.getLocationOnScreen(array);
        final int left = array[0];
        final int top = array[1];
        return !(x < left) && !(x > left + view.getWidth()) && !(y < top) && !(y > top + view.getHeight());
    }
    
    public final boolean isVisible() {
        final View origin = this.originRef.get();
        if (origin != null) {
            // 0 is View.VISIBLE; INVISIBLE and GONE both give false, and the visibility of
            // ancestors is not checked.
            return origin.getVisibility() == 0;
        }
        throw new IllegalArgumentException("Origin View is null".toString());
    }
}
