/*
 * Binds the fragment_pop_up_dialog layout: either inflate overload passes the root to bind, which
 * looks up four required views in order and builds the instance only after all four are found, so
 * no field is ever null. A missing ID ends the lookups and raises a NullPointerException carrying
 * that ID's resource name; the root must be a ConstraintLayout.
 */
package com.quatadex.advancedmetalcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatadex.advancedmetalcalculator.R;

public final class FragmentPopUpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * A ConstraintLayout container, not a single widget; its children have no fields here.
   */
  @NonNull
  public final ConstraintLayout buttonRemoveAds;

  @NonNull
  public final AppCompatImageView imageFilterView;

  @NonNull
  public final TextView textPopUp;

  private FragmentPopUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull ConstraintLayout buttonRemoveAds,
      @NonNull AppCompatImageView imageFilterView, @NonNull TextView textPopUp) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonRemoveAds = buttonRemoveAds;
    this.imageFilterView = imageFilterView;
    this.textPopUp = textPopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately so the inflater returns the layout root that bind
    // needs, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopUpDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.button_close;
      AppCompatImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_remove_ads;
      ConstraintLayout buttonRemoveAds = rootView.findViewById(id);
      if (buttonRemoveAds == null) {
        break missingId;
      }

      id = R.id.imageFilterView;
      AppCompatImageView imageFilterView = rootView.findViewById(id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.text_pop_up;
      TextView textPopUp = rootView.findViewById(id);
      if (textPopUp == null) {
        break missingId;
      }

      return new FragmentPopUpDialogBinding((ConstraintLayout) rootView, buttonClose,
          buttonRemoveAds, imageFilterView, textPopUp);
    }
    // Reports only the first missing ID in lookup order, with its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
