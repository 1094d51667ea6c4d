/*
 * Shows a list of media items as horizontal-scroll cards, one per item, all bound through
 * MediaHolder. A position is used directly as the list index. Each item is bound with the label
 * "Medialist", while the other MediaHolder adapters pass their own labels.
 */
package de.obvolor.radioapplication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.adapter.holders.MediaHolder;
import de.obvolor.radioapplication.model_interfaces.IMedia;

import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter {

    private final List<IMedia> mListElements;

    public MediaListAdapter(List<IMedia> medialist) {
        this.mListElements = medialist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (getItemCount() == 0) return null;

        // Only view_media_horizontal_scroll is ever returned as the view type, so each row
        // inflates that layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.view_media_horizontal_scroll:
                return new MediaHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int currentType = getItemViewType(position);
        switch (currentType) {
            case R.layout.view_media_horizontal_scroll:
                renderMedia((MediaHolder) holder, position);
                break;
        }
    }

    private void renderMedia(MediaHolder holder, int position) {
        IMedia media = mListElements.get(position);
        // Passes this list's label to the holder with the media item.
        holder.setMedia(media, "Medialist");
    }


    @Override
    public int getItemCount() {
        // Row count follows the list's size at the time RecyclerView asks for it.
        return mListElements.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.view_media_horizontal_scroll;
    }
}
