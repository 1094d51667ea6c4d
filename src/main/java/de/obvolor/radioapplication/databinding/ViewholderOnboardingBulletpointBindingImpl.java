/*
 * Binds one text value to the onboarding bullet point's description view. setText records the
 * value, sets a dirty bit and requests a rebind, and executeBindings writes it to the view. The
 * description view is the layout root itself. No values are observed, so the text changes only
 * after setText or invalidateAll.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewholderOnboardingBulletpointBindingImpl extends ViewholderOnboardingBulletpointBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // runtime flags
  private long mDirtyFlags = -1L;

  public ViewholderOnboardingBulletpointBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one view is mapped, and index 0 is the root, which is the description TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewholderOnboardingBulletpointBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.description.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 marks a full refresh and 0x1 a new text. Both lie in the 0x3 mask, so either one
            // rewrites the text.
            mDirtyFlags = 0x2L;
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
    // Any other id returns false without storing anything.
    if (16 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {

    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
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
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;

    // Example: right after construction the flags are 0x2, so the first pass writes the text even
    // while it is still null.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, text);
    }
  }
}
