/*
 * Wraps the Chip that makes up the whole item_chip_layout layout, using plain view binding with no
 * data binding variables or dirty tracking. Callers inflate or bind it and reach the chip through
 * getRoot.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.pelvelin.simpleflashcards.R;

public final class ItemChipLayoutBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipLayoutBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipLayoutBinding bind(@NonNull View rootView) {
    // A null view throws with the message rootView, and a view that is not a Chip fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChipLayoutBinding((Chip) rootView);
  }
}
