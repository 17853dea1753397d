/*
 * Resolves color and string attributes from an XML element. The XmlPullParser checks whether an
 * attribute is written in the android namespace, and the TypedArray reads its value. Callers get
 * the TypedArray from obtainAttributes, then pass it with the same parser to resolveComplexColor
 * or getStringAttribute. A missing attribute gives an empty color or null.
 */
package app.dispatch4;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class ComplexColorResources {
    private ComplexColorResources() {
    }

    /**
     * Returns an empty ComplexColor with color 0 when the attribute is missing from the XML, when
     * resource inflation throws, or when inflation returns null, so callers never receive null.
     */
    public static ComplexColor resolveComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (!hasAttribute(xmlPullParser, str)) {
            return new ComplexColor(null, null, 0);
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(i, typedValue);
        // Types 28..31 hold an inline color value; anything else is inflated from a resource.
        if (typedValue.type < 28 || typedValue.type > 31) {
            ComplexColor complexColor;
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            try {
                complexColor = ComplexColor.fromResource(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }
            if (complexColor != null) {
                return complexColor;
            }
            return new ComplexColor(null, null, 0);
        }
        return new ComplexColor(null, null, typedValue.data);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        // Without a theme, theme attribute references in the set cannot be resolved, so only the
        // plain resource lookup is used.
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, iArr);
        }
        return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    public static String getStringAttribute(TypedArray typedArray, XmlResourceParser xmlResourceParser, String str, int i) {
        // Presence is checked in the XML itself, so the TypedArray is read only for attributes
        // written on the element.
        if (!ComplexColorResources.hasAttribute(xmlResourceParser, str)) {
            return null;
        }
        return typedArray.getString(i);
    }
}
