/*
 * Declares the typed holder for a settings option row. It keeps the
 * SettingsElement.SettingsOption, a title and the SettingsViewModel as bindable values and exposes
 * no views. The setters are abstract, so what each value does in the layout is decided by the
 * concrete subclass. Static factories inflate viewholder_settings_option, with or without a
 * parent, or attach to an existing view through ViewDataBinding, and callers see only this
 * abstract type.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obvolor.domain.model.SettingsElement;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.settings.SettingsViewModel;

/**
 * Binding for viewholder_settings_option: the option's name; a tap opens its dialog.
 */
public abstract class ViewholderSettingsOptionBinding extends ViewDataBinding {
  /**
   * Option item for this row, returned by getSettingOption. It is null until set.
   */
  @Bindable
  protected SettingsElement.SettingsOption mSettingOption;

  /**
   * Title for this row; getTitle returns it, and it is null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  /**
   * View model this row works with, null until set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields.
   */
  protected ViewholderSettingsOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingOption(@Nullable SettingsElement.SettingsOption settingOption);

  @Nullable
  public SettingsElement.SettingsOption getSettingOption() {
    return mSettingOption;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSettingsOptionBinding>inflateInternal(inflater, R.layout.viewholder_settings_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the row gets its layout params when a container
    // adds it.
    return ViewDataBinding.<ViewholderSettingsOptionBinding>inflateInternal(inflater, R.layout.viewholder_settings_option, null, false, component);
  }

  public static ViewholderSettingsOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingsOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a viewholder_settings_option layout for the cast to this type
    // to hold.
    return (ViewholderSettingsOptionBinding)bind(component, view, R.layout.viewholder_settings_option);
  }
}
