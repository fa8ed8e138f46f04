/*
 * Binds the restore_item layout, a CardView root with one delete ImageView and three TextViews, to
 * typed fields. Both inflate overloads end in bind, which resolves every child before building the
 * object, so a returned binding never holds a null view.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelin.simpleflashcards.R;

public final class RestoreItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSize;

  private RestoreItemBinding(@NonNull CardView rootView, @NonNull ImageView imgDelete,
      @NonNull TextView txtDate, @NonNull TextView txtName, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is the view bind needs; attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.restore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoreItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a view is missing and the block is left, it still
    // names that view; if txtName is absent, for example, the exception message carries the
    // txtName resource name.
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; any other root type throws ClassCastException
      // here.
      return new RestoreItemBinding((CardView) rootView, imgDelete, txtDate, txtName, txtSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
