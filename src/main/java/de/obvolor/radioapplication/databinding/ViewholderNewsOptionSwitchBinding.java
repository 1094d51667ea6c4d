/*
 * Declares the binding contract for a news option row made of a switch and a title text. Two
 * bindable inputs, the option switch model and its view model, are stored by a subclass through
 * the abstract setters, and the getters return the last stored value. Static factories inflate the
 * viewholder_news_option_switch layout or bind an existing view of it. Each factory uses either
 * the default binding component or one passed in.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.obvolor.domain.model.NewsCenterOptionSwitch;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsViewModel;

public abstract class ViewholderNewsOptionSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewsCenterOptionSwitch mSettingsSwitch;

  @Bindable
  protected NewsOptionsViewModel mViewModel;

  /**
   * Both views arrive already found by the caller, and the base class receives the count of
   * observable fields the subclass will watch.
   */
  protected ViewholderNewsOptionSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial switch1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null; with no option the switch ends up unchecked once bindings run.
   */
  public abstract void setSettingsSwitch(@Nullable NewsCenterOptionSwitch settingsSwitch);

  @Nullable
  public NewsCenterOptionSwitch getSettingsSwitch() {
    return mSettingsSwitch;
  }

  public abstract void setViewModel(@Nullable NewsOptionsViewModel viewModel);

  @Nullable
  public NewsOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderNewsOptionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderNewsOptionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderNewsOptionSwitchBinding>inflateInternal(inflater, R.layout.viewholder_news_option_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderNewsOptionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderNewsOptionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params until something adds it to a
    // container.
    return ViewDataBinding.<ViewholderNewsOptionSwitchBinding>inflateInternal(inflater, R.layout.viewholder_news_option_switch, null, false, component);
  }

  public static ViewholderNewsOptionSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderNewsOptionSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id, so view must be the root of
    // viewholder_news_option_switch.
    return (ViewholderNewsOptionSwitchBinding)bind(component, view, R.layout.viewholder_news_option_switch);
  }
}
