/*
 * Builds the markup screen in code as a vertical column of title, image and OK button. Marks are
 * drawn straight into a mutable copy of the decoded image. Each press-and-release over the image
 * becomes one red rectangle, recorded in history and painted into the copy at once. OK writes the
 * copy back over the same file as JPEG and leaves the screen.
 */
package annotation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.annotation.AnnotationHistory;
import app.annotation.EditState;
import app.annotation.ShapeRect;
import app.support.InstabugLogger;

import java.io.FileOutputStream;
import java.io.IOException;

import shapes.PathShape;

/**
 * The screen that opens a report's screenshot for marking up: it shows the report title and the
 * image given in its arguments ("title", "image_uri", "name"). A drag over the image marks a
 * rectangle; save draws the marks into the image file and goes back to the report.
 */
public final class AnnotationFragment extends Fragment {
    public final AnnotationHistory history = new AnnotationHistory();
    /**
     * Mutable copy of the decoded file. It is null when there is no uri or decoding fails, which
     * turns off both drawing and saving.
     */
    public Bitmap bitmap;
    public ImageView image;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        image = new ImageView(inflater.getContext());
        Button save = new Button(inflater.getContext());
        save.setText(android.R.string.ok);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            title.setText(arguments.getString("title"));
            Uri uri = arguments.getParcelable("image_uri");
            Bitmap decoded = uri != null ? BitmapFactory.decodeFile(uri.getPath()) : null;
            if (decoded != null) {
                // Copied because a bitmap from decodeFile is immutable by default, and a Canvas
                // can only draw into a mutable one.
                bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
                image.setImageBitmap(bitmap);
            }
            image.setContentDescription(arguments.getString("name"));
        }
        image.setOnTouchListener(new View.OnTouchListener() {
            // The mark being drawn between ACTION_DOWN and ACTION_UP; null otherwise.
            private EditState drawing;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (bitmap == null) {
                    return false;
                }
                // View coordinates to image pixels (the image is shown scaled to the view).
                float x = v.getWidth() > 0 ? event.getX() * bitmap.getWidth() / v.getWidth() : event.getX();
                float y = v.getHeight() > 0 ? event.getY() * bitmap.getHeight() / v.getHeight() : event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    drawing = new EditState(new PathShape(4f, Color.RED, 0));
                    drawing.current.set(x, y, x, y);
                } else if (drawing != null && event.getAction() == MotionEvent.ACTION_UP) {
                    ShapeRect rect = new ShapeRect();
                    // Min and max order the corners whatever the drag direction. A press at (300,
                    // 200) and a release at (100, 50) give left 100, top 50, right 300, bottom
                    // 200.
                    rect.set(Math.min(drawing.current.left, x), Math.min(drawing.current.top, y),
                            Math.max(drawing.current.left, x), Math.max(drawing.current.top, y));
                    drawing.pushShape(rect);
                    history.addState(drawing);
                    // Drawing into the bitmap itself makes the mark part of the saved file;
                    // invalidate makes the view show it.
                    drawing.shape.draw(new Canvas(bitmap), rect, drawing.initial);
                    image.invalidate();
                    drawing = null;
                }
                // Consuming the press is what makes Android deliver the later release to this
                // listener.
                return true;
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = arguments != null ? (Uri) arguments.getParcelable("image_uri") : null;
                if (bitmap != null && uri != null) {
                    // The original file is overwritten, and try-with-resources closes the stream
                    // on every path.
                    try (FileOutputStream out = new FileOutputStream(uri.getPath())) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (IOException e) {
                        InstabugLogger.logErrorWithThrowable("IBG-BR", "Couldn't save the annotated screenshot", e);
                    }
                }
                // The screen is left even when saving failed; a detached fragment has no manager.
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }
        });
        layout.addView(title);
        layout.addView(image);
        layout.addView(save);
        return layout;
    }
}
