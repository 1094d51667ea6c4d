/*
 * Declares the typed holder for a settings action button row. It keeps three bindable values and
 * no exposed views: the SettingsElement.ButtonAction, the button text and the SettingsViewModel. A
 * concrete subclass implements the setters and decides how each value reaches the button and its
 * tap handling. Static factories inflate viewholder_settings_button_action or attach to an
 * existing view through ViewDataBinding, so callers only handle this abstract type.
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
 * Binding for viewholder_settings_button_action: a button in the action's colour.
 */
public abstract class ViewholderSettingsButtonActionBinding extends ViewDataBinding {
  /**
   * Action this row represents. The subclass shown reads its colour tint and hands it to the view
   * model on tap.
   */
  @Bindable
  protected SettingsElement.ButtonAction mSettingAction;

  /**
   * Button label, returned by getText. It is null until setText runs.
   */
  @Bindable
  protected String mText;

  /**
   * Receiver for taps, held here until a subclass uses it; null until set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The subclass shown passes 0, meaning no observed fields.
   */
  protected ViewholderSettingsButtonActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingAction(@Nullable SettingsElement.ButtonAction settingAction);

  @Nullable
  public SettingsElement.ButtonAction getSettingAction() {
    return mSettingAction;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderSettingsButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewholderSettingsButtonActionBinding>inflateInternal(inflater, R.layout.viewholder_settings_button_action, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingsButtonActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingsButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the row to a container later.
    return ViewDataBinding.<ViewholderSettingsButtonActionBinding>inflateInternal(inflater, R.layout.viewholder_settings_button_action, null, false, component);
  }

  public static ViewholderSettingsButtonActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingsButtonActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a viewholder_settings_button_action layout; the result is cast to this
    // type.
    return (ViewholderSettingsButtonActionBinding)bind(component, view, R.layout.viewholder_settings_button_action);
  }
}
