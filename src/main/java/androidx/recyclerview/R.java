package androidx.recyclerview;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int fastScrollEnabled = 2130968948;

    public static final int fastScrollHorizontalThumbDrawable = 2130968949;

    public static final int fastScrollHorizontalTrackDrawable = 2130968950;

    public static final int fastScrollVerticalThumbDrawable = 2130968951;

    public static final int fastScrollVerticalTrackDrawable = 2130968952;

    public static final int layoutManager = 2130969071;

    public static final int recyclerViewStyle = 2130969299;

    public static final int reverseLayout = 2130969304;

    public static final int spanCount = 2130969345;

    public static final int stackFromEnd = 2130969356;

    private attr() {
    }
  }

  public static final class dimen {
    public static final int fastscroll_default_thickness = 2131166093;

    public static final int fastscroll_margin = 2131166094;

    public static final int fastscroll_minimum_range = 2131166095;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166103;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166104;

    public static final int item_touch_helper_swipe_escape_velocity = 2131166105;

    private dimen() {
    }
  }

  public static final class id {
    public static final int item_touch_helper_previous_elevation = 2131362146;

    private id() {
    }
  }

  public static final class styleable {
    public static final int[] RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969071, 2130969304, 2130969345, 2130969356 };

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

    private styleable() {
    }
  }
}
