/*
 * Exposes the accept and deny buttons of the consent layout. Its static factories either inflate
 * R.layout.fragment_usercentrics or bind an existing view of it. There is no bindable variable, so
 * callers work with the buttons directly through these fields. Overloads without a component
 * forward DataBindingUtil's default component.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obvolor.radioapplication.R;

/**
 * Binding for fragment_usercentrics: the consent text with its two answers.
 */
public abstract class FragmentUsercentricsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final AppCompatButton denyButton;

  /**
   * Both buttons are required and are set once here.
   */
  protected FragmentUsercentricsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton acceptButton, AppCompatButton denyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.denyButton = denyButton;
  }

  @NonNull
  public static FragmentUsercentricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercentricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<FragmentUsercentricsBinding>inflateInternal(inflater, R.layout.fragment_usercentrics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsercentricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercentricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root to its hierarchy.
    return ViewDataBinding.<FragmentUsercentricsBinding>inflateInternal(inflater, R.layout.fragment_usercentrics, null, false, component);
  }

  public static FragmentUsercentricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsercentricsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_usercentrics for the cast to hold.
    return (FragmentUsercentricsBinding)bind(component, view, R.layout.fragment_usercentrics);
  }
}
