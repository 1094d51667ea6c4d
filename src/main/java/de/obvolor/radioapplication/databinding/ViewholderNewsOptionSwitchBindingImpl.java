/*
 * Binds a news option switch row. The switch's checked state follows the option's active LiveData,
 * and a click hands the current option to the view model. Setters and LiveData changes set dirty
 * bits and request a rebind. executeBindings reads the bits once, re-registers the observer for
 * the current option's LiveData and pushes the unboxed value to the switch. Observation slot 0 is
 * the only watched field, and the click listener is created in the constructor and attached on the
 * first full binding.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.generated.callback.OnClickListener;

public class ViewholderNewsOptionSwitchBindingImpl extends ViewholderNewsOptionSwitchBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Gives tv_title slot 2 in the mapped views array, so it can be handed to the base constructor
    // even though no expression writes to it.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Assigned once in the constructor with source id 1 and this binding as target, then reused on
   * every full refresh.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  // runtime flags
  private long mDirtyFlags = -1L;

  public ViewholderNewsOptionSwitchBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are collected: the root at 0, the switch at 1 and the title at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewholderNewsOptionSwitchBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The 1 reserves one observable slot, which executeBindings uses for the option's active
    // LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.switch1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback20 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is the full-refresh bit. The others are 0x1 for a LiveData emission, 0x2 for a
            // new option and 0x4 for a new view model.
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
    // Unknown ids return false and change nothing.
    if (13 == variableId) {
      setSettingsSwitch((de.obvolor.domain.model.NewsCenterOptionSwitch) variable);
    }
    else if (19 == variableId) {
      setViewModel((de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettingsSwitch(@Nullable de.obvolor.domain.model.NewsCenterOptionSwitch SettingsSwitch) {

    this.mSettingsSwitch = SettingsSwitch;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsViewModel ViewModel) {

    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered in executeBindings, so a change reported for it comes from
        // the option's active LiveData.
        return onChangeSettingsSwitchActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSettingsSwitchActive(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsSwitchActive, int fieldId) {
    // Only field id 0 counts as a change. Returning true after setting 0x1 makes the next pass
    // refresh the switch, e.g. the LiveData going from false to true checks it.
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
    androidx.lifecycle.LiveData<java.lang.Boolean> settingsSwitchActive = null;
    boolean settingsSwitchActiveGetValue = false;
    de.obvolor.domain.model.NewsCenterOptionSwitch settingsSwitch = mSettingsSwitch;
    de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsViewModel viewModel = mViewModel;

    // 0xb combines the LiveData, option and full-refresh bits. A view model change alone (0x4)
    // skips this block, since the switch state does not depend on it.
    long dirtyFlagsForView = dirtyFlags & 0xbL;
    if (dirtyFlagsForView != 0) {

      if (settingsSwitch != null) {
        // read settingsSwitch.active
        settingsSwitchActive = settingsSwitch.isActive();
      }
      // Runs even when the option or its LiveData is null, so moving to a null option drops the
      // observer on the old LiveData instead of leaving it attached.
      updateLiveDataRegistration(0, settingsSwitchActive);


      // safeUnbox turns a LiveData holding null into false, so an unset value shows an unchecked
      // switch.
      if (settingsSwitchActive != null) {
        // read settingsSwitch.active.getValue()
        settingsSwitchActiveGetValue = ViewDataBinding.safeUnbox(settingsSwitchActive.getValue());
      }
    }
    if (dirtyFlagsForView != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, settingsSwitchActiveGetValue);
    }
    // The click listener is attached only on a full refresh; later setter calls leave it in place.
    if ((dirtyFlags & 0x8L) != 0) {

      this.switch1.setOnClickListener(mCallback20);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // settingsSwitch
    de.obvolor.domain.model.NewsCenterOptionSwitch settingsSwitch = mSettingsSwitch;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsViewModel viewModel = mViewModel;



    // Option and view model are read at click time, so the latest values are used. With no view
    // model the click is ignored, while a null option is still passed on.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.onItemClicked(settingsSwitch);
    }
  }
}
