/*
 * Binds one square slider item. The media element's image, title and subtitle fill the views, a
 * Lottie indicator shows only while the player's current item has the media's uid, and a tap on
 * the row is passed to the content view model. Setters record a dirty bit and request a rebind.
 * executeBindings clears the bits and updates only the groups they select. The player's
 * playable-item LiveData is observed in slot 0, so a new playing item refreshes the indicator
 * without a setter call.
 */
package de.obvolor.radioapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import de.obvolor.radioapplication.R;

/**
 * Acts as the Listener for its own click callback, so clicks end up in _internalCallbackOnClick.
 */
public class ViewholderElementSliderSquareBindingImpl extends ViewholderElementSliderSquareBinding implements de.obvolor.radioapplication.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no views located only by id. mapBindings
     * therefore finds all five views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1 and attached to the root during the first
     * full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ViewholderElementSliderSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views; the private constructor picks them by index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderElementSliderSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 matches the one LiveData slot. bindings[0] is the root
        // ConstraintLayout and stays in this class.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout's binding tags from the mapped views. setRootTag then links the root
        // view back to this binding.
        this.imagePlayings.setTag(null);
        this.imageRectangle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvIntro.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new de.obvolor.radioapplication.generated.callback.OnClickListener(this, 1);
        // Requests the initial full bind, so the views are filled and the listener is attached
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x10 is enough: masks 0x1b, 0x12 and 0x10 all include it, so
                // every view group refreshes. It also overwrites the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4, which no view update in
            // executeBindings covers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false. A value of the wrong type fails the unchecked cast with ClassCastException.
        if (5 == variableId) {
            setMedia((de.obvolor.domain.model.PageElement.Media) variable);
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

    public void setMedia(@Nullable de.obvolor.domain.model.PageElement.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // 0x2 is in both mask 0x1b (indicator) and mask 0x12 (image and texts), so a new media
            // refreshes both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable de.obvolor.radioapplication.features.pages.content.ContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new view model updates nothing on
            // screen. Clicks read mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setPlayer(@Nullable de.jalriro.library.player.DmhPlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // 0x8 re-runs only the indicator block, which also re-registers slot 0 on the new
            // player's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. A true return makes the base class schedule a
                // new binding pass.
                return onChangePlayerInfoPlayableItem((androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerInfoPlayableItem(androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem> PlayerInfoPlayableItem, int fieldId) {
        // Only fieldId 0 sets the playable-item bit. Anything else is ignored and returns false.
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
            // Snapshot and reset happen under the lock, so changes made while this pass runs set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideImage = false;
        de.obvolor.domain.model.PageElement.Media media = mMedia;
        boolean textEmptyHeadline = false;
        boolean textEmptyDesc = false;
        de.obvolor.radioapplication.features.pages.content.ContentViewModel viewModel = mViewModel;
        de.jalriro.library.player.model.PlayableItem playerInfoPlayableItemGetValue = null;
        java.lang.String playerInfoPlayableItemGetValueId = null;
        java.lang.String mediaGetUid = null;
        java.lang.String headlineGet = null;
        de.jalriro.library.player.DmhPlayer player = mPlayer;
        java.lang.String descGet = null;
        java.lang.String mediaGetImage = null;
        de.jalriro.library.player.DmhPlayer.Info playerInfo = null;
        androidx.lifecycle.LiveData<de.jalriro.library.player.model.PlayableItem> playerInfoPlayableItem = null;


        // Entered for playable-item, media, player or full-refresh bits. Each null link in the
        // chain from player to info to LiveData to value leaves the item id null.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (media != null) {
                    // read media.uid
                    mediaGetUid = media.getUid();
                }


                if (player != null) {
                    // read player.info
                    playerInfo = player.getInfo();
                }


                if (playerInfo != null) {
                    // read player.info.playableItem
                    playerInfoPlayableItem = playerInfo.getPlayableItem();
                }
            // Registration runs even for null, so a new player unhooks the old LiveData. Value
            // changes on the new one arrive through onFieldChange.
            updateLiveDataRegistration(0, playerInfoPlayableItem);

            if (playerInfoPlayableItem != null) {
                // read player.info.playableItem.getValue()
                playerInfoPlayableItemGetValue = playerInfoPlayableItem.getValue();
            }


                // Example: item id "42" and media uid "42" give hideImage false and the indicator
                // shows. Item id "42" with uid "7", or no current item, give true. The null test
                // prevents calling equals on null.
                if (playerInfoPlayableItemGetValue != null) {
                    // read player.info.playableItem.getValue().id
                    playerInfoPlayableItemGetValueId = playerInfoPlayableItemGetValue.getId();
                }


                // read !(player.info.playableItem.getValue().id.equals(media.uid))
                hideImage = !(playerInfoPlayableItemGetValueId != null && playerInfoPlayableItemGetValueId.equals(mediaGetUid));
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // Null media leaves image, title and subtitle null. isEmpty then reports true and
                // both text views are hidden.
                if (media != null) {
                    // read media.image
                    mediaGetImage = media.getImage();
                    // read media.title
                    headlineGet = media.getTitle();
                    // read media.subTitle
                    descGet = media.getSubTitle();
                }


                // read TextUtils.isEmpty(media.title)
                textEmptyHeadline = android.text.TextUtils.isEmpty(headlineGet);
                // read TextUtils.isEmpty(media.subTitle)
                textEmptyDesc = android.text.TextUtils.isEmpty(descGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Shows the indicator when hideImage is false and hides it when true.
            de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.imagePlayings, hideImage);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Same steps as the rectangular item, but the fallback drawable handed to
            // setImageFromUrl is fallback_1x1.
            de.obvolor.radioapplication.utils.ExtensionsKt.setImageFromUrl(this.imageRectangle, mediaGetImage, AppCompatResources.getDrawable(this.imageRectangle.getContext(), R.drawable.fallback_1x1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, headlineGet);
            de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.tvHeadline, textEmptyHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, descGet);
            de.obvolor.radioapplication.utils.ExtensionsKt.setGone(this.tvIntro, textEmptyDesc);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These settings use no variable, so they run only when 0x10 is set, once per
            // invalidateAll.
            this.mboundView0.setOnClickListener(mCallback10);
            this.tvHeadline.setSingleLine(true);
            de.obvolor.radioapplication.utils.ExtensionsKt.setLineRestriction(this.tvIntro, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // media
        de.obvolor.domain.model.PageElement.Media media = mMedia;
        // viewModel
        de.obvolor.radioapplication.features.pages.content.ContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set is dropped. With one set, the current media goes to
        // onItemClicked, even if null. sourceId is unused since only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked(media);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player.info.playableItem
        flag 1 (0x2L): media
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): player
        flag 4 (0x10L): null
    flag mapping end*/
}
