/*
 * Declares the four views and three bindable variables of the square slider item layout, plus
 * static entry points that inflate that layout or attach to a view already inflated from it. The
 * constructor stores the view references once. mMedia, mViewModel and mPlayer are written by
 * abstract setters, which ViewholderElementSliderSquareBindingImpl implements to also mark dirty
 * bits and request a rebind, and they are read back by plain getters. Each inflate and bind
 * overload without a component forwards to its component-taking variant with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewholderElementSliderSquareBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imagePlayings;

  @NonNull
  public final ShapeableImageView imageRectangle;

  @NonNull
  public final AppCompatTextView tvHeadline;

  @NonNull
  public final AppCompatTextView tvIntro;

  @Bindable
  protected PageElement.Media mMedia;

  @Bindable
  protected ContentViewModel mViewModel;

  @Bindable
  protected DmhPlayer mPlayer;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots. The square
   * implementation passes 1 for its single LiveData.
   */
  protected ViewholderElementSliderSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView imagePlayings, ShapeableImageView imageRectangle,
      AppCompatTextView tvHeadline, AppCompatTextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlayings = imagePlayings;
    this.imageRectangle = imageRectangle;
    this.tvHeadline = tvHeadline;
    this.tvIntro = tvIntro;
  }

  /**
   * Abstract so that an implementation can record a dirty bit and request a rebind along with
   * storing the value. getMedia only returns the stored field.
   */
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
  public static ViewholderElementSliderSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the new view to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderElementSliderSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.viewholder_element_slider_square and returns its binding.
    // The generic type assumes that layout maps to this class.
    return ViewDataBinding.<ViewholderElementSliderSquareBinding>inflateInternal(inflater, R.layout.viewholder_element_slider_square, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderElementSliderSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderElementSliderSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ViewholderElementSliderSquareBinding>inflateInternal(inflater, R.layout.viewholder_element_slider_square, null, false, component);
  }

  public static ViewholderElementSliderSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderElementSliderSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for a view already
    // inflated from this layout.
    return (ViewholderElementSliderSquareBinding)bind(component, view, R.layout.viewholder_element_slider_square);
  }
}
