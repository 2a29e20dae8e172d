/*
 * Binds the fragment_settings layout to typed fields. inflate builds the layout and passes its
 * root to bind. bind finds each of the eight child views by id in field order and builds the
 * object only when all of them are present; otherwise it throws with the name of the first missing
 * id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatadex.advancedmetalcalculator.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root it receives to that type. getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonMeasure;

  @NonNull
  public final TextView buttonPrivacyPolicy;

  /**
   * The view types differ by id: buttonMeasure is a ConstraintLayout and buttonRemoveAds is a
   * LinearLayout. bind casts each lookup to exactly these types, so swapping the ids in the layout
   * would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonRemoveAds;

  /**
   * The view with id icon must be an AppCompatImageView or a subclass for the cast in bind to
   * succeed.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout measureContainer;

  @NonNull
  public final TextView measureIn;

  @NonNull
  public final TextView measureMm;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonMeasure, @NonNull TextView buttonPrivacyPolicy,
      @NonNull LinearLayout buttonRemoveAds, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout measureContainer, @NonNull TextView measureIn,
      @NonNull TextView measureMm, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonMeasure = buttonMeasure;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonRemoveAds = buttonRemoveAds;
    this.icon = icon;
    this.measureContainer = measureContainer;
    this.measureIn = measureIn;
    this.measureMm = measureMm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not parent. Attaching
    // happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here and skips the return, leaving id set to the missing
    // view's id for the message below.
    missingId: {
      id = R.id.button_measure;
      ConstraintLayout buttonMeasure = (ConstraintLayout) rootView.findViewById(id);
      if (buttonMeasure == null) {
        break missingId;
      }

      id = R.id.button_privacy_policy;
      TextView buttonPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (buttonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.button_remove_ads;
      LinearLayout buttonRemoveAds = (LinearLayout) rootView.findViewById(id);
      if (buttonRemoveAds == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.measure_container;
      LinearLayout measureContainer = (LinearLayout) rootView.findViewById(id);
      if (measureContainer == null) {
        break missingId;
      }

      id = R.id.measure_in;
      TextView measureIn = (TextView) rootView.findViewById(id);
      if (measureIn == null) {
        break missingId;
      }

      id = R.id.measure_mm;
      TextView measureMm = (TextView) rootView.findViewById(id);
      if (measureMm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, and only if the root is a
      // ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, buttonMeasure,
          buttonPrivacyPolicy, buttonRemoveAds, icon, measureContainer, measureIn, measureMm,
          toolbar);
    }
    // Converts the saved int id to its resource name. For example, if button_measure through
    // measure_in are found and measure_mm is not, the message ends with the measure_mm entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
