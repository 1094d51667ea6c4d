/*
 * Declares the typed handle for a rectangular slider item. It holds four view references fixed at
 * construction, among them a Lottie animation and a shaped image view. It also holds three
 * bindable variables, media, view model and player, whose setters a concrete subclass implements.
 * The static inflate and bind helpers all pass the viewholder_element_slider_rectangular layout to
 * ViewDataBinding, using DataBindingUtil's default component unless one is supplied.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import de.obvolor.domain.model.PageElement;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.content.ContentViewModel;
import de.jalriro.library.player.DmhPlayer;

public abstract class ViewholderElementSliderRectangularBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imagePlayings;

  /**
   * Typed as ShapeableImageView, and the text views as AppCompatTextView, so callers reach those
   * classes' APIs without casting.
   */
  @NonNull
  public final ShapeableImageView imageRectangle;

  @NonNull
  public final AppCompatTextView tvHeadline;

  @NonNull
  public final AppCompatTextView tvIntro;

  /**
   * Bindable fields written only by subclass setters; the getters below return them as last set,
   * possibly null.
   */
  @Bindable
  protected PageElement.Media mMedia;

  @Bindable
  protected ContentViewModel mViewModel;

  @Bindable
  protected DmhPlayer mPlayer;

  /**
   * _localFieldCount sizes the base class's table of observed values; the four views come in
   * already located.
   */
  protected ViewholderElementSliderRectangularBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView imagePlayings, ShapeableImageView imageRectangle,
      AppCompatTextView tvHeadline, AppCompatTextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlayings = imagePlayings;
    this.imageRectangle = imageRectangle;
    this.tvHeadline = tvHeadline;
    this.tvIntro = tvIntro;
  }

  public abstract void setMedia(@Nullable PageElement.Media media);

  @Nullable
  public PageElement.Media getMedia() {
    return mMedia;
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

  @NonNull
  public static ViewholderElementSliderRectangularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot false, root only lends layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderElementSliderRectangularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Explicit-component variant: inflates viewholder_element_slider_rectangular and returns its
    // binding.
    return ViewDataBinding.<ViewholderElementSliderRectangularBinding>inflateInternal(inflater, R.layout.viewholder_element_slider_rectangular, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderElementSliderRectangularBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderElementSliderRectangularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewholderElementSliderRectangularBinding>inflateInternal(inflater, R.layout.viewholder_element_slider_rectangular, null, false, component);
  }

  @NonNull
  public static ViewholderElementSliderRectangularBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderElementSliderRectangularBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from viewholder_element_slider_rectangular.
    return (ViewholderElementSliderRectangularBinding)bind(component, view, R.layout.viewholder_element_slider_rectangular);
  }
}
