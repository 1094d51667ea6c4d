/*
 * Binds the title LiveData of HomeViewModel to the toolbar title text of the catalogue layout; the
 * other views are only looked up. setViewModel, or a title change, sets a dirty bit and requests a
 * rebind. executeBindings then clears the bits, re-reads the title, registers it in slot 0 so that
 * onFieldChange hears later updates, and writes it to toolbarTitle. The bits in use are 0x1 for a
 * title change, 0x2 for a replaced view model and 0x4 for a full invalidate.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obvolor.radioapplication.BR;
import de.obvolor.radioapplication.R;

public class FragmentCatalogueBindingImpl extends FragmentCatalogueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, host frame and bottom navigation are found by id at bindings indices 2 to
        // 4; the root at index 0 and toolbarTitle at index 1 are tagged views.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.navigation_host_fragment, 3);
        sViewsWithIds.put(R.id.bottomNavigationView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot is enough because only the title is observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Without this first full bind, the title would stay empty until the view model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4 alone; since 0x4 is in mask 0x7, the next pass rebinds
                // the title.
                mDirtyFlags = 0x4L;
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
        // Only id 19 maps to setViewModel; any other id returns false and changes nothing.
        if (19 == variableId) {
            setViewModel((de.obvolor.radioapplication.features.pages.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so the new view model's title LiveData is fetched and
            // registered on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData registered in executeBindings; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetTitle, int fieldId) {
        // Only a BR._all change marks the title dirty and returns true, which schedules a rebind.
        if (fieldId == BR._all) {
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
        // Taking the flags and clearing them under the lock keeps an update that arrives mid-bind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        de.obvolor.radioapplication.features.pages.home.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelGetTitleGetValue = null;

        // Any of the three bits re-reads the title. Example: setViewModel sets 0x2, and 0x2 & 0x7
        // is non-zero, so the title is fetched; with a null view model it stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelGetTitleGetValue = viewModelTitle.getValue();
                }
        }
        // Same mask as the read, so the text is written exactly when the value was re-read,
        // including null when no view model is set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelGetTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitle()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
