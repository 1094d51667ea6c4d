/*
 * Declares the binding type for a footer row: one @Bindable title string and static factories that
 * inflate or bind the viewholder_footer layout. The concrete subclass implements setTitle and
 * writes the value into the view, while callers hold only this abstract type.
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

import de.obvolor.radioapplication.R;

/**
 * Binding for viewholder_footer: the page's footer text.
 */
public abstract class ViewholderFooterBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setTitle. getTitle returns it directly, so it is null until a
   * title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass calls this with a field count of zero, because a plain string has nothing to
   * observe.
   */
  protected ViewholderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates viewholder_footer and returns the binding made for it. attachToRoot decides whether
    // the new view is added to root or only sized against it.
    return ViewDataBinding.<ViewholderFooterBinding>inflateInternal(inflater, R.layout.viewholder_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderFooterBinding>inflateInternal(inflater, R.layout.viewholder_footer, null, false, component);
  }

  public static ViewholderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderFooterBinding)bind(component, view, R.layout.viewholder_footer);
  }
}
