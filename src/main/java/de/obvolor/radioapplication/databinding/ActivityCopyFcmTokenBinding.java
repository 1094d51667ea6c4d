/*
 * Declares the typed handle for the copy-token layout, which exposes no views by id and holds only
 * a view model slot, plus static factories that inflate activity_copy_fcm_token or bind a view
 * already inflated from it. The non-deprecated factories pass DataBindingUtil's default component
 * to the deprecated overloads. The concrete subclass supplies setViewModel and the rebinding.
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
import de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenViewModel;

/**
 * Binding for activity_copy_fcm_token: the push token and the button that copies it.
 */
public abstract class ActivityCopyFcmTokenBinding extends ViewDataBinding {
  @Bindable
  protected CopyFCMTokenViewModel mViewModel;

  /**
   * Takes no view arguments because this layout exposes no views as fields.
   */
  protected ActivityCopyFcmTokenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind, so the token
   * text is refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable CopyFCMTokenViewModel viewModel);

  @Nullable
  public CopyFCMTokenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCopyFcmTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyFcmTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopyFcmTokenBinding>inflateInternal(inflater, R.layout.activity_copy_fcm_token, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopyFcmTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyFcmTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the root view itself.
    return ViewDataBinding.<ActivityCopyFcmTokenBinding>inflateInternal(inflater, R.layout.activity_copy_fcm_token, null, false, component);
  }

  public static ActivityCopyFcmTokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopyFcmTokenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_copy_fcm_token.
    return (ActivityCopyFcmTokenBinding)bind(component, view, R.layout.activity_copy_fcm_token);
  }
}
