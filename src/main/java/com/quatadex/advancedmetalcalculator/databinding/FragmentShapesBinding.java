/*
 * Gives typed access to the three child views of the fragment_shapes layout. bind finds them from
 * a root that inflate produces or that a caller supplies. A missing id stops the lookup and raises
 * an exception naming that id, so a returned instance has every field set.
 */
package com.quatadex.advancedmetalcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatadex.advancedmetalcalculator.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentShapesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonNoAds;

  /**
   * Typed as RecyclerView. The binding only finds this view and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerShapesList;

  /**
   * Unlike in the result and settings layouts, this toolbar is cast to MaterialToolbar, so
   * R.id.toolbar in this layout must name a view of that class.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentShapesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonNoAds, @NonNull RecyclerView recyclerShapesList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNoAds = buttonNoAds;
    this.recyclerShapesList = recyclerShapesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShapesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShapesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root, then adds that root to parent by hand when
    // asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_shapes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShapesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_no_ads;
      ConstraintLayout buttonNoAds = (ConstraintLayout) rootView.findViewById(id);
      if (buttonNoAds == null) {
        break missingId;
      }

      id = R.id.recycler_shapes_list;
      RecyclerView recyclerShapesList = (RecyclerView) rootView.findViewById(id);
      if (recyclerShapesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentShapesBinding((ConstraintLayout) rootView, buttonNoAds, recyclerShapesList,
          toolbar);
    }
    // Runs only after a break. id holds the first id that was not found, checked in the order
    // button_no_ads, recycler_shapes_list, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
