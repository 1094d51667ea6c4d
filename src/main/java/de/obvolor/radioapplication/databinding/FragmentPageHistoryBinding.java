/*
 * Holds the views of the history page layout and its bindable view model, and offers static ways
 * to get an instance. Each inflate overload reads R.layout.fragment_page_history, and each bind
 * overload wraps a view already inflated from that layout. The shorter overloads pass
 * DataBindingUtil's default component on to the longer ones. The concrete subclass supplies
 * setViewModel, which stores into mViewModel and schedules the rebind that pushes the view model's
 * values into these views.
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
import de.obvolor.radioapplication.features.pages.history.HistoryViewModel;

/**
 * Binding for fragment_page_history: the toolbar with the history's title, and its items.
 */
public abstract class FragmentPageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final Toolbar historyToolbar;

  @NonNull
  public final TextView historyToolbarTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it may hold null, and then
   * the title and list receive null values on the next rebind.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * The three views are handed in already found, so they are set once here and never change.
   */
  protected FragmentPageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView historyRecyclerview, Toolbar historyToolbar, TextView historyToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecyclerview = historyRecyclerview;
    this.historyToolbar = historyToolbar;
    this.historyToolbarTitle = historyToolbarTitle;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentPageHistoryBinding>inflateInternal(inflater, R.layout.fragment_page_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a view hierarchy itself.
    return ViewDataBinding.<FragmentPageHistoryBinding>inflateInternal(inflater, R.layout.fragment_page_history, null, false, component);
  }

  public static FragmentPageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_page_history layout, because the result is
    // cast to this type.
    return (FragmentPageHistoryBinding)bind(component, view, R.layout.fragment_page_history);
  }
}
