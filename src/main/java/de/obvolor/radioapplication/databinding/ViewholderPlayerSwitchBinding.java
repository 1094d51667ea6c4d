/*
 * Declares the typed holder for the player-switch settings row. It exposes the row's
 * SwitchMaterial and keeps three bindable values: whether the switch is active, the
 * SettingsElement.PlayerSwitch item and the SettingsViewModel. A concrete subclass implements the
 * setters and turns those values into the switch state and its click handling. Static factories
 * inflate viewholder_player_switch or attach to an existing view through ViewDataBinding.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.obvolor.domain.model.SettingsElement;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.settings.SettingsViewModel;

/**
 * Binding for viewholder_player_switch: the player setting's switch, on while it is active.
 */
public abstract class ViewholderPlayerSwitchBinding extends ViewDataBinding {
  /**
   * The layout's switch view, set by the subclass constructor, for callers that need it directly.
   */
  @NonNull
  public final SwitchMaterial switch1;

  /**
   * Boxed and nullable. The subclass shown unboxes it with safeUnbox, so null is bound as false.
   */
  @Bindable
  protected Boolean mIsActive;

  /**
   * The settings item this row stands for. getPlayerSwitch returns it, and it is null until set.
   */
  @Bindable
  protected SettingsElement.PlayerSwitch mPlayerSwitch;

  /**
   * View model the row reports to. It is null until setViewModel is called.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * switch1 must be the SwitchMaterial from this layout. The subclass shown passes bindings[1].
   */
  protected ViewholderPlayerSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial switch1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
  }

  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  public abstract void setPlayerSwitch(@Nullable SettingsElement.PlayerSwitch playerSwitch);

  @Nullable
  public SettingsElement.PlayerSwitch getPlayerSwitch() {
    return mPlayerSwitch;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderPlayerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPlayerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderPlayerSwitchBinding>inflateInternal(inflater, R.layout.viewholder_player_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderPlayerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPlayerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and unattached, so it has no parent layout params yet.
    return ViewDataBinding.<ViewholderPlayerSwitchBinding>inflateInternal(inflater, R.layout.viewholder_player_switch, null, false, component);
  }

  public static ViewholderPlayerSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderPlayerSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a viewholder_player_switch layout; the result is cast to this type.
    return (ViewholderPlayerSwitchBinding)bind(component, view, R.layout.viewholder_player_switch);
  }
}
