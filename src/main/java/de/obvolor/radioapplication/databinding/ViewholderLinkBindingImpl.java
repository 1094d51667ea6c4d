/*
 * Implements the link button binding. Each setter stores its value, marks a dirty bit and requests
 * a rebind, and executeBindings later copies only the changed values onto the button. Text goes to
 * the button label and the color tint goes through colorStyle, while the element and view model
 * are never drawn and are read only when the button is clicked. One click listener, built in the
 * constructor and attached on the first full binding, forwards clicks to _internalCallbackOnClick,
 * which hands the current element to the view model. The dirty bits are read and written under
 * synchronized blocks, so setters and the binding pass can interleave without losing bits.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.obvolor.radioapplication.generated.callback.OnClickListener;

public class ViewholderLinkBindingImpl extends ViewholderLinkBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Built once with source id 1 and this binding as its target, then reused, so the same listener
   * object stays on the button.
   */
  @NonNull
  private final View.OnClickListener mCallback27;

  // runtime flags
  private long mDirtyFlags = -1L;

  public ViewholderLinkBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are collected from the layout: index 0 is the root ConstraintLayout and index 1 is
    // the button, with no includes and no extra id mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewholderLinkBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        );
    // Tags are cleared after the views are mapped, and setRootTag links the root back to this
    // binding so a later bind on the same view can find it.
    this.btnAction.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new OnClickListener(this, 1);
    // Marks everything dirty so the first pass sets the listener, text and tint even when no
    // setter has been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 is the full-refresh bit and appears in both masks in executeBindings; it also
            // gates attaching the click listener. Bits 0x1, 0x2, 0x4 and 0x8 belong to element,
            // view model, color tint and text.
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
    // Any id not listed leaves the binding untouched and returns false, so the caller learns the
    // variable does not belong to this layout.
    if (2 == variableId) {
      setElement((de.obvolor.domain.model.PageElement.ButtonLinK) variable);
    }
    else if (19 == variableId) {
      setViewModel((de.obvolor.radioapplication.features.pages.content.ContentViewModel) variable);
    }
    else if (1 == variableId) {
      setColorTint((de.obvolor.domain.model.PageElement.ColorTint) variable);
    }
    else if (16 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setElement(@Nullable de.obvolor.domain.model.PageElement.ButtonLinK Element) {

    this.mElement = Element;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id (2) that setVariable routes to this setter, so observers and setVariable
    // agree on the property.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.content.ContentViewModel ViewModel) {

    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setColorTint(@Nullable de.obvolor.domain.model.PageElement.ColorTint ColorTint) {

    this.mColorTint = ColorTint;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {

    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
    // Taking and zeroing the flags under the lock means a setter running during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.obvolor.domain.model.PageElement.ButtonLinK element = mElement;
    de.obvolor.radioapplication.features.pages.content.ContentViewModel viewModel = mViewModel;
    de.obvolor.domain.model.PageElement.ColorTint colorTint = mColorTint;
    java.lang.String text = mText;

    // Example: after only setColorTint the flags are 0x4; 0x4 & 0x14 is non-zero so colorStyle
    // runs, while 0x4 & 0x18 is zero so the label is left alone. After invalidateAll, 0x10 passes
    // both masks.
    long dirtyFlagsForView = dirtyFlags & 0x14L;
    long dirtyFlagsForText = dirtyFlags & 0x18L;

        // The listener is attached only on a full refresh; later setter calls never reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAction.setOnClickListener(mCallback27);
        }
        if ((dirtyFlagsForText) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, text);
        }
        if ((dirtyFlagsForView) != 0) {

            de.obvolor.radioapplication.utils.ExtensionsKt.colorStyle(this.btnAction, colorTint);
        }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // element
    de.obvolor.domain.model.PageElement.ButtonLinK element = mElement;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    de.obvolor.radioapplication.features.pages.content.ContentViewModel viewModel = mViewModel;



    // Element and view model are read at click time, so a click always uses the values set now.
    // With no view model the click does nothing, while a null element is still passed on.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onItemClicked(element);
    }
  }
}
