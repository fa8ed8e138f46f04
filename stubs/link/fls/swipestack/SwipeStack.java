// Stand-in for SwipeStack (a view type only): not served by any registry here; see the class comment.
package link.fls.swipestack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for SwipeStack (link.fls.swipestack), which is not served here. Only a view type, a
 * plain FrameLayout inflatable from XML, for the field ViewReviewBinding holds; it does not swipe.
 */
public class SwipeStack extends FrameLayout {

    public SwipeStack(Context context) {
        super(context);
    }

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeStack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
