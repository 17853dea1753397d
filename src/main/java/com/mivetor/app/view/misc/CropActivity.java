/*
 * Lets the user crop, rotate and reposition a picked image and returns the saved result. onCreate
 * takes the image Uri from the launching intent, shows it in a plain preview and in a CropView,
 * and routes the activity's click listeners to onClick. Tapping edit reveals the bottom bar and
 * switches from the preview to the CropView, and the crop and rotate tabs toggle their panels.
 * Edits are kept as EditAction objects on an undo stack and a redo stack, and applyEdit replays or
 * reverses them on the CropView's matrix. saveCroppedImage writes the image, sets RESULT_OK with
 * the new Uri and finishes.
 */
package com.mivetor.app.view.misc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.util.DialogBuilder;
import app.util.FileUtils;
import app.view.dialog.ThemedDialog;

import com.mivetor.app.view.views.images.crop.EditAction;
import com.mivetor.app.view.views.images.crop.EditActionType;
import com.mivetor.app.view.views.images.crop.RotateAction;
import com.mivetor.app.view.views.images.crop.ScaleAction;
import com.mivetor.app.view.views.images.crop.TranslateAction;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.views.images.CustomPreviewImage;
import com.mivetor.app.view.views.images.crop.CropView;

import java.util.DoubleSummaryStatistics;
import java.util.stream.Collectors;

import java.net.URLConnection;
import java.util.Stack;

