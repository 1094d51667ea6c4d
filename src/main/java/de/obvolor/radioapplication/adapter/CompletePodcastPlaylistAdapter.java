/*
 * Shows one podcast playlist as a single scrolling list: a header row, then one row per episode,
 * then one row per action button. Positions map to these sections by offset, so episode i sits at
 * position i+1 and button j at episodes.size()+1+j. getItemViewType returns a layout resource id,
 * which onCreateViewHolder inflates directly and onBindViewHolder uses to choose the render method
 * and the index conversion. Both lists are read from the playlist once, in the constructor.
 */
package de.obvolor.radioapplication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.adapter.holders.CompletePodcastButtonHolder;
import de.obvolor.radioapplication.adapter.holders.CompletePodcastsHeaderHolder;
import de.obvolor.radioapplication.adapter.holders.MediaHolder;
import de.obvolor.radioapplication.model_interfaces.IButton;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;

import java.util.List;

public class CompletePodcastPlaylistAdapter extends RecyclerView.Adapter {

    private final List<IMedia> mPodcastListElements;
    private final List<IButton> mButtonListElements;
    private final IPodcastPlaylist mPodcastPlaylist;

    public CompletePodcastPlaylistAdapter(IPodcastPlaylist podcastPlaylist) {
        mPodcastPlaylist = podcastPlaylist;
        mPodcastListElements = mPodcastPlaylist.getPodcastEpisodes();
        mButtonListElements = mPodcastPlaylist.getActionButtons();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (getItemCount() == 0) return null;

        // The view type is itself a layout id, so it can be inflated without a lookup.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.view_complete_podcastlist_header:
                return new CompletePodcastsHeaderHolder(view);
            case R.layout.view_complete_podcastlist_button_element_light:
            case R.layout.view_complete_podcastlist_button_element_stationcolor:
                return new CompletePodcastButtonHolder(view);
            case R.layout.view_complete_podcastlist_text_element:
                return new MediaHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int currentType = getItemViewType(position);
        switch (currentType) {
            case R.layout.view_complete_podcastlist_header:
                renderHeader((CompletePodcastsHeaderHolder) holder);
                break;
            case R.layout.view_complete_podcastlist_button_element_light:
            case R.layout.view_complete_podcastlist_button_element_stationcolor:
                // Removes the header and episode rows from the position; with 3 episodes, position
                // 4 becomes button 0 and position 5 becomes button 1.
                renderButtonElement((CompletePodcastButtonHolder) holder, position - mPodcastListElements.size() - 1);
                break;
            case R.layout.view_complete_podcastlist_text_element:
                // Skips the header slot, so position 1 is episode 0.
                renderTextElement((MediaHolder) holder, position - 1);
                break;
        }
    }

    private void renderTextElement(MediaHolder holder, int position) {
        IMedia media = mPodcastListElements.get(position);
        holder.setMedia(media, "CompletePodcastlist");
    }

    private void renderHeader(CompletePodcastsHeaderHolder holder) {
        // Without a rectangular image the header receives an empty URL string.
        String headerImageUrl = mPodcastPlaylist.getImageRectangle() != null ? mPodcastPlaylist.getImageRectangle().getUrl() : "";
        holder.setHeader(headerImageUrl);
    }

    private void renderButtonElement(CompletePodcastButtonHolder holder, int position) {
        // With a single button, index 0 is both first and last, so both flags are true.
        boolean isFirstElement = (position == 0);
        boolean isLastElement = (position == (mButtonListElements.size() - 1));
        holder.setButton(mButtonListElements.get(position), isFirstElement, isLastElement);
    }


    @Override
    public int getItemCount() {
        // With 3 episodes and 2 buttons this gives 6 rows: positions 0 to 5.
        return mPodcastListElements.size() + mButtonListElements.size() + 1;
        // + 1 for Header
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, positions 1 to episodes.size() are episodes, and every later
        // position is a button.
        if (position == 0) return R.layout.view_complete_podcastlist_header;
        else if (position > 0 && position <= mPodcastListElements.size()) return R.layout.view_complete_podcastlist_text_element;
        else {
            // A button with no tint, or with the exact tint "Senderfarben", gets the
            // station-colour layout. Any other tint gets the light layout, and equals makes the
            // check case-sensitive.
            IButton currentButton = mButtonListElements.get(position - mPodcastListElements.size() - 1);
            if (currentButton.getColorTint() == null)
                return R.layout.view_complete_podcastlist_button_element_stationcolor;
            else
                return currentButton.getColorTint().equals("Senderfarben") ? R.layout.view_complete_podcastlist_button_element_stationcolor
                        : R.layout.view_complete_podcastlist_button_element_light;
        }
    }
}
