/*
 * Binds an external content card with an optional wide image, headline and intro. A tap opens
 * nothing directly; it passes the card's link and remote id to the hosting fragment's
 * checkForInternalLink.
 */
package de.obvolor.radioapplication.adapter.holders;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.fragments.BaseFragment;
import de.obvolor.radioapplication.model_interfaces.IExternalContent;

/**
 * An external content card whose link is handled by the page fragment that shows it.
 */
public class ExternalContentHolder extends RecyclerView.ViewHolder {

    private final SimpleDraweeView mMediaImageView;
    private final TextView mTitleView;
    private final TextView mIntroView;
    private final View mItemView;

    public ExternalContentHolder(final View itemView) {
        super(itemView);

        mItemView = itemView;
        mMediaImageView = mItemView.findViewById(R.id.media_image);
        mTitleView = mItemView.findViewById(R.id.title);
        mIntroView = mItemView.findViewById(R.id.intro);
    }

    public void setExternalContent(final IExternalContent externalContent, final boolean showImage) {

        final FragmentActivity fragmentActivity = (FragmentActivity) mItemView.getContext();

        if (showImage) {
            // Loaded only when showImage is true; a missing rectangle image yields an empty
            // string.
            mMediaImageView.setImageURI(externalContent.getImageRectangle() != null ? externalContent.getImageRectangle().getUrl() : "");
        }

        mTitleView.setText(externalContent.getTextHeadline());
        mIntroView.setText(externalContent.getTextIntro());

        mItemView.setOnClickListener(new View.OnClickListener() {
            // FragmentManager.findFragment returns the fragment whose view contains the tapped
            // view and throws IllegalStateException when there is none. That fragment must be a
            // BaseFragment for the cast to succeed.
            @Override
            public void onClick(View view) {
                ((BaseFragment) FragmentManager.findFragment(view))
                        .checkForInternalLink(externalContent.getLink(), externalContent.getRemoteId(), "");
            }
        });
    }
}
