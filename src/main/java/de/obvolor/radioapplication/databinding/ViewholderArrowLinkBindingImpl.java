/*
 * Drives the arrow-link settings row through a shared dirty bitmask. Each setter marks its bit and
 * requests a rebind, so several changes fold into one executeBindings pass. That pass writes title
 * and subtitle into the text views and passes whether the subtitle is null to setGone. Element and
 * view model are read only when the row is clicked, and the click is then forwarded to the view
 * model.
 */
package de.obvolor.radioapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.obvolor.domain.model.SettingsElement;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.features.pages.settings.SettingsViewModel;
import de.obvolor.radioapplication.generated.callback.OnClickListener;

public class ViewholderArrowLinkBindingImpl extends ViewholderArrowLinkBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only switch1 is found by view id, at slot 3; the root and the two text views are found
    // through their binding tags at slots 0 to 2.
    sViewsWithIds.put(R.id.switch1, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback2;

  public ViewholderArrowLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewholderArrowLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings used to locate these views; switch1 is skipped
    // because it was found by id.
    this.mboundView0.setTag(null);
    this.tvHeadline.setTag(null);
    this.tvIntro.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 alone is enough: the title mask 0x11 and subtitle mask 0x18 both contain it, so the
      // next pass rewrites both texts and attaches the click listener.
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
    // Variable ids: title 17, element 2, viewModel 19, subtitle 15; any other id leaves the
    // binding untouched and returns false.
    if (17 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (2 == variableId) {
      setElement((de.obvolor.domain.model.SettingsElement) variable);
    }
    else if (19 == variableId) {
      setViewModel((de.obvolor.radioapplication.features.pages.settings.SettingsViewModel) variable);
    }
    else if (15 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setElement(@Nullable SettingsElement Element) {
    this.mElement = Element;
    synchronized(this) {
      // The element and viewModel bits (0x2, 0x4) match no mask in executeBindings, so setting
      // them changes no view and only matters at the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags in one locked step; a setter running during the rest of this
      // pass sets its bit again for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;
    boolean subtitleIsNull = false;

    // Example: after setSubtitle(null) the flags are 0x8, and 0x8 & 0x18 is nonzero, so
    // subtitleIsNull becomes true and tvIntro gets null text and setGone(true).
    if ((dirtyFlags & 0x18L) != 0) {
      // read subtitle == null
      subtitleIsNull = (subtitle) == (null);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, title);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, subtitle);
      de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.tvIntro, subtitleIsNull);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    de.obvolor.domain.model.SettingsElement element = mElement;
    de.obvolor.radioapplication.features.pages.settings.SettingsViewModel viewModel = mViewModel;
    // Both values are read at click time; a null viewModel drops the click, while a null element
    // is still passed on.
    if (viewModel != null) {
      viewModel.onItemClicked(element);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): element
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): null
    flag mapping end*/

}
