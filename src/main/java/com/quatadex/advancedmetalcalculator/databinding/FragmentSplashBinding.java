/*
 * Wraps the fragment_splash layout, whose ConstraintLayout root has two required children: a
 * GifImageView and an AppCompatImageView. bind looks them up in that order. It then either returns
 * the binding or throws an exception naming the first absent id.
 */
package com.quatadex.advancedmetalcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatadex.advancedmetalcalculator.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library, so bind casts the view with id
   * loader to that class.
   */
  @NonNull
  public final GifImageView loader;

  @NonNull
  public final AppCompatImageView logo;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView loader,
      @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.loader = loader;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loader is checked first, so if both ids are missing, the message names loader and not
      // logo.
      id = R.id.loader;
      GifImageView loader = (GifImageView) rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = (AppCompatImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type surfaces
      // here as ClassCastException and not as the missing-view message.
      return new FragmentSplashBinding((ConstraintLayout) rootView, loader, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
