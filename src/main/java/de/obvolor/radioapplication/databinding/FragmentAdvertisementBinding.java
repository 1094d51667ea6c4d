/*
 * Holds the views of the fragment_advertisement layout that code reaches directly (an image, a
 * toolbar and two text views) plus the view model the layout reads. The static methods either
 * inflate that layout or attach to a view already inflated from it, and both paths return this
 * type. The four view fields are assigned once in the constructor and never change afterwards, so
 * callers can keep references to them for the life of the binding.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.advertisement.AdvertisementViewModel;

/**
 * Binding for fragment_advertisement: the promotion's image, title and subheader, bound to its view model.
 */
public abstract class FragmentAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSubheader;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected AdvertisementViewModel mViewModel;

  protected FragmentAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivImage, MaterialToolbar toolbar, AppCompatTextView tvSubheader, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvSubheader = tvSubheader;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the concrete subclass, which decides how storing a model refreshes the views.
   */
  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when false, root only supplies layout params and
    // the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_advertisement selects the layout; the component argument may be null.
    return ViewDataBinding.<FragmentAdvertisementBinding>inflateInternal(inflater, R.layout.fragment_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<FragmentAdvertisementBinding>inflateInternal(inflater, R.layout.fragment_advertisement, null, false, component);
  }

  public static FragmentAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvertisementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_advertisement
    // layout.
    return (FragmentAdvertisementBinding)bind(component, view, R.layout.fragment_advertisement);
  }
}
