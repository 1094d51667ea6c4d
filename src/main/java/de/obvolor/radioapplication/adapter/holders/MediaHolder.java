/*
 * Binds a media card used in several lists. The caller's source string chooses which image variant
 * to show and whether to touch the now-playing animation. A tap on the item that is playing closes
 * the activity with a slide-down transition, and a tap on any other item starts it through
 * PlayerManager. The now-playing remote id is read from RadioSharedPreferencesModel once per bind.
 */
package de.obvolor.radioapplication.adapter.holders;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.PlayerManager;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;

import java.util.Objects;

public class MediaHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "MediaHolder";

    private final SimpleDraweeView mMedia_image_view;
    private final TextView mTitleView;
    private final TextView mIntroView;
    private final View mItemView;

    public MediaHolder(final View itemView) {
        super(itemView);
        mItemView = itemView;
        mMedia_image_view = mItemView.findViewById(R.id.media_image);
        mTitleView = mItemView.findViewById(R.id.title);
        mIntroView = mItemView.findViewById(R.id.intro);
    }

    public void setMedia(final IMedia media, final String source) {
        final Context context = mItemView.getContext();
        // The item view's context must be a FragmentActivity; the cast runs on every bind.
        final FragmentActivity fragmentActivity = (FragmentActivity) context;
        // Captured at bind time, so the click and the animation both compare against the id stored
        // when the card was bound.
        final String remoteIdNowPlaying = RadioSharedPreferencesModel.getInstance().getRemoteId(Objects.requireNonNull(context).getApplicationContext());

        // "PodcastPlaylist", "Medialist" and "Menulist" show the rectangle image, and
        // "Historylist" shows the square one. Any other source leaves the image view unchanged,
        // and a null source throws NullPointerException.
        switch (source) {
            case "PodcastPlaylist":
            case "Medialist":
            case "Menulist":
                mMedia_image_view.setImageURI(media.getImageRectangle() != null ? media.getImageRectangle().getUrl() : "");
                break;
            case "Historylist":
                mMedia_image_view.setImageURI(media.getImageSquare() != null ? media.getImageSquare().getUrl() : "");
                break;
        }
        mTitleView.setText(media.getTextHeadline());
        mIntroView.setText(media.getTextIntro());

        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getRemoteId must not return null, because equals is called on it.
                if (media.getRemoteId().equals(remoteIdNowPlaying)) {
                    fragmentActivity.finish();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        fragmentActivity.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
                    }
                } else {
                    PlayerManager.getInstance().initPlayer(context, media, true);
                }
            }
        });

        // show animation if element is in nowPlaying state

        if (media.getRemoteId().equals(remoteIdNowPlaying) && !source.equals("CompletePodcastlist")) {
            // With the source "CompletePodcastlist" neither branch runs, so the animation view
            // keeps the visibility it already had. For any other source the animation view is
            // shown only for the playing item.
            mItemView.findViewById(R.id.animation_view).setVisibility(View.VISIBLE);
        } else if (!source.equals("CompletePodcastlist")) {
            mItemView.findViewById(R.id.animation_view).setVisibility(View.GONE);
        }
    }
}
