/*
 * Declares the typed handle for the multi-select dialog layout: four RadioButtons reached by id
 * and four bound variables, namely the MultiSelectDialog that receives clicks, the option strings,
 * the selected index and the title. Static factories inflate dialog_multi_select or bind a view
 * already inflated from it, the non-deprecated ones passing DataBindingUtil's default component.
 * Each setter is abstract; the subclass stores the value, marks it dirty and requests a rebind, so
 * a getter returns the last value set even before the views show it.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.utils.MultiSelectDialog;

/**
 * Binding for dialog_multi_select: the title, up to four options of which one is selected, and the accept and cancel buttons.
 */
public abstract class DialogMultiSelectBinding extends ViewDataBinding {
  /**
   * The four buttons show options 0 to 3 in order, so at most four options can appear.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  /**
   * Receives every click from the four radio buttons and the two buttons; when null, clicks are
   * ignored.
   */
  @Bindable
  protected MultiSelectDialog mMultiSelectDialog;

  /**
   * May be null or shorter than four; the subclass reads each index through getFromList.
   */
  @Bindable
  protected List<String> mOptions;

  /**
   * Boxed so it can be null; the subclass unboxes null to 0, which checks the first radio button.
   */
  @Bindable
  protected Integer mSelectedIndex;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the radio buttons from slots 2 to 5 of its bindings array in this order.
   */
  protected DialogMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
  }

  public abstract void setMultiSelectDialog(@Nullable MultiSelectDialog multiSelectDialog);

  @Nullable
  public MultiSelectDialog getMultiSelectDialog() {
    return mMultiSelectDialog;
  }

  public abstract void setOptions(@Nullable List<String> options);

  @Nullable
  public List<String> getOptions() {
    return mOptions;
  }

  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiSelectBinding>inflateInternal(inflater, R.layout.dialog_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the root view itself.
    return ViewDataBinding.<DialogMultiSelectBinding>inflateInternal(inflater, R.layout.dialog_multi_select, null, false, component);
  }

  public static DialogMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_multi_select.
    return (DialogMultiSelectBinding)bind(component, view, R.layout.dialog_multi_select);
  }
}
