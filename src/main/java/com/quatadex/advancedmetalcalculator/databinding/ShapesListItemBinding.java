/*
 * Holds the four required child views of the shapes_list_item layout: two AppCompatImageViews, a
 * LinearLayout and a TextView, all under a ConstraintLayout root. inflate creates the tree, and
 * bind resolves the children by id in field order. bind returns a binding only when all four
 * exist.
 */
package com.quatadex.advancedmetalcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatadex.advancedmetalcalculator.R;

public final class ShapesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageLock and imageShape have the same type, so the casts cannot detect their ids being
   * swapped in the layout. Only the id decides which view lands in which field.
   */
  @NonNull
  public final AppCompatImageView imageLock;

  @NonNull
  public final AppCompatImageView imageShape;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView nameShape;

  private ShapesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLock, @NonNull AppCompatImageView imageShape,
      @NonNull LinearLayout nameContainer, @NonNull TextView nameShape) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.imageShape = imageShape;
    this.nameContainer = nameContainer;
    this.nameShape = nameShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false so the returned view is the item's own root. Passing
    // a parent still lets its layout parameters be applied to that root.
    View root = inflater.inflate(R.layout.shapes_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order image_lock, image_shape, name_container, name_shape. The first
      // null breaks out with id set to that entry.
      id = R.id.image_lock;
      AppCompatImageView imageLock = (AppCompatImageView) rootView.findViewById(id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.image_shape;
      AppCompatImageView imageShape = (AppCompatImageView) rootView.findViewById(id);
      if (imageShape == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = (LinearLayout) rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.name_shape;
      TextView nameShape = (TextView) rootView.findViewById(id);
      if (nameShape == null) {
        break missingId;
      }

      return new ShapesListItemBinding((ConstraintLayout) rootView, imageLock, imageShape,
          nameContainer, nameShape);
    }
    // Reached only after a break. getResourceName yields the full package:type/entry name used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
