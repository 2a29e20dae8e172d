/*
 * View binding for the metal alloys layout: a no-ads container, a RecyclerView for the list and a
 * Toolbar. inflate builds the view tree without attaching it unless asked, then bind looks the
 * three views up by ID and returns them together with the root ConstraintLayout.
 */
package com.quatadex.advancedmetalcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatadex.advancedmetalcalculator.R;

public final class FragmentMetalAlloysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be one, or the cast in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buttonNoAds;

  @NonNull
  public final RecyclerView recyclerMetalAlloys;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMetalAlloysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonNoAds, @NonNull RecyclerView recyclerMetalAlloys,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonNoAds = buttonNoAds;
    this.recyclerMetalAlloys = recyclerMetalAlloys;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetalAlloysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetalAlloysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while parent still supplies layout
    // parameters; attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_metal_alloys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetalAlloysBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order no-ads button, list, toolbar; the first null breaks out with id set
    // to that view's ID, so only the first missing view is reported.
    missingId: {
      id = R.id.button_no_ads;
      ConstraintLayout buttonNoAds = (ConstraintLayout) rootView.findViewById(id);
      if (buttonNoAds == null) {
        break missingId;
      }

      id = R.id.recycler_metal_alloys;
      RecyclerView recyclerMetalAlloys = (RecyclerView) rootView.findViewById(id);
      if (recyclerMetalAlloys == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentMetalAlloysBinding((ConstraintLayout) rootView, buttonNoAds,
          recyclerMetalAlloys, toolbar);
    }
    // Builds the message from the resource name of the failed ID, then throws NullPointerException
    // rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
