// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-adapters, not served on
// Maven Central). The ImageView setter the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
