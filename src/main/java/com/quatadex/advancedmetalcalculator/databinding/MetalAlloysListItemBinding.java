/*
 * Binds the metal_alloys_list_item layout, giving typed access to its item LinearLayout and name
 * TextView under a ConstraintLayout root. Each inflate call creates a fresh view tree and a new
 * binding for it. bind can also wrap a tree that was inflated elsewhere.
 */
package com.quatadex.advancedmetalcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatadex.advancedmetalcalculator.R;

public final class MetalAlloysListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by searching the whole tree from the root, not only direct children, so the first view
   * with id item that findViewById returns fills this field.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  private MetalAlloysListItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetalAlloysListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetalAlloysListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metal_alloys_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetalAlloysListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item;
      LinearLayout item = (LinearLayout) rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast here, so the layout's root must be a ConstraintLayout, even though only
      // item and name are checked for null.
      return new MetalAlloysListItemBinding((ConstraintLayout) rootView, item, name);
    }
    // Runs only after a break. id still holds whichever of item or name was missing, checked in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
