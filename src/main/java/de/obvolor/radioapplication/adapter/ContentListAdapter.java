/*
 * Adapts a list of slider elements, using one card layout for the whole list chosen from the
 * layout string. "square" selects the square card, while "rectangular" or any other value selects
 * the rectangular one. Every row is bound through ContentSliderElementHolder, which gets its
 * element plus the constructor's headline and intro flags and the layout string. A position is
 * used directly as the list index.
 */
package de.obvolor.radioapplication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.adapter.holders.ContentSliderElementHolder;
import de.obvolor.radioapplication.model_interfaces.ISliderElement;

import java.util.List;

public class ContentListAdapter extends RecyclerView.Adapter {

    private final List<ISliderElement> mListElements;
    private final String mLayout;
    /**
     * Boxed flags passed unchanged to every holder's setContent.
     */
    private final Boolean mShowHeadline, mShowIntro;

    public ContentListAdapter(List<ISliderElement> podcastPlaylist, String layout, Boolean showHeadline, Boolean showIntro) {
        mListElements = podcastPlaylist;
        mLayout = layout;
        mShowHeadline = showHeadline;
        mShowIntro = showIntro;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (getItemCount() == 0) return null;

        // The view type is a layout id, so it is inflated as is; both layouts map to the same
        // holder class.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.view_media_horizontal_scroll:
                return new ContentSliderElementHolder(view);
            case R.layout.view_media_horizontal_scroll_square:
                return new ContentSliderElementHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int currentType = getItemViewType(position);
        switch (currentType) {
            case R.layout.view_media_horizontal_scroll:
                // Both layouts bind the same way; the holder receives mLayout to tell them apart.
                renderSliderElement((ContentSliderElementHolder) holder, position);
                break;
            case R.layout.view_media_horizontal_scroll_square:
                renderSliderElement((ContentSliderElementHolder) holder, position);
                break;
        }
    }

    private void renderSliderElement(ContentSliderElementHolder holder, int position) {
        ISliderElement sliderElement = mListElements.get(position);
        holder.setContent(sliderElement, mShowHeadline, mShowIntro, mLayout);
    }


    @Override
    public int getItemCount() {
        return mListElements.size();
    }

    @Override
    public int getItemViewType(int position) {
        // mLayout must not be null, because a switch on a null String throws NullPointerException.
        switch (mLayout) {
            case "rectangular":
                return R.layout.view_media_horizontal_scroll;
            case "square":
                return R.layout.view_media_horizontal_scroll_square;
            default:
                return R.layout.view_media_horizontal_scroll;

        }
    }
}
