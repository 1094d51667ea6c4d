/*
 * Declares the binding for the fragment_news_options layout, holding public references to a
 * RecyclerView, a toolbar and the toolbar title, plus a bindable NewsOptionsViewModel that a
 * subclass assigns through setViewModel. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_news_options. When the caller
 * passes no component, DataBindingUtil's default component is supplied.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsViewModel;

public abstract class FragmentNewsOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pageRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written only by the implementing class's setViewModel; getViewModel returns null until one is
   * set.
   */
  @Bindable
  protected NewsOptionsViewModel mViewModel;

  /**
   * The subclass passes its LiveData slot count and the views cast from its bindings array.
   */
  protected FragmentNewsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pageRecyclerview, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRecyclerview = pageRecyclerview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable NewsOptionsViewModel viewModel);

  @Nullable
  public NewsOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as its child.
    return ViewDataBinding.<FragmentNewsOptionsBinding>inflateInternal(inflater, R.layout.fragment_news_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentNewsOptionsBinding>inflateInternal(inflater, R.layout.fragment_news_options, null, false, component);
  }

  @NonNull
  public static FragmentNewsOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_news_options layout.
    return (FragmentNewsOptionsBinding)bind(component, view, R.layout.fragment_news_options);
  }
}
