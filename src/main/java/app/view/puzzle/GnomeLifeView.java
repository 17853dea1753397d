package app.view.puzzle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivetor.app.R;

/**
 * GnomeLifeView shows a gnome life icon, either as correct or as wrong.
 */
public final class GnomeLifeView extends RelativeLayout {

    public final ImageView correctImage, wrongImage;

    public GnomeLifeView(Context context) {
        super(context);
        View.inflate(context, R.layout.item_gnome_life, this);
        correctImage = findViewById(R.id.img_gnome_life);
        wrongImage = findViewById(R.id.img_gnome_life_wrong);
        // Starts in the correct state: the correct image is shown and the wrong image is hidden.
        setBackground(false);
    }

    /**
     * Toggle visibility of the correct and wrong images; true shows the wrong image.
     */
    public void setBackground(boolean background) {
        // Exactly one image is visible at any time; GONE takes no layout space.
        correctImage.setVisibility(background ? View.GONE : View.VISIBLE);
        wrongImage.setVisibility(background ? View.VISIBLE : View.GONE);
    }
}
