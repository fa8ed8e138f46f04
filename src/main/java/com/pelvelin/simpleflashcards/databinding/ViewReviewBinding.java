/*
 * Holds final references to the view_review layout's two swipe buttons, its add button, its swipe
 * stack and its CoordinatorLayout root. The inflate overloads build the layout and pass its root
 * to bind. bind finds each child by ID and then constructs the holder. If a required child is
 * missing, bind throws a NullPointerException that names that ID.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.simpleflashcards.R;

import link.fls.swipestack.SwipeStack;

public final class ViewReviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonSwipeLeft;

  @NonNull
  public final Button buttonSwipeRight;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * Refers to the same object as rootView, so the layout root is also reachable under this name.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final SwipeStack swipeStack;

  private ViewReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonSwipeLeft, @NonNull Button buttonSwipeRight,
      @NonNull FloatingActionButton fabAdd, @NonNull CoordinatorLayout root,
      @NonNull SwipeStack swipeStack) {
    this.rootView = rootView;
    this.buttonSwipeLeft = buttonSwipeLeft;
    this.buttonSwipeRight = buttonSwipeRight;
    this.fabAdd = fabAdd;
    this.root = root;
    this.swipeStack = swipeStack;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does that instead. So when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonSwipeLeft;
      Button buttonSwipeLeft = rootView.findViewById(id);
      if (buttonSwipeLeft == null) {
        break missingId;
      }

      id = R.id.buttonSwipeRight;
      Button buttonSwipeRight = rootView.findViewById(id);
      if (buttonSwipeRight == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      // The root is cast before the swipeStack lookup. So a root that is not a CoordinatorLayout
      // throws ClassCastException, even when swipeStack is also missing.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.swipeStack;
      SwipeStack swipeStack = rootView.findViewById(id);
      if (swipeStack == null) {
        break missingId;
      }

      return new ViewReviewBinding((CoordinatorLayout) rootView, buttonSwipeLeft, buttonSwipeRight,
          fabAdd, root, swipeStack);
    }
    // id still holds the ID of the lookup that returned null, for example R.id.fabAdd when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
