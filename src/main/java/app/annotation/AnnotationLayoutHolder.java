/*
 * Holds one AnnotationLayout so a single object can stand for the listener interfaces it
 * implements; it declares no methods of its own.
 */
package app.annotation;

import com.instabug.chat.annotation.AnnotationLayout;
import com.instabug.chat.annotation.AnnotationView;
import com.instabug.chat.annotation.ShapeSuggestionsLayout;

public final class AnnotationLayoutHolder implements ShapeSuggestionsLayout.c_2, AnnotationView.d_2,
        AnnotationView.f_2, AnnotationView.e_2 {

    public final AnnotationLayout layout;

    public AnnotationLayoutHolder(AnnotationLayout layout) {
        this.layout = layout;
    }
}
