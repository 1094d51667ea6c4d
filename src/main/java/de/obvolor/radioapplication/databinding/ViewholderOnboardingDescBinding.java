/*
 * Declares the binding for the onboarding description layout, which exposes only its description
 * text view and has no bindable variables. Static inflate overloads create the
 * viewholder_onboarding_desc layout with or without a parent, using the default or a given binding
 * component. bind wraps an already inflated view of that layout.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obvolor.radioapplication.R;

public abstract class ViewholderOnboardingDescBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  /**
   * The description view is passed in already found, and the count tells the base class how many
   * observable fields the subclass watches.
   */
  protected ViewholderOnboardingDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  @NonNull
  public static ViewholderOnboardingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderOnboardingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only shapes
    // its layout params.
    return ViewDataBinding.<ViewholderOnboardingDescBinding>inflateInternal(inflater, R.layout.viewholder_onboarding_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderOnboardingDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderOnboardingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderOnboardingDescBinding>inflateInternal(inflater, R.layout.viewholder_onboarding_desc, null, false, component);
  }

  public static ViewholderOnboardingDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderOnboardingDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of viewholder_onboarding_desc for the cast to hold.
    return (ViewholderOnboardingDescBinding)bind(component, view, R.layout.viewholder_onboarding_desc);
  }
}
