/*
 * Declares the binding for a page image row: a @Bindable URL string and static factories that
 * inflate or bind viewholder_image. The subclass implements setUrl and loads the image into the
 * layout's root view.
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
 * Binding for viewholder_image: an image of the page, loaded from its URL.
 */
public abstract class ViewholderImageBinding extends ViewDataBinding {
  /**
   * Holds the last URL passed to setUrl. It is null until then, and getUrl returns it unchanged.
   */
  @Bindable
  protected String mUrl;

  /**
   * The subclass passes zero observed fields, since a plain string gives no change events of its
   * own.
   */
  protected ViewholderImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ViewholderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates viewholder_image and returns its binding. With attachToRoot false, the view is only
    // sized against root and not added to it.
    return ViewDataBinding.<ViewholderImageBinding>inflateInternal(inflater, R.layout.viewholder_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderImageBinding>inflateInternal(inflater, R.layout.viewholder_image, null, false, component);
  }

  public static ViewholderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant only for a view inflated from viewholder_image, since the cast expects that layout's
    // binding type.
    return (ViewholderImageBinding)bind(component, view, R.layout.viewholder_image);
  }
}
