/*
 * Tracks which bound variables changed in a bit mask and applies them to the views on the next
 * binding pass. Each setter stores its value, ORs in its own bit (slider 0x1, view model 0x2,
 * player 0x4), notifies listeners and requests a rebind; invalidateAll sets bit 0x8.
 * executeBindings snapshots and clears the mask under the lock. It then refreshes the RecyclerView
 * on any change, and refreshes the two text views only when the slider bit or the full-invalidate
 * bit is set.
 */
package de.obvolor.radioapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.obvolor.domain.model.PageElement;
import de.obvolor.radioapplication.features.pages.content.ContentViewModel;
import de.obvolor.radioapplication.utils.ExtensionsKt;
import de.jalriro.library.player.DmhPlayer;

public class ViewholderSliderBindingImpl extends ViewholderSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ViewholderSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are collected: index 0 is the root ConstraintLayout, 1 the headline, 2 the intro
    // and 3 the RecyclerView, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewholderSliderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable objects are watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags the layout uses to find these views, so they are not matched again.
    this.mboundView0.setTag(null);
    this.sliderRecyclerview.setTag(null);
    this.tvHeadline.setTag(null);
    this.tvIntro.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so the views show the initial (null) variable values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 instead of ORing is enough because 0x8 falls inside both the 0xf and 0x9
        // masks, so every view gets rebound.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any bit is still set, meaning from a setter call until
        // executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones the setters pass to notifyPropertyChanged; an unknown id changes
    // nothing and returns false.
    if (14 == variableId) {
      setSlider((PageElement.Slider) variable);
    }
    else if (19 == variableId) {
      setViewModel((ContentViewModel) variable);
    }
    else if (8 == variableId) {
      setPlayer((DmhPlayer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSlider(@Nullable PageElement.Slider Slider) {
    this.mSlider = Slider;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ContentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setPlayer(@Nullable DmhPlayer Player) {
    this.mPlayer = Player;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter call that arrives during this pass sets
      // fresh bits and causes another pass, not a lost update.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PageElement.ShapeType sliderShapeType = null;
    java.util.List<de.obvolor.domain.model.PageElement.Media> sliderMediaList = null;
    String sliderSubTitle = null;
    PageElement.Slider slider = mSlider;
    ContentViewModel viewModel = mViewModel;
    String sliderTitle = null;
    boolean tvHeadlineTitleEmptyVR = false;
    boolean tvIntroSubTitleEmptyVRGONEGONE = false;
    DmhPlayer player = mPlayer;

    // Mask 0xf matches any change. For example, setPlayer alone gives flags 0x4: 0x4 & 0xf is
    // nonzero, so the slider items are rebound, while 0x4 & 0x9 is 0, so the text views are left
    // alone.
    if ((dirtyFlags & 0xfL) != 0) {



        // With a null slider, shape type and media list stay null but are still passed to
        // setSliderItems below.
        if (slider != null) {
          // read slider.shapeType
          sliderShapeType = slider.getShapeType();
          // read slider.mediaList
          sliderMediaList = slider.getMediaList();
        }
    }
    // Mask 0x9 covers the slider bit and the full-invalidate bit only, because the text views
    // depend on nothing but the slider.
    if ((dirtyFlags & 0x9L) != 0) {

        if (slider != null) {
          // read slider.subTitle
          sliderSubTitle = slider.getSubTitle();
          // read slider.title
          sliderTitle = slider.getTitle();
        }


        // read TextUtils.isEmpty(slider.subTitle)
        tvIntroSubTitleEmptyVRGONEGONE = android.text.TextUtils.isEmpty(sliderSubTitle);
        // read TextUtils.isEmpty(slider.title)
        tvHeadlineTitleEmptyVR = android.text.TextUtils.isEmpty(sliderTitle);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // The view model and player are passed as they are, even when null.
        ExtensionsKt.setSliderItems(this.sliderRecyclerview, viewModel, sliderShapeType, sliderMediaList, player);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Sets the text before the visibility flag, each from the same snapshot of the slider.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, sliderTitle);
        de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.tvHeadline, tvHeadlineTitleEmptyVR);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, sliderSubTitle);
        de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.tvIntro, tvIntroSubTitleEmptyVRGONEGONE);
    }
  }
}
