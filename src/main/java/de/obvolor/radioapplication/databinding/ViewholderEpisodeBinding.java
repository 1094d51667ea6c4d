/*
 * Declares the episode row layout's views (playing indicator, separator, headline and intro) and
 * its bindable episode, view model and player, plus static entry points that inflate
 * R.layout.viewholder_episode or bind to a view already inflated from it. The constructor stores
 * the view references once. The variables are written by abstract setters that a subclass
 * implements and read by plain getters. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking variants, which do the
 * actual inflating or binding.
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

import com.airbnb.lottie.LottieAnimationView;

import de.obvolor.domain.model.PageElement;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.content.ContentViewModel;
import de.jalriro.library.player.DmhPlayer;

public abstract class ViewholderEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imagePlayings;

  /**
   * Typed as plain View, so only View members are available on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvIntro;

  @Bindable
  protected PageElement.Episode mEpisode;

  @Bindable
  protected ContentViewModel mViewModel;

  @Bindable
  protected DmhPlayer mPlayer;

  /**
   * _localFieldCount is handed unchanged to the base class as the number of observable slots.
   */
  protected ViewholderEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView imagePlayings, View separator, TextView tvHeadline, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlayings = imagePlayings;
    this.separator = separator;
    this.tvHeadline = tvHeadline;
    this.tvIntro = tvIntro;
  }

  /**
   * Abstract so the implementing class decides how storing an episode schedules a rebind.
   * getEpisode only returns the field.
   */
  public abstract void setEpisode(@Nullable PageElement.Episode episode);

  @Nullable
  public PageElement.Episode getEpisode() {
    return mEpisode;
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
  public static ViewholderEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.viewholder_episode and returns the binding made for it,
    // typed as this class.
    return ViewDataBinding.<ViewholderEpisodeBinding>inflateInternal(inflater, R.layout.viewholder_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<ViewholderEpisodeBinding>inflateInternal(inflater, R.layout.viewholder_episode, null, false, component);
  }

  public static ViewholderEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup creates for a view already inflated
    // from the episode layout.
    return (ViewholderEpisodeBinding)bind(component, view, R.layout.viewholder_episode);
  }
}
