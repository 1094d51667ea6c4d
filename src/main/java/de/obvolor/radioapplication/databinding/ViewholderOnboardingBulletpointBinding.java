/*
 * Declares the typed holder for the bullet-point row: it exposes the layout's description TextView
 * and a bindable text value. Pushing that value into the view is left to a concrete subclass's
 * setText. Static factories either inflate the layout or attach to an existing view, and both
 * paths go through ViewDataBinding with the viewholder_onboarding_bulletpoint layout id. Callers
 * therefore only handle this abstract type.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obvolor.radioapplication.R;

/**
 * Binding for viewholder_onboarding_bulletpoint: one bullet point's text.
 */
public abstract class ViewholderOnboardingBulletpointBinding extends ViewDataBinding {
  /**
   * Reference to the layout's TextView, fixed by the subclass constructor, so code can reach the
   * view without findViewById.
   */
  @NonNull
  public final TextView description;

  /**
   * Holds the last value passed to setText, and getText returns it. It stays null until a value is
   * set.
   */
  @Bindable
  protected String mText;

  protected ViewholderOnboardingBulletpointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewholderOnboardingBulletpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderOnboardingBulletpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderOnboardingBulletpointBinding>inflateInternal(inflater, R.layout.viewholder_onboarding_bulletpoint, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderOnboardingBulletpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderOnboardingBulletpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is built without a parent's layout params and is not
    // attached. The caller adds it to a container later.
    return ViewDataBinding.<ViewholderOnboardingBulletpointBinding>inflateInternal(inflater, R.layout.viewholder_onboarding_bulletpoint, null, false, component);
  }

  public static ViewholderOnboardingBulletpointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderOnboardingBulletpointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a viewholder_onboarding_bulletpoint layout for the cast to this
    // type to hold.
    return (ViewholderOnboardingBulletpointBinding)bind(component, view, R.layout.viewholder_onboarding_bulletpoint);
  }
}
