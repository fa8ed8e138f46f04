// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-adapters, not served on
// Maven Central). The View setter the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
