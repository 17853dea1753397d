/*
 * Static view helpers: colour and icon resources per action type, corner shapes per ActionStyle,
 * text-appearance and RTL checks, height and fade animators, a zoom from a thumbnail into a
 * full-screen image and back, and a keyboard watcher. The zoom in zoomToImage and the zoom back in
 * ZoomBackListener share the static currentAnimator, so starting either cancels whichever zoom is
 * running. Their end and cancel callbacks reset it to null. KeyboardWatcher holds the state that
 * KeyboardLayoutListener reads and updates.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presentation.actions.ActionStyle;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.misc.PlaybackCallback;
import com.mivetor.app.view.misc.VolumeListener;
import com.mivetor.app.view.views.images.ImageViewTouch;

public final class ViewAnimations {

    /**
     * Holds the running zoom-in or zoom-back set, or null when none is running.
     */
    public static Animator currentAnimator;

    /**
     * Unknown types, including "text", get the default green, and a null actionType throws
     * NullPointerException from the String switch; where default sits among the cases has no
     * effect.
     */
    public static int actionColorRes(String actionType) {

        switch (actionType) {
            case "photo":
                return R.color.capture_violet;
            default:
                return R.color.read_green;
            case "word_puzzle":
                return R.color.puzzle_red;
            case "qa":
                return R.color.action_do_orange;
            case "upload":
                return R.color.action_choose_file_violet;
            case "video":
                return R.color.action_video_orange;
            case "link":
            case "external":
                return R.color.forest_green;
            case "multiple_choice":
                return R.color.choose_green;
            case "quote":
                return R.color.quote_yellow;
            case "certificate":
                return R.color.teak;
            case "assessment":
            case "audio":
                return R.color.listen_blue;
            case "image":
                return R.color.reflect_light_blue;
        }

    }

    /**
     * Same lookup for icons: "image" and "audio" share one icon, and unknown types fall back to
     * the text icon.
     */
    public static int actionIconRes(String actionType) {
        switch (actionType) {
            case "assessment":
                return R.drawable.ic_action_type_assessment;
            default:
                return R.drawable.ic_action_type_text;
            case "word_puzzle":
                return R.drawable.ic_action_type_puzzle;
            case "qa":
                return R.drawable.ic_action_type_qa;
            case "upload":
                return R.drawable.ic_action_type_choose_file;
            case "image":
            case "audio":
                return R.drawable.ic_action_type_image_audio;
            case "video":
                return R.drawable.ic_action_type_video;
            case "link":
                return R.drawable.ic_action_type_web_link;
            case "multiple_choice":
                return R.drawable.ic_action_type_mc;
            case "quote":
                return R.drawable.ic_action_type_quote;
            case "certificate":
                return R.drawable.ic_action_type_certificate;
            case "external":
                return R.drawable.ic_action_type_external_link;
            case "photo":
                return R.drawable.ic_action_type_photo_video;
        }
    }

    /**
     * Chooses corners by the ordinal of actionStyle: 0 gives square corners, 1 rounds the top
     * corners, 2 rounds the bottom corners and 3 rounds all four, each rounded corner with radius
     * insetPx; any other ordinal returns the builder untouched.
     */
    public static ShapeAppearanceModel.Builder createTypeStyle(ActionStyle actionStyle, float insetPx) {
        ShapeAppearanceModel.Builder insetSpacings = new ShapeAppearanceModel.Builder();

        switch (actionStyle.ordinal()) {
            case 0:
                insetSpacings.setAllCornerSizes(0.0f);
                break;
            case 1:
                insetSpacings.setTopLeftCorner(new RoundedCornerTreatment());
                insetSpacings.setTopLeftCornerSize(insetPx);
                insetSpacings.setTopRightCorner(new RoundedCornerTreatment());
                insetSpacings.setTopRightCornerSize(insetPx);
                break;
            case 2:
                insetSpacings.setBottomRightCorner(new RoundedCornerTreatment());
                insetSpacings.setBottomRightCornerSize(insetPx);
                insetSpacings.setBottomLeftCorner(new RoundedCornerTreatment());
                insetSpacings.setBottomLeftCornerSize(insetPx);
                break;
            case 3:
                // One treatment instance is shared by all four corners, and the size is set once
                // for all of them below.
                CornerTreatment ovalCorner = new RoundedCornerTreatment();

                insetSpacings.setTopLeftCorner(ovalCorner);
                insetSpacings.setTopRightCorner(ovalCorner);
                insetSpacings.setBottomRightCorner(ovalCorner);
                insetSpacings.setBottomLeftCorner(ovalCorner);

                insetSpacings.setAllCornerSizes(insetPx);
                break;
        }

        return insetSpacings;
    }

    /**
     * Returns true when the view is laid out right-to-left.
     */
    public static boolean isLayoutRtl(TextView textView) {
        return textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void setTextAppearanceCompat(TextView textView, int appearanceResId) {
        // Below API 23 only the deprecated overload taking a Context exists.
        if (Build.VERSION.SDK_INT < 23) {
//            noinspection deprecation
            textView.setTextAppearance(textView.getContext(), appearanceResId);
        } else {
            textView.setTextAppearance(appearanceResId);
        }
    }

    /**
     * Animates between defaultHeight and the full text height, which is lineHeight times the line
     * count; e.g. 40 px lines and 5 lines give 200, so opening runs from defaultHeight to 200 and
     * closing runs from 200 to defaultHeight. Each frame value goes to an AnimationUpdater over
     * the text view, and the caller must start the returned animator.
     */
    public static ValueAnimator createTextHeightAnimator(boolean open, final HtmlTextView textView, int defaultHeight) {
        final int lineHeight = textView.getLineHeight();

        final ValueAnimator textToggle;

        if (open) {
            textToggle = ValueAnimator.ofFloat(defaultHeight, lineHeight * textView.getLineCount());
        } else {
            textToggle = ValueAnimator.ofFloat(lineHeight * textView.getLineCount(), defaultHeight);
        }

        textToggle.setDuration(200);
        textToggle.setInterpolator(new AccelerateDecelerateInterpolator());
        textToggle.addUpdateListener(new AnimationUpdater(0, textView));

        return textToggle;
    }


    public static ValueAnimator createToggleAnimator(final LinearLayout viewToAnimate,
                                                     final boolean hide) {
        // The view's tag must hold its full height as an Integer: a null tag fails on unboxing,
        // and any other type throws ClassCastException.
        int initialHeight = (int) viewToAnimate.getTag();

        final ValueAnimator toggle;

        // Showing grows from 0 to the stored height and hiding shrinks back to 0, over 200 ms.
        if (!hide) {
            toggle = ValueAnimator.ofFloat(0, initialHeight);
        } else {
            toggle = ValueAnimator.ofFloat(initialHeight, 0);
        }

        toggle.setDuration(200);
        toggle.setInterpolator(new AccelerateDecelerateInterpolator());
        toggle.addUpdateListener(new AnimationUpdater(1, viewToAnimate));

        return toggle;
    }

    /**
     * Does nothing when the view already has the target visibility and, when showing, is fully
     * opaque.
     */
    public static void fadeVisibility(final View v, final int visibility) {

        // A VISIBLE request also runs when the view is already visible but partly transparent, so
        // a half-finished fade-in gets completed.
        if (v.getVisibility() != visibility
                || (visibility == View.VISIBLE && v.getAlpha() < 1f)) {

            // Stops any android.view.animation Animation set on the view before the property fade
            // starts.
            if (v.getAnimation() != null) {
                v.getAnimation().cancel();
            }

            v.animate().setInterpolator(new AccelerateDecelerateInterpolator())
                    .alpha(visibility == View.VISIBLE ? 1 : 0)
                    .setDuration(200)
                    .setListener(new Animator.AnimatorListener() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Only the end applies the requested visibility, so a fade-out keeps
                            // the view VISIBLE while its alpha drops.
                            v.setVisibility(visibility);
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Making the view visible at the start lets a fade-in from GONE or
                            // INVISIBLE be seen.
                            v.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // A cancelled fade leaves the view VISIBLE at whatever alpha it had
                            // reached.
                            v.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    }).start();
        }
    }

    /**
     * Expands thumbView into the image view inside expandedContainer, which must contain
     * R.id.imageViewZoomedImage; the activity must contain R.id.mainLayout, whose visible bounds
     * are the end frame of the zoom.
     */
    public static void zoomToImage(
            final View thumbView,
            final RelativeLayout expandedContainer,
            final Activity activity) {

        // Cancelling comes first: a running zoom-back's cancel callback hides its container, and
        // the setVisibility(VISIBLE) below shows the container again.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        Rect startBounds = new Rect();
        Rect finalBounds = new Rect();
        Point globalOffset = new Point();

        thumbView.getGlobalVisibleRect(startBounds);
        View mainView = activity.findViewById(R.id.mainLayout);
        mainView.getGlobalVisibleRect(finalBounds, globalOffset);
        // Both rectangles are shifted by the main layout's global offset, so both are measured
        // from the main layout's top-left corner.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        float startScale;

        // Widens or heightens the start bounds to the final aspect ratio so the image is not
        // distorted at startScale; e.g. a 100x100 thumbnail and a 1000x2000 final frame take the
        // else branch, giving startScale 0.1 and a start height of 200, so top and bottom each
        // move out by 50.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }

        // Hides the thumbnail so only the expanding image is seen; the zoom back restores its
        // alpha.
        thumbView.setAlpha(0f);
        expandedContainer.setVisibility(View.VISIBLE);

        final ImageViewTouch expandedImageView = (ImageViewTouch) expandedContainer.findViewById(
                R.id.imageViewZoomedImage
        );

        // Pivot values are in pixels, so this puts the scale pivot at the top-left corner,
        // matching the X and Y animations toward the bounds' left and top.
        expandedImageView.setPivotX(0.5f);
        expandedImageView.setPivotY(0.5f);

        AnimatorSet set = new AnimatorSet();
        set
                .play(ObjectAnimator.ofFloat(expandedImageView, View.X,
                        startBounds.left, finalBounds.left))
                        .with(ObjectAnimator.ofFloat(expandedImageView, View.Y,
                                startBounds.top, finalBounds.top))
                        .with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_X, startScale, 1f))
                        .with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_Y, startScale, 1f))
                        .with(ObjectAnimator.ofFloat(expandedImageView, View.TRANSLATION_Y,
                                0.0f, 1.0f))
                        .with(ObjectAnimator.ofFloat(expandedImageView, View.ALPHA, 0f, 1f));

        set.setDuration(200);
        set.setInterpolator(new DecelerateInterpolator());
        // Clearing currentAnimator on end or cancel tells the next zoom that nothing is running.
        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                currentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                currentAnimator = null;
            }
        });
        set.start();

        // Assigned after start, so a zoom back that begins mid-animation can cancel this set.
        currentAnimator = set;

        final float startScaleFinal = startScale;

        // Passes the computed start bounds and scale on, so the zoom back returns to the same
        // frame.
        expandedImageView.setListener(new ZoomBackListener(
                expandedImageView,
                startBounds,
                startScaleFinal,
                thumbView,
                expandedContainer
        ));
    }

    /**
     * Holds what the zoom back needs: the image view, the thumbnail-sized start bounds, the start
     * scale, the thumbnail and the container. Only onFinished acts, and setVolume does nothing.
     */
    public static final class ZoomBackListener implements VolumeListener {

        public final ImageViewTouch touch;

        public final Rect rect;

        public final float startScale;

        public final View view;

        public final RelativeLayout layout;

        public ZoomBackListener(ImageViewTouch touch, Rect rect, float startScale, View view,
                                RelativeLayout layout) {
            this.touch = touch;
            this.rect = rect;
            this.startScale = startScale;
            this.view = view;
            this.layout = layout;
        }

        @Override
        public void setVolume(float minusOrPlus) {
        }

        @Override
        public void onFinished() {
            // Cancelling first keeps the two zooms from running on the same view at once.
            if (currentAnimator != null) {
                currentAnimator.cancel();
            }

            // Animate back to the thumbnail's position and scale.
            AnimatorSet set = new AnimatorSet();
            // Each animator gets only an end value, so it starts from the image's current position
            // and scale, including those left by a zoom-in just cancelled.
            set
                    .play(ObjectAnimator
                            .ofFloat(touch, View.X, rect.left))
                    .with(ObjectAnimator
                            .ofFloat(touch, View.Y, rect.top))
                    .with(ObjectAnimator
                            .ofFloat(touch, View.SCALE_X, startScale))
                    .with(ObjectAnimator
                            .ofFloat(touch, View.SCALE_Y, startScale));

            set.setDuration(200);
            set.setInterpolator(new DecelerateInterpolator());
            // The listener restores the thumbnail and hides the container whether the set ends or
            // is cancelled.
            set.addListener(new ZoomBackAnimatorListener(this));
            set.start();
            currentAnimator = set;
        }

        /**
         * Both callbacks do the same cleanup: the thumbnail's alpha goes back to 1, the container
         * becomes GONE with its click listener removed, and currentAnimator is cleared.
         */
        public final class ZoomBackAnimatorListener extends AnimatorListenerAdapter {

            public final ZoomBackListener listener;

            public ZoomBackAnimatorListener(ZoomBackListener listener) {

                this.listener = listener;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.view.setAlpha(1f);
                listener.layout.setVisibility(View.GONE);
                listener.layout.setOnClickListener(null);
                currentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.view.setAlpha(1f);
                listener.layout.setVisibility(View.GONE);
                listener.layout.setOnClickListener(null);
                currentAnimator = null;
            }
        }
    }

    /**
     * Registers a KeyboardLayoutListener on the activity's first content child, and holds the root
     * view, the content view and the last visible bottom that the listener compares against.
     */
    @SuppressWarnings("deprecation")
    public static final class KeyboardWatcher {

        public final View rootView;

        public final View contentView;

        /**
         * Starts at 0, so the first layout pass with a nonzero visible bottom counts as a change.
         */
        public int lastVisibleBottom;

        public KeyboardWatcher(Activity activity, final PlaybackCallback listener) {
            // The activity's content view must be a FrameLayout with at least one child, or the
            // cast or the listener registration below fails.
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);

            rootView = content.getRootView();
            contentView = content.getChildAt(0);
            // Registration happens in the constructor, so each new watcher on the same activity
            // adds another listener.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, activity, listener));
        }
    }
}
