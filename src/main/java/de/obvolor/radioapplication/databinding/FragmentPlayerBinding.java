/*
 * Gives the player screen's layout a typed handle: each public final field holds one view of
 * R.layout.fragment_player, and mViewModel holds the PlayerViewModel bound to it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Each uses
 * DataBindingUtil's default component unless a component is passed, and returns the result cast to
 * this type. Subclasses must supply setViewModel.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.airbnb.lottie.LottieAnimationView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.player.PlayerView;
import de.obvolor.radioapplication.features.pages.player.PlayerViewModel;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btnSleeptimer;

  @NonNull
  public final TextView btnSleeptimerTime;

  @NonNull
  public final AppCompatImageView chromecastInactive;

  @NonNull
  public final LottieAnimationView grabber;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final AppCompatTextView menu;

  @NonNull
  public final PlayerView playerView;

  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class reserves. The views are stored
   * exactly as passed, and the annotations require each to be non-null.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnSleeptimer, TextView btnSleeptimerTime,
      AppCompatImageView chromecastInactive, LottieAnimationView grabber, Guideline guideline1,
      MediaRouteButton mediaRouteButton, AppCompatTextView menu, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSleeptimer = btnSleeptimer;
    this.btnSleeptimerTime = btnSleeptimerTime;
    this.chromecastInactive = chromecastInactive;
    this.grabber = grabber;
    this.guideline1 = guideline1;
    this.mediaRouteButton = mediaRouteButton;
    this.menu = menu;
    this.playerView = playerView;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    // Null until a subclass's setViewModel stores a model, and null again if null is later set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers never need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached and without layout params
    // from any parent, so the caller must add it to a container itself.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_player: bind looks the binding up by that layout id, and
    // the cast assumes the match.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
