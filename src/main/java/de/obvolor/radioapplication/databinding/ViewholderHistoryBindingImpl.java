/*
 * Keeps one history row in step with its media entry and with the view model's playing state.
 * setMedia and setViewModel set dirty bits and request a rebind. executeBindings reads the entry's
 * uid, asks the view model for an isPlaying LiveData for that uid and observes it in slot 0, then
 * shows or hides the animation from its value. Later value changes come back through onFieldChange
 * as bit 0x1, so only the animation is recomputed. Clicks go to the view model together with the
 * current entry.
 */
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
import de.obvolor.radioapplication.features.pages.history.HistoryViewModel;
import de.obvolor.radioapplication.generated.callback.OnClickListener;

/**
 * Binds a history entry's text and image, shows the playing animation while the view model says
 * the entry is playing, and forwards clicks.
 */
public class ViewholderHistoryBindingImpl extends ViewholderHistoryBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback24;

  public ViewholderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewholderHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the view model's isPlaying LiveData.
    super(bindingComponent, root, 1
      , (com.airbnb.lottie.LottieAnimationView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.imagePlaying.setTag(null);
    this.imageRectangle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHeadline.setTag(null);
    this.tvIntro.setTag(null);
    setRootTag(root);
    // listeners
    mCallback24 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the initial-pass bit is set. Because 0x8 lies inside masks 0xf, 0xe and 0xa, the
      // first pass runs every branch.
      mDirtyFlags = 0x8L;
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
    // Id 5 maps to the media entry and id 19 to the view model. Any other id returns false.
    if (5 == variableId) {
      setMedia((de.obvolor.domain.model.PageElement.MediaHistory) variable);
    }
    else if (19 == variableId) {
      setViewModel((de.obvolor.radioapplication.features.pages.history.HistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable PageElement.MediaHistory Media) {
    this.mMedia = Media;
    // Bit 0x2 makes the next pass reload the text and image and fetch a new isPlaying LiveData for
    // the new uid.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable HistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 fetches isPlaying again and recomputes the animation. The text and image stay as
      // they are, because mask 0xa leaves this bit out.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsPlaying(LiveData<Boolean> ViewModelIsPlaying, int fieldId) {
    // Field id 0 is the value change of the observed LiveData. Setting 0x1 and returning true asks
    // for a rebind that reuses the cached LiveData and only recomputes the animation.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.obvolor.domain.model.PageElement.MediaHistory media = mMedia;
    java.lang.String mediaUid = null;
    java.lang.String mediaTitle = null;
    java.lang.String mediaImage = null;
    de.obvolor.radioapplication.features.pages.history.HistoryViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlaying = mViewModelIsPlaying;
    boolean viewModelIsPlayingGetValue = false;
    java.lang.String mediaSubTitle = null;

    // 0xf covers isPlaying, media, viewModel and the initial pass.
    if ((dirtyFlags & 0xfL) != 0) {

      if (media != null) {
        // read media.uid
        mediaUid = media.getUid();
      }

      // isPlaying builds a new LiveData on each call, so it is read again only when media or
      // viewModel change, not when its own value does.
      if ((dirtyFlags & 0xeL) != 0) {
        // Resetting first means a missing view model or uid drops the old LiveData instead of
        // keeping a stale playing state.
        viewModelIsPlaying = null;
        if (viewModel != null && mediaUid != null) {
          // read viewModel.isPlaying(media.uid)
          viewModelIsPlaying = viewModel.isPlaying(mediaUid);
        }
        mViewModelIsPlaying = viewModelIsPlaying;
        // Replacing the registration in slot 0 stops listening to the previous LiveData. Updates
        // from the new one arrive only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, viewModelIsPlaying);
      }

      // safeUnbox turns a null value into false. For example, a LiveData with no value yet gives
      // false, so setGone hides the animation, while a value of true shows it.
      if (viewModelIsPlaying != null) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying(media.uid).getValue())
        viewModelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying.getValue());
      }

      // Text and image only depend on media (0x2) or the initial pass (0x8).
      if ((dirtyFlags & 0xaL) != 0) {

          // With a null entry, the title, subtitle and image stay null, and the views are still
          // written with those nulls.
          if (media != null) {
            // read media.image
            mediaImage = media.getImage();
            // read media.title
            mediaTitle = media.getTitle();
            // read media.subTitle
            mediaSubTitle = media.getSubTitle();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {
      // the playing animation is shown only for the entry that is currently playing
      de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.imagePlaying, !viewModelIsPlayingGetValue);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The fallback_2x1 drawable is looked up from the image view's context on each such pass and
      // handed to setImageFromUrl together with the URL.
      de.obvolor.radioapplication.utils.ExtensionsKt.setImageFromUrl(this.imageRectangle, mediaImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageRectangle.getContext(), R.drawable.fallback_2x1));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, mediaTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, mediaSubTitle);
    }
    // Bit 0x8 is set only by invalidateAll. The click listener and the line settings are therefore
    // applied once per full invalidation, not on each data change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback24);
      this.tvHeadline.setSingleLine(true);
      de.obvolor.radioapplication.utils.ExtensionsKt.setLineRestriction(this.tvIntro, true);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // media
    de.obvolor.domain.model.PageElement.MediaHistory media = mMedia;
    // viewModel
    de.obvolor.radioapplication.features.pages.history.HistoryViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // mMedia is read at the moment of the click, so a row that was rebound to another entry
    // reports that new entry.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onItemClicked(media);
    }
  }
  /**
   * Holds the isPlaying LiveData now registered in slot 0, or null. Only executeBindings writes
   * it, and passes caused only by bit 0x1 read it back.
   */
  private androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsPlaying;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.isPlaying(media.uid)
        flag 1 (0x2L): media
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

}
