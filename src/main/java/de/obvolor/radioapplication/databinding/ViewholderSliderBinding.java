/*
 * Binds the slider view holder's layout to three variables: a PageElement.Slider, a
 * ContentViewModel and a DmhPlayer. It exposes the layout's RecyclerView and two TextViews as
 * public fields. Subclasses implement the setters, and the getters return the protected fields
 * that those setters fill. All static inflate and bind overloads resolve to the viewholder_slider
 * layout, either inflating it fresh or wrapping an existing view. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.domain.model.PageElement;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.content.ContentViewModel;
import de.jalriro.library.player.DmhPlayer;

public abstract class ViewholderSliderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sliderRecyclerview;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvIntro;

  /**
   * Holds the slider given to setSlider, and stays null until a slider is set; the title,
   * subtitle, shape type and media list are read from it.
   */
  @Bindable
  protected PageElement.Slider mSlider;

  /**
   * View model handed on to the slider's RecyclerView when bindings run; it may stay null.
   */
  @Bindable
  protected ContentViewModel mViewModel;

  /**
   * Player handed on to the slider's RecyclerView together with the view model; it may stay null.
   */
  @Bindable
  protected DmhPlayer mPlayer;

  /**
   * Receives the three child views already looked up from the inflated layout, so the public
   * fields are fixed for the life of the binding.
   */
  protected ViewholderSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sliderRecyclerview, TextView tvHeadline, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderRecyclerview = sliderRecyclerview;
    this.tvHeadline = tvHeadline;
    this.tvIntro = tvIntro;
  }

  /**
   * The implementation stores the value and schedules a rebind rather than updating views at once.
   */
  public abstract void setSlider(@Nullable PageElement.Slider slider);

  @Nullable
  public PageElement.Slider getSlider() {
    return mSlider;
  }

  public abstract void setViewModel(@Nullable ContentViewModel viewModel);

  @Nullable
  public ContentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPlayer(@Nullable DmhPlayer player);

  @Nullable
  public DmhPlayer getPlayer() {
    return mPlayer;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with it false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewholderSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses the viewholder_slider layout, whatever component is passed.
    return ViewDataBinding.<ViewholderSliderBinding>inflateInternal(inflater, R.layout.viewholder_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is attached to no parent, so layout_ attributes
    // of the root element get no parent parameters here.
    return ViewDataBinding.<ViewholderSliderBinding>inflateInternal(inflater, R.layout.viewholder_slider, null, false, component);
  }

  @NonNull
  public static ViewholderSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from viewholder_slider instead of inflating a new
    // one.
    return (ViewholderSliderBinding)bind(component, view, R.layout.viewholder_slider);
  }
}