// The 'CropActivity' class allows users to crop and adjust the image they have selected.
public class CropActivity extends BaseActivity implements
        HorizontalProgressWheelView.ScrollListener, CropView.CropListener, View.OnClickListener {

    public final static int INITIAL_MODE = 0;

    /**
     * Becomes true once the edit button is tapped and nothing here sets it back. saveCroppedImage
     * then saves the CropView's image instead of the untouched preview.
     */
    public boolean isEditing = false;
    /**
     * The chosen crop format. Both tab updates reapply it to the CropView so the view's shape
     * matches the highlighted option.
     */
    public boolean isSquare = false;
    public Uri imageUri;

    // Stacks for managing undo and redo operations
    public final Stack<EditAction> undoStack = new Stack<>();
    /**
     * Holds actions taken off the undo stack so redo can reapply them. Recording a new translation
     * empties it.
     */
    public final Stack<EditAction> redoStack = new Stack<>();

    // Bindings for views in the layout
    @BindView(R.id.image)
    CropView imageView;

    @BindView(R.id.wheelView)
    HorizontalProgressWheelView wheelView;

    @BindView(R.id.backIcon)
    ImageView backIcon;

    @BindView(R.id.preview_image)
    CustomPreviewImage previewImage;

    @BindView(R.id.bottomBar)
    ConstraintLayout bottomBar;

    @BindView(R.id.uploadImage)
    TextView uploadImage;

    @BindView(R.id.editImage)
    TextView editButton;

    @BindView(R.id.crop)
    TextView crop;

    @BindView(R.id.rotate)
    TextView rotate;

    @BindView(R.id.resetRotate)
    TextView resetRotate;

    @BindView(R.id.undo)
    TextView undo;

    @BindView(R.id.redo)
    TextView redo;

    // Binding for the square format view
    @BindView(R.id.square_format)
    LinearLayout squareFormat;

    @BindView(R.id.square_image)
    ImageView squareImage;

    @BindView(R.id.square_text)
    TextView squareText;

    // Binding for the rectangle format view
    @BindView(R.id.rectangle_format)
    LinearLayout rectangleFormat;

    @BindView(R.id.rectangle_image)
    ImageView rectangleImage;

    @BindView(R.id.rectangle_text)
    TextView rectangleText;

    @BindView(R.id.crop_indicator)
    View cropIndicator;

    @BindView(R.id.rotate_indicator)
    View rotateIndicator;

    @BindView(R.id.crop_format_container)
    ConstraintLayout cropFormatContainer;

    // Returns the layout resource ID for the crop activity
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_crop;
    }

    // Initialize the activity and set up the view and listeners
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finishWithSlideOut does not return early, so onCreate returns right after it when the
        // intent or its data is null.
        if (getIntent() == null || getIntent().getData() == null) {
            finishWithSlideOut();
            return;
        }
        imageUri = getIntent().getData();

        // The CropView gets the same Uri and reports crop events back through this activity as its
        // listener.
        imageView.setUri(imageUri);
        imageView.setListener(this);
        // The preview is what the user sees first. switchTab later hides it and shows the
        // CropView.
        Glide.with(this).load(imageUri).into(previewImage);

        // Both stacks start empty, so this paints undo and redo in the disabled colour.
        updateUndoRedoState();

        wheelView.setScrollingListener(this);
        crop.setOnClickListener(this);
        editButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        resetRotate.setOnClickListener(this);
        uploadImage.setOnClickListener(this);
        rotate.setOnClickListener(this);
        undo.setOnClickListener(this);
        redo.setOnClickListener(this);
        squareFormat.setOnClickListener(this);
        rectangleFormat.setOnClickListener(this);
    }

    /**
     * Tints each button's text and top drawable light grey when its stack has actions and steel
     * grey when it is empty. Index 1 of the compound drawables is the top one. Call this after
     * every push or pop so the buttons match the stacks.
     */
    public final void updateUndoRedoState() {
        final boolean canUndo = !undoStack.empty();
        undo.setTextColor(ContextCompat.getColor(this, canUndo ? R.color.light_gray : R.color.steel_grey));
        undo.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(this, canUndo ? R.color.light_gray : R.color.steel_grey), PorterDuff.Mode.SRC_IN));

        final boolean canRedo = !redoStack.empty();
        redo.setTextColor(ContextCompat.getColor(this, canRedo ? R.color.light_gray : R.color.steel_grey));
        redo.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(this, canRedo ? R.color.light_gray : R.color.steel_grey), PorterDuff.Mode.SRC_IN));
    }

    /**
     * Highlights or dims the crop tab. Reapplying the current format first keeps the CropView in
     * the chosen shape. The indicator turns INVISIBLE and keeps its space, while the format
     * container turns GONE.
     */
    public final void updateCropTab(final boolean isSelected) {
        if (isSquare) selectSquareFormat();
        else selectRectangleFormat();
        cropIndicator.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        cropFormatContainer.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        crop.setTextColor(ContextCompat.getColor(this, isSelected ? R.color.listen_blue : R.color.light_gray));
        crop.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(this, isSelected ? R.color.listen_blue : R.color.light_gray), PorterDuff.Mode.SRC_IN));
    }

    /**
     * Marks square as the chosen format, tells the CropView, colours the square option blue and
     * the rectangle option grey, and requests a new layout so the crop shape is measured again.
     */
    public final void selectSquareFormat() {
        isSquare = true;
        imageView.setSquare(true);
        squareText.setTextColor(ContextCompat.getColor(this, R.color.listen_blue));
        squareImage.setColorFilter(ContextCompat.getColor(this, R.color.listen_blue));
        rectangleText.setTextColor(ContextCompat.getColor(this, R.color.light_gray));
        rectangleImage.setColorFilter(ContextCompat.getColor(this, R.color.light_gray));
        imageView.requestLayout();
    }

    /**
     * Same steps as selectSquareFormat with the roles swapped: rectangle is stored, passed to the
     * CropView and highlighted.
     */
    public final void selectRectangleFormat() {
        isSquare = false;
        imageView.setSquare(false);
        rectangleText.setTextColor(ContextCompat.getColor(this, R.color.listen_blue));
        rectangleImage.setColorFilter(ContextCompat.getColor(this, R.color.listen_blue));
        squareText.setTextColor(ContextCompat.getColor(this, R.color.light_gray));
        squareImage.setColorFilter(ContextCompat.getColor(this, R.color.light_gray));
        imageView.requestLayout();
    }

    /**
     * Shows or hides the reset button and the rotation wheel together with the rotate tab and
     * colours the tab, after reapplying the current format as updateCropTab does.
     */
    public final void updateRotateTab(final boolean isSelected) {
        if (isSquare) selectSquareFormat();
        else selectRectangleFormat();
        resetRotate.setVisibility(isSelected ? View.VISIBLE: View.GONE);
        wheelView.setVisibility(isSelected ? View.VISIBLE: View.GONE);
        rotateIndicator.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        rotate.setTextColor(ContextCompat.getColor(this, isSelected ? R.color.listen_blue : R.color.light_gray));
        rotate.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(this, isSelected ? R.color.listen_blue : R.color.light_gray), PorterDuff.Mode.SRC_IN));
    }

    // Save the not yet recorded part of the current translation to be undo-able.
    public final void recordTranslation() {
        // Only the drag itself is recorded: a zoom also moves the translation. If the view reported
        // 30 when the drag began and reports 50 now, the new action stores 20.
        final float previousTranslationX = imageView.dragStartX;
        final float previousTranslationY = imageView.dragStartY;
        undoStack.push(new TranslateAction(
                imageView.getTotalTranslateX() - previousTranslationX,
                imageView.getTotalTranslateY() - previousTranslationY
        ));
        // A new edit starts a new history branch, so actions undone earlier can no longer be
        // redone.
        redoStack.clear();

        updateUndoRedoState();
    }

    /**
     * Replays an action forward or, with isUndo, reverses it on the CropView matrix. Translation
     * and rotation are negated and scale is inverted, so undoing a ScaleAction of 2 posts a scale
     * of 0.5 around its stored pivot. Rotation turns about the view's current pivot, not a stored
     * one. Only the matrix and the redraw change here; the caller moves the action between stacks.
     */
    public final void applyEdit(final EditAction editAction, final boolean isUndo) {
        if (editAction.getType() == EditActionType.TRANSLATE) {
            final TranslateAction translateAction = (TranslateAction) editAction;
            imageView.matrix.postTranslate(
                    isUndo ? -translateAction.dx : translateAction.dx,
                    isUndo ? -translateAction.dy : translateAction.dy
            );
            imageView.invalidate();
        } else if (editAction.getType() == EditActionType.ROTATE) {
            final RotateAction rotateAction = (RotateAction) editAction;
            imageView.matrix.postRotate(isUndo ? -rotateAction.degrees : rotateAction.degrees,
                    imageView.getPivotX(), imageView.getPivotY());
            imageView.invalidate();
        } else if (editAction.getType() == EditActionType.SCALE) {
            final ScaleAction scaleAction = (ScaleAction) editAction;
            final float scale = isUndo ? 1f / scaleAction.scale: scaleAction.scale;
            imageView.matrix.postScale(scale, scale, scaleAction.pivotX, scaleAction.pivotY);
            imageView.invalidate();
        }
    }

    /**
     * Writes the result image and returns it to the caller. Before editing starts the untouched
     * preview is saved, and afterwards the CropView's image. GIFs are detected by the content type
     * guessed from the file path and saved as their GifDrawable buffer. When the path is empty no
     * type is guessed and the bitmap branch runs.
     */
    public final void saveCroppedImage() {
        final Intent intent = new Intent();
        final Uri croppedImageUri;
        if (!isEditing) {
            final String imagePath = FileUtils.getPathFromUri(CropActivity.this, imageUri);
            final String contentType = !TextUtils.isEmpty(imagePath) ?
                    URLConnection.guessContentTypeFromName(imagePath) : null;
            if (contentType == null || !contentType.contains("gif")) {

                Bitmap imageBitmap = previewImage.getFullSizeBitmap();
                // The target size comes from the "scale_image" extra, or from the preview's
                // current height when the extra is absent.
                croppedImageUri = FileUtils.saveScaledBitmap(CropActivity.this, imageBitmap, getIntent().getData(),
                        getIntent().getIntExtra("scale_image", previewImage.getHeight()));
            } else {
                croppedImageUri = FileUtils.saveBuffer(CropActivity.this,
                        (GifDrawable) previewImage.getDrawable());
            }
        } else {
            final String imagePath = FileUtils.getPathFromUri(CropActivity.this, imageUri);
            final String contentType = !TextUtils.isEmpty(imagePath) ?
                    URLConnection.guessContentTypeFromName(imagePath) : null;
            if (contentType == null || !contentType.contains("gif")) {
                Bitmap imageBitmap = imageView.getBitmap();
                // Here the fallback size is a fixed constant instead of the preview height.
                croppedImageUri = FileUtils.saveScaledBitmap(CropActivity.this, imageBitmap, getIntent().getData(),
                        getIntent().getIntExtra("scale_image", 830));
            } else {
                croppedImageUri = FileUtils.saveBuffer(CropActivity.this,
                (GifDrawable) imageView.getDrawable());
            }
        }

        // The new Uri travels back as the result intent's data.
        intent.setData(croppedImageUri);
        setResult(RESULT_OK, intent);

        // Delete the original file
        if (imageUri != null) {
            // The original is removed only after the result is set. deleteFile receives the Uri's
            // path component.
            FileUtils.deleteFile(imageUri.getPath());
        }

        finishWithSlideOut();
    }

    @Override
    public void onClick(final View view) {
        final Stack<EditAction> undoStack = this.undoStack;
        final Stack<EditAction> redoStack = this.redoStack;

        switch (view.getId()) {
            case R.id.backIcon:
                onBackPressed();
                break;
            case R.id.square_format:
                selectSquareFormat();
                break;
            case R.id.rectangle_format:
                selectRectangleFormat();
                break;
            case R.id.uploadImage:
                saveCroppedImage();
                break;
            // No break here. After revealing the bottom bar and hiding the edit button, control
            // falls into the crop case, so the crop tab opens.
            case R.id.editImage:
                bottomBar.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.GONE);
                isEditing = true;
            case R.id.crop:
                switchTab(true, false);
                break;
            case R.id.rotate:
                switchTab(false, true);
                break;
            // Undo pops the latest action, keeps it on the redo stack and reverses it. On an empty
            // stack only the button colours are refreshed.
            case R.id.undo:
                final EditAction editUndo = !undoStack.empty() ? undoStack.pop() : null;
                if (editUndo != null) {
                    redoStack.push(editUndo);
                    applyEdit(editUndo, true);
                }
                updateUndoRedoState();
                break;
            // Redo does the reverse, moving the action back to the undo stack and applying it
            // forward.
            case R.id.redo:
                final EditAction editRedo = !redoStack.empty() ? redoStack.pop() : null;
                if (editRedo != null) {
                    undoStack.push(editRedo);
                    applyEdit(editRedo, false);
                }
                updateUndoRedoState();
                break;
            case R.id.resetRotate:
                // Sums the degrees of every rotation on the undo stack. After rotations of 15 and
                // 30 the total is 45, so the image turns by -45 and a RotateAction of -45 is
                // pushed. A second reset then sums 15 + 30 - 45 = 0 and turns nothing. Rotations
                // already undone sit on the redo stack and are not counted.
                float totalRotate = (float) (undoStack.stream()
                        .filter(c -> c.getType() == EditActionType.ROTATE)
                        .map(d -> (RotateAction) d)
                        .collect(Collectors.summarizingDouble(r -> r.degrees)))
                        .getSum();

                imageView.matrix.postRotate(-totalRotate, imageView.getPivotX(), imageView.getPivotY());
                imageView.invalidate();
                // Pushing the counter-rotation lets undo restore the previous angle.
                undoStack.push(new RotateAction(-totalRotate));
                updateUndoRedoState();
                break;
            default:
                break;
        }
    }

    //utility method to switch between tabs - rotate and crop
    public final void switchTab(final boolean showCrop, final boolean showRotate) {
        // Every call hides the preview and shows the CropView. The tab states change only when
        // exactly one flag is true, and each call in this class passes one true and one false.
        previewImage.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        if (!showCrop && showRotate) {
            updateCropTab(false);
            updateRotateTab(true);
        } else if (showCrop && !showRotate) {
            updateCropTab(true);
            updateRotateTab(false);
        }
    }

    @Override
    public final void onBackPressed() {
        // Every back press asks first. The upload button saves and returns the image as the upload
        // control does, while discard finishes without setting a result here.
        DialogBuilder.createDialogWithButtons(this, R.string.dialog_unsaved_changes_title,
                R.string.dialog_unsaved_changes_message,
                R.string.global_upload, R.string.camera_discard,
                () -> saveCroppedImage(),
                () -> finishWithSlideOut(),
                ThemedDialog.DialogStyle.EDIT_DIALOG).show();
    }
}
