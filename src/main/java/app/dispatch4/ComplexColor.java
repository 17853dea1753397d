package app.dispatch4;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * A color read for a theme attribute: a gradient's shader, a color state list, or one plain color
 * (androidx's ComplexColorCompat keeps its constructor to itself, so ComplexColorResources builds
 * these).
 */
public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public final int color;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** Inflates a color resource (a gradient or a selector) through androidx's ComplexColorCompat. */
    public static ComplexColor fromResource(Resources resources, int resourceId, Resources.Theme theme) throws Exception {
        ComplexColorCompat inflated = ComplexColorCompat.inflate(resources, resourceId, theme);
        ColorStateList stateList = inflated.isGradient() ? null : ResourcesCompat.getColorStateList(resources, resourceId, theme);
        return new ComplexColor(inflated.getShader(), stateList, inflated.getColor());
    }
}
