/*
 * Keeps the advertisement screen's views in step with an AdvertisementViewModel: an image with a
 * square or wide fallback drawable, a title, a subheader, and a button whose clicks go to the view
 * model. Setting the view model, or a change in one of its six LiveData values, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the LiveData whose masks are hit, registers them again in slots 0 to 5, and
 * pushes the values to the views. The slot number used in executeBindings must match the case in
 * onFieldChange and the bit its handler sets.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obvolor.radioapplication.BR;
import de.obvolor.radioapplication.R;

/**
 * Implements the click Listener so that mCallback2, built around this binding, can hand button
 * clicks to _internalCallbackOnClick.
 */
public class FragmentAdvertisementBindingImpl extends FragmentAdvertisementBinding implements de.obvolor.radioapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar is located by view id, at bindings index 5; the views at indices 0 to 4 are
     * the tagged ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button is held only here, not in the base class, so only this class sets its text,
     * visibility and click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * Created once in the constructor and reused for every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an array of 6 views, with index 0 as the
        // root layout and index 5 as the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of LiveData slots (0 to 5) used with updateLiveDataRegistration;
        // the 6 given to mapBindings counts views.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that marked these views for lookup, now that each one is held in a
        // field.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSubheader.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the views would stay unbound until the view
        // model or a LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every stored-flag mask tested in executeBindings (0xff, 0xd1,
                // 0xc6, 0xc8, 0xe0, 0xc2) and is the only bit that attaches the click listener, so
                // one full pass refreshes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled, by routing it to setViewModel; any other id returns
        // false and leaves state untouched, and a value of the wrong type fails the cast.
        if (19 == variableId) {
            setViewModel((de.obvolor.radioapplication.features.pages.advertisement.AdvertisementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.advertisement.AdvertisementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every value mask (0xd1, 0xc6, 0xc8, 0xe0, 0xc2) includes 0x40, so a new view model,
            // or null, makes the next bind re-read and re-register all six LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 imageIsSquare, 1
        // buttonText, 2 url, 3 subHeader, 4 imageUrl, 5 title; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetImageIsSquare((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetImageIsSquare(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetImageIsSquare, int fieldId) {
        // A LiveData change arrives as BR._all; only then is the bit set and true returned, which
        // lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is picked up by mask 0xc2 for the button text and by mask 0xc6 for its visibility.
     */
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0xc6, so a url change re-evaluates the button's visibility but never
     * rewrites its text.
     */
    private boolean onChangeViewModelUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is covered by mask 0xc8, which refreshes both the subheader text and its visibility.
     */
    private boolean onChangeViewModelSubHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is covered by mask 0xd1, so the image is reloaded together with its fallback.
     */
    private boolean onChangeViewModelGetImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is covered by mask 0xe0, which updates only the title text.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving while
        // views update sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonText1 = null;
        de.obvolor.radioapplication.features.pages.advertisement.AdvertisementViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelGetImageIsSquareGetValue = null;
        boolean viewModelGetImageIsSquareGetValueInt0 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrl1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetImageUrl = null;
        java.lang.String viewModelGetImageUrl1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubHeader = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetImageIsSquare2 = null;
        boolean viewModelButtonTextGetValueInt0 = false;
        boolean viewModelButtonTextGetValueInt0JavaLangObjectNull = false;
        boolean viewModelUrlGetValueInt0JavaLangObjectNull = false;
        boolean viewModelSubHeaderGetValueJavaLangObjectNull = false;
        boolean viewModelUrlGetValueInt0 = false;
        android.graphics.drawable.Drawable viewModelGetImageIsSquareGetValueViewAndroidX0ImageLivedataImageIsSquare = null;
        java.lang.String viewModelTitle2 = null;
        java.lang.String viewModelSubHeader1 = null;

        // 0xff covers the eight stored flags; bits from 0x100 up are only ever added to the local
        // copy during this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd1 is 0x80, 0x40, imageUrl 0x10 and imageIsSquare 0x1; the URL and the fallback
            // are rebuilt together because setImageFromUrl takes both.
            if ((dirtyFlags & 0xd1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImageIsSquare()
                        viewModelGetImageIsSquare2 = viewModel.getImageIsSquare();
                        // read viewModel.getImageUrl()
                        viewModelGetImageUrl = viewModel.getImageUrl();
                    }
                    // Registration runs on every pass through this block and replaces what each
                    // slot held, so the LiveData of a new view model is observed in place of the
                    // old one.
                    updateLiveDataRegistration(0, viewModelGetImageIsSquare2);
                    updateLiveDataRegistration(4, viewModelGetImageUrl);


                    // A null LiveData or null value unboxes to false, so an unknown squareness
                    // picks fallback_2x1; the drawable is fetched from ivImage's context on each
                    // pass.
                    if (viewModelGetImageIsSquare2 != null) {
                        // read viewModel.getImageIsSquare().getValue()
                        viewModelGetImageIsSquareGetValue = viewModelGetImageIsSquare2.getValue();
                    }
                    if (viewModelGetImageUrl != null) {
                        // read viewModel.getImageUrl().getValue()
                        viewModelGetImageUrl1 = viewModelGetImageUrl.getValue();
                    }


                    // read safeUnbox(viewModel.getImageIsSquare().getValue())
                    viewModelGetImageIsSquareGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetImageIsSquareGetValue);
                if((dirtyFlags & 0xd1L) != 0) {
                    if(viewModelGetImageIsSquareGetValueInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read safeUnbox(viewModel.getImageIsSquare().getValue()) ? @drawable/fallback_1x1:@drawable/fallback_2x1
                    viewModelGetImageIsSquareGetValueViewAndroidX0ImageLivedataImageIsSquare = (viewModelGetImageIsSquareGetValueInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.fallback_1x1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.fallback_2x1));
            }
            // 0xc6 is 0x80, 0x40, url 0x4 and buttonText 0x2; visibility depends on both values,
            // so a url change also re-reads the button text.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonText()
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.getButtonText().getValue()
                        viewModelButtonText1 = viewModelButtonText.getValue();
                    }


                    // read viewModel.getButtonText().getValue() == null
                    viewModelButtonTextGetValueInt0JavaLangObjectNull = (viewModelButtonText1) == (null);
                // A non-null button text sets 0x400 in the local flags, and that bit alone lets
                // the url block below run; a null text leaves the url unread.
                if((dirtyFlags & 0xc6L) != 0) {
                    if(viewModelButtonTextGetValueInt0JavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc6L) != 0) {

                        // read safeUnbox(viewModel.getButtonText().getValue() == null)
                        viewModelButtonTextGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonTextGetValueInt0JavaLangObjectNull);
                }
            }
            // 0xc8 refreshes the subheader value and its null check together.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubHeader()
                        viewModelSubHeader = viewModel.getSubHeader();
                    }
                    updateLiveDataRegistration(3, viewModelSubHeader);


                    if (viewModelSubHeader != null) {
                        // read viewModel.getSubHeader().getValue()
                        viewModelSubHeader1 = viewModelSubHeader.getValue();
                    }


                    // read viewModel.getSubHeader().getValue() == null
                    viewModelSubHeaderGetValueJavaLangObjectNull = (viewModelSubHeader1) == (null);
            }
            // 0xe0 needs only the full-invalidate, view-model and title bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(5, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitle2 = viewModelTitle1.getValue();
                    }
            }
        }
        // Example: url changes (0x4) while the button text is "More"; 0xc6 is hit, the text is
        // non-null so 0x400 is set, the url is re-read, and a null url makes the hide value true.
        // With a null text, slot 2 is not registered on this pass.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUrl()
                    viewModelUrl = viewModel.getUrl();
                }
                updateLiveDataRegistration(2, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.getUrl().getValue()
                    viewModelUrl1 = viewModelUrl.getValue();
                }


                // read viewModel.getUrl().getValue() == null
                viewModelUrlGetValueInt0JavaLangObjectNull = (viewModelUrl1) == (null);
        }
        // Hide value for the button: true when the button text is null, otherwise whether the url
        // is null.
        if ((dirtyFlags & 0xc6L) != 0) {

                // read safeUnbox(viewModel.getButtonText().getValue() == null) ? true : safeUnbox(viewModel.getUrl().getValue() == null)
                viewModelUrlGetValueInt0 = (viewModelButtonTextGetValueInt0) ? (viewModelButtonTextGetValueInt0) : (androidx.databinding.ViewDataBinding.safeUnbox(viewModelUrlGetValueInt0JavaLangObjectNull));
        }

        // Uses the same 0xd1 mask that recomputed both arguments, so the URL and the fallback
        // always come from one pass.
        if ((dirtyFlags & 0xd1L) != 0) {

            de.obvolor.radioapplication.utils.ExtensionsKt.setImageFromUrl(this.ivImage, viewModelGetImageUrl1, viewModelGetImageIsSquareGetValueViewAndroidX0ImageLivedataImageIsSquare);
        }
        // The listener object never changes, so it is attached only on a full invalidate, which
        // the constructor triggers once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses 0xc2 rather than 0xc6, so a url change alone does not rewrite the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelButtonText1);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.mboundView4, viewModelUrlGetValueInt0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setText accepts a null subheader; the next call receives true exactly when the
            // subheader is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubheader, viewModelSubHeader1);
            de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.tvSubheader, viewModelSubHeaderGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle2);
        }
    }
    /**
     * Runs for mCallback2's source id 1 and reads mViewModel at click time, so a later
     * setViewModel takes effect without attaching the listener again; with no view model the click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        de.obvolor.radioapplication.features.pages.advertisement.AdvertisementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageIsSquare
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel.subHeader
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.imageIsSquare.getValue()) ? @drawable/fallback_1x1 : @drawable/fallback_2x1
        flag 9 (0x200L): safeUnbox(viewModel.imageIsSquare.getValue()) ? @drawable/fallback_1x1 : @drawable/fallback_2x1
        flag 10 (0x400L): viewModel.buttonText.getValue() == null ? true : viewModel.url.getValue() == null
        flag 11 (0x800L): viewModel.buttonText.getValue() == null ? true : viewModel.url.getValue() == null
    flag mapping end*/
}
