/*
 * Binds an editorial card with an optional wide image, headline and intro, and opens the editorial
 * page in the main container when tapped. The constructor looks up the views once. setEditorial
 * fills them and installs a click listener that keeps the editorial it was bound to.
 */
package de.obvolor.radioapplication.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.fragments.EditorialPageFragment;
import de.obvolor.radioapplication.model_interfaces.IEditorial;

import java.util.Objects;

public class EditorialHolder extends RecyclerView.ViewHolder {

    private final SimpleDraweeView mMediaImageView;
    private final TextView mTitleView;
    private final TextView mIntroView;
    private final View mItemView;

    public EditorialHolder(final View itemView) {
        super(itemView);

        mItemView = itemView;
        mMediaImageView = mItemView.findViewById(R.id.media_image);
        mTitleView = mItemView.findViewById(R.id.title);
        mIntroView = mItemView.findViewById(R.id.intro);
    }

    public void setEditorial(final IEditorial editorial, final boolean showImage) {

        final Context context = mItemView.getContext();

        // When showImage is false the image view is not touched; when it is true, a missing
        // rectangle image yields an empty string.
        if (showImage) {
            mMediaImageView.setImageURI(editorial.getImageRectangle() != null ? editorial.getImageRectangle().getUrl() : "");
        }

        mTitleView.setText(editorial.getTextHeadline());
        mIntroView.setText(editorial.getTextIntro());

        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String tag = editorial.getRemoteId();
                final EditorialPageFragment fragment = EditorialPageFragment.newInstance(editorial.getTextHeadline(), false, "", editorial.getRemoteId());
                // The item view's context must be a FragmentActivity, or the cast fails on tap.
                final FragmentTransaction transaction = Objects.requireNonNull(((FragmentActivity) context)).getSupportFragmentManager().beginTransaction();

                // Called before replace so that the slide animations apply both to opening the
                // page and to popping it with back.
                transaction.setCustomAnimations(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left,
                        R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right);
                transaction.replace(R.id.container, fragment, tag);
                // Tagging the fragment and the back stack entry with the remote id lets back
                // return to the list that showed this card.
                transaction.addToBackStack(tag).commit();
            }
        });
    }
}
