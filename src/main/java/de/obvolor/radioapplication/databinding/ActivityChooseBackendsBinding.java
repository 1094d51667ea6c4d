/*
 * Declares the typed handle for the choose-backends layout: the ListView reached by id, the view
 * model slot, and static factories that inflate activity_choose_backends or bind a view already
 * inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The concrete subclass supplies setViewModel and the rebinding logic.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendViewModel;

/**
 * Binding for activity_choose_backends: the list of backends and the restart button.
 */
public abstract class ActivityChooseBackendsBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Held here so getViewModel works on the abstract type; only the subclass's setViewModel writes
   * it.
   */
  @Bindable
  protected ChooseBackendViewModel mViewModel;

  protected ActivityChooseBackendsBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind; null is
   * accepted and makes button clicks do nothing.
   */
  public abstract void setViewModel(@Nullable ChooseBackendViewModel viewModel);

  @Nullable
  public ChooseBackendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseBackendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBackendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: the layout is added to root only when it is true.
    return ViewDataBinding.<ActivityChooseBackendsBinding>inflateInternal(inflater, R.layout.activity_choose_backends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBackendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBackendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityChooseBackendsBinding>inflateInternal(inflater, R.layout.activity_choose_backends, null, false, component);
  }

  public static ActivityChooseBackendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBackendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_choose_backends.
    return (ActivityChooseBackendsBinding)bind(component, view, R.layout.activity_choose_backends);
  }
}
