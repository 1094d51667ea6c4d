/*
 * Declares the data-binding contract for a layout with one action button. Four bindable inputs (a
 * link element, a color tint, a label text and a content view model) live in protected fields, and
 * a subclass fills them through the abstract setters. The getters only return the last value a
 * setter stored. Pushing values onto the button happens later, when the subclass runs its
 * bindings. Static factories inflate the viewholder_link layout or bind an existing view of it.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.obvolor.domain.model.PageElement;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.content.ContentViewModel;

public abstract class ViewholderLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @Bindable
  protected PageElement.ButtonLinK mElement;

  @Bindable
  protected PageElement.ColorTint mColorTint;

  @Bindable
  protected String mText;

  @Bindable
  protected ContentViewModel mViewModel;

  /**
   * The button arrives already located by the caller, and _localFieldCount tells the base class
   * how many observable fields the subclass may watch.
   */
  protected ViewholderLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
  }

  public abstract void setElement(@Nullable PageElement.ButtonLinK element);

  @Nullable
  public PageElement.ButtonLinK getElement() {
    return mElement;
  }

  public abstract void setColorTint(@Nullable PageElement.ColorTint colorTint);

  @Nullable
  public PageElement.ColorTint getColorTint() {
    return mColorTint;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setViewModel(@Nullable ContentViewModel viewModel);

  @Nullable
  public ContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so any binding adapters registered there apply
    // to this layout as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderLinkBinding>inflateInternal(inflater, R.layout.viewholder_link, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params until a container
    // adds it.
    return ViewDataBinding.<ViewholderLinkBinding>inflateInternal(inflater, R.layout.viewholder_link, null, false, component);
  }

  public static ViewholderLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the viewholder_link binding is chosen; the cast holds only when
    // view is the root of that layout.
    return (ViewholderLinkBinding)bind(component, view, R.layout.viewholder_link);
  }
}
