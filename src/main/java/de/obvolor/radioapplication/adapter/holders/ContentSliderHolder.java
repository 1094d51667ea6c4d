/*
 * Binds a content slider section: headline and intro texts above a horizontally scrolling child
 * list. The list's items are built by a new ContentListAdapter from the slider's elements, layout
 * and show flags. The constructor looks up the child views once, and each setContentSlider call
 * replaces the list's layout manager and adapter.
 */
package de.obvolor.radioapplication.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.adapter.ContentListAdapter;
import de.obvolor.radioapplication.model_interfaces.IContentSlider;

public class ContentSliderHolder extends RecyclerView.ViewHolder {

    private final TextView mTitleView;
    private final TextView mIntroView;
    private final RecyclerView mMedialist;
    private final View mItemView;

    public ContentSliderHolder(final View itemView) {
        super(itemView);

        mItemView = itemView;
        mTitleView = mItemView.findViewById(R.id.title);
        mIntroView = mItemView.findViewById(R.id.intro);
        mMedialist = mItemView.findViewById(R.id.media_list);
    }

    public void setContentSlider(final IContentSlider contentSlider) {

        final Context context = mItemView.getContext();
        mMedialist.setFocusable(false);
        mTitleView.setText(contentSlider.getTextHeadline());

        mIntroView.setText(contentSlider.getTextIntro());

        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size, so it can skip a full re-layout on such changes.
        mMedialist.setHasFixedSize(true);
        mMedialist.setLayoutManager( new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A fresh adapter is built on every bind, so the child list always reflects the slider
        // passed in this call.
        mMedialist.setAdapter(new ContentListAdapter(contentSlider.getSliderElement(), contentSlider.getLayout(), contentSlider.getShowHeadline(), contentSlider.getShowIntro()));
    }
}
