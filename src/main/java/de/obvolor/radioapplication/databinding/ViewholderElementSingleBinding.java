/*
 * Declares the typed handle for a single media row. It holds four view references, fixed at
 * construction, and three bindable variables: media, view model and player. A concrete subclass
 * implements the setters and reacts to changes. Every static inflate or bind helper reaches
 * ViewDataBinding with the viewholder_element_single layout, using DataBindingUtil's default
 * component unless one is passed explicitly.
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
import de.obvolor.radioapplication.features.pages.content.ContentViewModel;
import de.jalriro.library.player.DmhPlayer;

public abstract class ViewholderElementSingleBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imagePlaying;

  @NonNull
  public final AppCompatImageView imageRectangle;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvIntro;

  /**
   * Last media set through setMedia; getMedia returns it unchanged, possibly null.
   */
  @Bindable
  protected PageElement.Media mMedia;

  @Bindable
  protected ContentViewModel mViewModel;

  /**
   * Kept so the subclass can compare the player's current item with this media.
   */
  @Bindable
  protected DmhPlayer mPlayer;

  /**
   * The views arrive already located; _localFieldCount sizes the base class's table of watched
   * observable values.
   */
  protected ViewholderElementSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView imagePlaying, AppCompatImageView imageRectangle,
      TextView tvHeadline, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlaying = imagePlaying;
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
  public static ViewholderElementSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderElementSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderElementSingleBinding>inflateInternal(inflater, R.layout.viewholder_element_single, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderElementSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderElementSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<ViewholderElementSingleBinding>inflateInternal(inflater, R.layout.viewholder_element_single, null, false, component);
  }

  @NonNull
  public static ViewholderElementSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderElementSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates a binding over a view already inflated from viewholder_element_single.
    return (ViewholderElementSingleBinding)bind(component, view, R.layout.viewholder_element_single);
  }
}
