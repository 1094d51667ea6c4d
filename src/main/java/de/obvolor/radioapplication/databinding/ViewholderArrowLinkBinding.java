/*
 * Declares the typed handle for the arrow-link settings row. It holds three view references, fixed
 * at construction, and four bindable variables: element, title, subtitle and view model. A
 * concrete subclass implements the setters and reacts to changes, while the getters return the
 * last value stored. Every static inflate or bind helper ends in ViewDataBinding with the
 * viewholder_arrow_link layout, and callers then set the variables.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obvolor.domain.model.SettingsElement;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.settings.SettingsViewModel;

public abstract class ViewholderArrowLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView switch1;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvIntro;

  /**
   * Written only by the subclass setters; getElement returns the last value set, possibly null.
   */
  @Bindable
  protected SettingsElement mElement;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding may watch; the
   * three views arrive already located by the subclass.
   */
  protected ViewholderArrowLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView switch1, TextView tvHeadline, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
    this.tvHeadline = tvHeadline;
    this.tvIntro = tvIntro;
  }

  public abstract void setElement(@Nullable SettingsElement element);

  @Nullable
  public SettingsElement getElement() {
    return mElement;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderArrowLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default one is used; with attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderArrowLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderArrowLinkBinding>inflateInternal(inflater, R.layout.viewholder_arrow_link, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderArrowLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderArrowLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<ViewholderArrowLinkBinding>inflateInternal(inflater, R.layout.viewholder_arrow_link, null, false, component);
  }

  @NonNull
  public static ViewholderArrowLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderArrowLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view already inflated from viewholder_arrow_link.
    return (ViewholderArrowLinkBinding)bind(component, view, R.layout.viewholder_arrow_link);
  }
}
