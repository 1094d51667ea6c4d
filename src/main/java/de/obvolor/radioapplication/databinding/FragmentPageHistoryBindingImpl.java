/*
 * Connects a HistoryViewModel to the history page by observing the view model's title and items
 * LiveData and writing their current values into the toolbar title and the recycler view. Changes
 * are recorded as bits in mDirtyFlags. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. setViewModel, the two LiveData change handlers and
 * invalidateAll each set a different bit. The title path and the items path each react to their
 * own bit, to a view model change and to a full invalidation.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obvolor.radioapplication.R;

/**
 * Binds HistoryViewModel title and items to the history page.
 */
public class FragmentPageHistoryBindingImpl extends FragmentPageHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression, so it is found by its id and stored at index 3 of
        // the bindings array.
        sViewsWithIds.put(R.id.history_toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root ConstraintLayout, 1 the title
        // TextView, 2 the RecyclerView and 3 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one per observed LiveData: slot 0 for the title and slot
        // 1 for the items.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag values are cleared on each bound view once the views have been collected.
        this.mboundView0.setTag(null);
        this.historyRecyclerview.setTag(null);
        this.historyToolbarTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and both masks used in executeBindings include
                // it (0xd for the title, 0xe for the items), so one pass updates both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this binding uses for its viewModel variable; any other id is left unset
        // and reported with false.
        if (19 == variableId) {
            setViewModel((de.obvolor.radioapplication.features.pages.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass re-read
            // the title and the items and move both LiveData registrations to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                // These slot numbers match the ones passed to updateLiveDataRegistration in
                // executeBindings; an unknown slot returns false and schedules no rebind.
                return onChangeViewModelGetItems((androidx.lifecycle.LiveData<java.util.List<de.obvolor.domain.model.PageElement.MediaHistory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Bit 0x1 matches mask 0xd but not 0xe, so only the
        // title is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetItems(androidx.lifecycle.LiveData<java.util.List<de.obvolor.domain.model.PageElement.MediaHistory>> ViewModelGetItems, int fieldId) {
        // Bit 0x2 matches 0xe but not 0xd, so a change to the items refreshes only the recycler
        // view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        de.obvolor.radioapplication.features.pages.history.HistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetTitle = null;
        androidx.lifecycle.LiveData<java.util.List<de.obvolor.domain.model.PageElement.MediaHistory>> viewModelGetItems = null;
        java.util.List<de.obvolor.domain.model.PageElement.MediaHistory> viewModelGetItemsGetValue = null;
        java.lang.String viewModelGetTitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelGetTitle = viewModel.getTitle();
                    }
                    // With a null view model this passes null, which drops any earlier observation
                    // on slot 0.
                    updateLiveDataRegistration(0, viewModelGetTitle);


                    if (viewModelGetTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelGetTitleGetValue = viewModelGetTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelGetItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(1, viewModelGetItems);


                    if (viewModelGetItems != null) {
                        // read viewModel.items.getValue()
                        viewModelGetItemsGetValue = viewModelGetItems.getValue();
                    }
            }
        }
        // Example: after a title change dirtyFlags is 0x1. Since 0x1 & 0xe is 0, this block is
        // skipped, while 0x1 & 0xd is 1, so the title below is set.
        if ((dirtyFlags & 0xeL) != 0) {

            // The list is null here whenever the view model, its items LiveData or that LiveData's
            // value is null.
            de.obvolor.radioapplication.utils.ExtensionsKt.setHistory(this.historyRecyclerview, viewModelGetItemsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null under the same conditions, this time for the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyToolbarTitle, viewModelGetTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
