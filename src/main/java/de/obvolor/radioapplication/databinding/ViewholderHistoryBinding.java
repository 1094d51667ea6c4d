/*
 * Declares the binding for one history row: the four views the layout exposes, a @Bindable media
 * entry and history view model, and factories that inflate or bind viewholder_history. The
 * concrete subclass fills these views from the entry and the view model, and callers set both
 * values through the abstract setters.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.obvolor.domain.model.PageElement;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.history.HistoryViewModel;

/**
 * Binding for one row of the history with a playing indicator.
 */
public abstract class ViewholderHistoryBinding extends ViewDataBinding {
  /**
   * The subclass hides this animation view unless the view model reports the entry as playing.
   */
  @NonNull
  public final LottieAnimationView imagePlaying;

  /**
   * The subclass loads the entry's image into this view, with a fallback drawable passed along.
   */
  @NonNull
  public final AppCompatImageView imageRectangle;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvIntro;

  /**
   * Set through setMedia in the subclass. It is null until then, and getMedia returns it
   * unchanged.
   */
  @Bindable
  protected PageElement.MediaHistory mMedia;

  /**
   * In the subclass this object answers the playing state and receives row clicks, and clicks are
   * ignored while it is null.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * The views arrive already cast from the slots that mapBindings filled, and the subclass passes
   * the root and then the four views.
   */
  protected ViewholderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView imagePlaying, AppCompatImageView imageRectangle,
      TextView tvHeadline, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlaying = imagePlaying;
    this.imageRectangle = imageRectangle;
    this.tvHeadline = tvHeadline;
    this.tvIntro = tvIntro;
  }

  public abstract void setMedia(@Nullable PageElement.MediaHistory media);

  @Nullable
  public PageElement.MediaHistory getMedia() {
    return mMedia;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }


  @NonNull
  public static ViewholderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to viewholder_history; the subclass casts depend on
    // its view order.
    return ViewDataBinding.<ViewholderHistoryBinding>inflateInternal(inflater, R.layout.viewholder_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderHistoryBinding>inflateInternal(inflater, R.layout.viewholder_history, null, false, component);
  }

  @NonNull
  public static ViewholderHistoryBinding bind(@NonNull View view) {
    // Uses the default binding component, like every factory here that takes no component
    // argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails if the view was not inflated from viewholder_history.
    return (ViewholderHistoryBinding)bind(component, view, R.layout.viewholder_history);
  }
}
