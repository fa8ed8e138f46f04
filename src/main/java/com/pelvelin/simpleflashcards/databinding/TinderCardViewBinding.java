/*
 * Binds the tinder card layout: a FrameLayout root holding two text views and an image view, each
 * found by its id. inflate builds the layout, optionally adds it to the parent, and passes it to
 * bind. bind either returns a binding holding all three children or throws naming the first one it
 * could not find.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelin.simpleflashcards.R;

public final class TinderCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView locationNameTxt;

  @NonNull
  public final TextView nameAgeTxt;

  @NonNull
  public final ImageView profileImageView;

  private TinderCardViewBinding(@NonNull FrameLayout rootView, @NonNull TextView locationNameTxt,
      @NonNull TextView nameAgeTxt, @NonNull ImageView profileImageView) {
    this.rootView = rootView;
    this.locationNameTxt = locationNameTxt;
    this.nameAgeTxt = nameAgeTxt;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinderCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TinderCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tinder_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TinderCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so when a lookup breaks out of the labelled block
    // the error reports exactly the first child that was not found.
    missingId: {
      id = R.id.locationNameTxt;
      TextView locationNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTxt == null) {
        break missingId;
      }

      id = R.id.nameAgeTxt;
      TextView nameAgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameAgeTxt == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // All three children were found; the root itself must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new TinderCardViewBinding((FrameLayout) rootView, locationNameTxt, nameAgeTxt,
          profileImageView);
    }
    // Example: if nameAgeTxt is absent, id still holds R.id.nameAgeTxt and the message ends with
    // its full resource name of the form package:id/nameAgeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
