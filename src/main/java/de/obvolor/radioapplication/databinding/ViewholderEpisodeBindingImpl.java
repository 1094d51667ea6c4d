package de.obvolor.radioapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.obvolor.domain.model.PageElement;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.content.ContentViewModel;
import de.obvolor.radioapplication.generated.callback.OnClickListener;
import de.jalriro.library.player.DmhPlayer;
import de.jalriro.library.player.model.PlayableItem;

/**
 * Binds an episode's title and intro, shows the playing animation when the player's item id
 * matches the episode's uid, and forwards clicks.
 */
public class ViewholderEpisodeBindingImpl extends ViewholderEpisodeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The separator has no expression and is found by id.
    sViewsWithIds = new SparseIntArray();
    // Index 4 must match the separator cast from bindings[4] in the constructor.
    sViewsWithIds.put(R.id.separator, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback24;

  public ViewholderEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: root 0, headline 1, intro 2, playing animation 3, separator 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewholderEpisodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the player's playableItem LiveData.
    super(bindingComponent, root, 1
      , (com.airbnb.lottie.LottieAnimationView) bindings[3]
      , (android.view.View) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Each mapped view's tag is cleared once it has been found.
    this.imagePlayings.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHeadline.setTag(null);
    this.tvIntro.setTag(null);
    setRootTag(root);
    // listeners
    mCallback24 = new OnClickListener(this, 1);
    // Sets only 0x10; it is part of the 0x1b and 0x12 masks, so the first pass fills everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending flags with only 0x10; nothing is lost because 0x10 is part of every
      // mask in executeBindings.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those passed to notifyPropertyChanged in each setter; any other id returns
    // false.
    if (3 == variableId) {
      setEpisode((de.obvolor.domain.model.PageElement.Episode) variable);
    }
    else if (19 == variableId) {
      setViewModel((de.obvolor.radioapplication.features.pages.content.ContentViewModel) variable);
    }
    else if (8 == variableId) {
      setPlayer((de.jalriro.library.player.DmhPlayer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEpisode(@Nullable PageElement.Episode Episode) {
    this.mEpisode = Episode;
    synchronized(this) {
      // The episode flag 0x2 is in both 0x1b and 0x12, so it reruns the playing check and the
      // text.
      mDirtyFlags |= 0x2L;
    }
    // The flag is set before the rebind request, so the scheduled pass sees it.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ContentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The view model flag 0x4 is in no mask, so this pass writes nothing; the click handler
      // reads mViewModel directly.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setPlayer(@Nullable DmhPlayer Player) {
    this.mPlayer = Player;
    synchronized(this) {
      // The player flag 0x8 is in 0x1b only: the playing check and its LiveData registration
      // rerun, but the text does not.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the LiveData registered in executeBindings; a new value marks flag 0x1 to
        // recheck the playing state.
        return onChangePlayerInfoPlayableItem((androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlayerInfoPlayableItem(LiveData<PlayableItem> PlayerInfoPlayableItem, int fieldId) {
    // Only field id 0, the whole LiveData value, counts as a change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock so updates during binding trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.obvolor.domain.model.PageElement.Episode episode = mEpisode;
    java.lang.String episodeUid = null;
    java.lang.String episodeTitle = null;
    de.jalriro.library.player.DmhPlayer player = mPlayer;
    // Stays false when the 0x1b block is skipped; setGone runs under the same mask, so the default
    // is never applied.
    boolean playerIdIfNullFalseElseIfId = false;
    java.lang.String playerId = null;
    de.jalriro.library.player.model.PlayableItem playableItem = null;
    de.jalriro.library.player.DmhPlayer.Info playerInfo = null;
    androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem> playerInfoPlayableItem = null;
    java.lang.String episodeSubTitle = null;

    // 0x1b covers playableItem, episode, player and the initial pass, everything the playing check
    // depends on.
    if ((dirtyFlags & 0x1bL) != 0) {

      if (episode != null) {
        // read episode.uid
        episodeUid = episode.getUid();
      }

      if (player != null) {
        // read player.info
        playerInfo = player.getInfo();
      }

      if (playerInfo != null) {
        // read player.info.playableItem
        playerInfoPlayableItem = playerInfo.getPlayableItem();
      }
      // Called even with null so a previous player's LiveData is unregistered when the player or
      // its info changes.
      updateLiveDataRegistration(0, playerInfoPlayableItem);


      if (playerInfoPlayableItem != null) {
        // read player.info.playableItem.getValue()
        playableItem = playerInfoPlayableItem.getValue();
      }


      if (playableItem != null) {
        // read player.info.playableItem.getValue().id
        playerId = playableItem.getId();
      }
      // No playing item means no indicator; a null episode uid with a set id also gives false.
      if(playerId == null) {
          playerIdIfNullFalseElseIfId = false;
      } else {
          playerIdIfNullFalseElseIfId = playerId.equals(episodeUid);
      }

      // Text only depends on episode (0x2) or the initial pass (0x10), so player updates
      // skip them.
      if ((dirtyFlags & 0x12L) != 0) {

          if (episode != null) {
            // read episode.title
            episodeTitle = episode.getTitle();
            // read episode.subTitle
            episodeSubTitle = episode.getSubTitle();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1bL) != 0) {
      // the playing animation is shown only for the item that is currently playing
      de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.imagePlayings, !playerIdIfNullFalseElseIfId);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, episodeTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, episodeSubTitle);
    }
    // Listener and line limits are static, so they are applied once on the initial pass.
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView0.setOnClickListener(mCallback24);
      this.tvHeadline.setSingleLine(true);
      de.obvolor.radioapplication.utils.ExtensionsKt.setLineRestriction(this.tvIntro, true);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // episode
    de.obvolor.domain.model.PageElement.Episode episode = mEpisode;
    // viewModel
    de.obvolor.radioapplication.features.pages.content.ContentViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A click before a view model is set does nothing; a null episode is still passed on.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onItemClicked(episode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): player.info.playableItem
        flag 1 (0x2L): episode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): player
        flag 4 (0x10L): null
    flag mapping end*/

}
