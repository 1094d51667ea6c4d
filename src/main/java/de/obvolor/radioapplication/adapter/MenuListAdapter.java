/*
 * Builds a mixed menu list in which each resource's getContentType string picks the kind of row:
 * podcast playlist, content slider, external content, editorial or media. Media is also the
 * fallback for any unknown type. External content and editorial rows each have dark, light and
 * station-colour layouts, picked from their colour tint. getItemViewType returns a layout id,
 * onCreateViewHolder inflates it and maps it to a holder class, and onBindViewHolder casts the
 * resource to that kind's interface. Each resource must therefore implement the interface that its
 * content type names.
 */
package de.obvolor.radioapplication.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.adapter.holders.ContentSliderHolder;
import de.obvolor.radioapplication.adapter.holders.EditorialHolder;
import de.obvolor.radioapplication.adapter.holders.ExternalContentHolder;
import de.obvolor.radioapplication.adapter.holders.MediaHolder;
import de.obvolor.radioapplication.adapter.holders.PodcastPlaylistHolder;
import de.obvolor.radioapplication.model_interfaces.IContentSlider;
import de.obvolor.radioapplication.model_interfaces.IEditorial;
import de.obvolor.radioapplication.model_interfaces.IExternalContent;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;
import de.obvolor.radioapplication.model_interfaces.IResource;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "MenuListAdapter";

    private final List<IResource> mListElements;

    public MenuListAdapter(List<IResource> resources) {
        this.mListElements = resources;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (getItemCount() == 0) return null;
        // The view type is a layout id, inflated directly; the three tint variants of a kind share
        // one holder class.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.view_media:
                return new MediaHolder(view);
            case R.layout.view_contentslider:
                return new ContentSliderHolder(view);
            case R.layout.view_external_content_light:
            case R.layout.view_external_content_dark:
            case R.layout.view_external_content_stationcolor:
                return new ExternalContentHolder(view);
            case R.layout.view_editorial_light:
            case R.layout.view_editorial_dark:
            case R.layout.view_editorial_stationcolor:
                return new EditorialHolder(view);
            case R.layout.view_podcastplaylist:
                return new PodcastPlaylistHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int currentType = getItemViewType(position);
        // Each case casts both the holder and the resource; the holder cast matches because
        // onCreateViewHolder built it for this same view type.
        switch (currentType) {
            case R.layout.view_media:
                renderMedia((MediaHolder) holder, position);
                break;
            case R.layout.view_contentslider:
                renderContentSlider((ContentSliderHolder) holder, position);
                break;
            case R.layout.view_external_content_light:
            case R.layout.view_external_content_dark:
            case R.layout.view_external_content_stationcolor:
                renderExternalContent((ExternalContentHolder) holder, position);
                break;
            case R.layout.view_editorial_light:
            case R.layout.view_editorial_dark:
            case R.layout.view_editorial_stationcolor:
                renderEditorial((EditorialHolder) holder, position);
                break;
            case R.layout.view_podcastplaylist:
                renderPodcastPlaylist((PodcastPlaylistHolder) holder, position);
        }
    }

    private void renderPodcastPlaylist(PodcastPlaylistHolder holder, int position) {
        // Requires a resource with content type "podcastPlaylist" to implement IPodcastPlaylist.
        IPodcastPlaylist podcastPlaylist = (IPodcastPlaylist) mListElements.get(position);
        holder.setPodcastPlaylist(podcastPlaylist);
    }

    private void renderContentSlider(ContentSliderHolder holder, int position) {
        // Requires a resource with content type "contentSlider" to implement IContentSlider.
        IContentSlider contentSlider = (IContentSlider) mListElements.get(position);
        holder.setContentSlider(contentSlider);
    }

    private void renderEditorial(EditorialHolder holder, int position) {
        IEditorial editorial = (IEditorial) mListElements.get(position);
        holder.setEditorial(editorial, true);
    }

    private void renderExternalContent(ExternalContentHolder holder, int position) {
        IExternalContent externalContent = (IExternalContent) mListElements.get(position);
        holder.setExternalContent(externalContent, true);
    }

    private void renderMedia(MediaHolder holder, int position) {
        IMedia media = (IMedia) mListElements.get(position);
        // Passes this list's label to the holder; a resource of unknown content type also arrives
        // here and must implement IMedia.
        holder.setMedia(media, "Menulist");
    }


    @Override
    public int getItemCount() {
        return mListElements.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The content type must not be null, because the String switch below throws
        // NullPointerException on null.
        IResource currentResource = mListElements.get(position);

        switch (currentResource.getContentType()) {
            case "podcastPlaylist":
                return R.layout.view_podcastplaylist;
            case "contentSlider":
                return R.layout.view_contentslider;
            case "externalContent":
                // Tint mapping: null or "Dunkel" gives the dark layout, "Hell" gives light, and
                // any other value gives station colour. Unlike the button rows in
                // CompletePodcastPlaylistAdapter, a missing tint defaults to dark here.
                IExternalContent externalContent = (IExternalContent) currentResource;
                if (externalContent.getColorTint() == null) return R.layout.view_external_content_dark;
                else {
                    switch (externalContent.getColorTint()) {
                        case "Dunkel":
                            return R.layout.view_external_content_dark;
                        case "Hell":
                            return R.layout.view_external_content_light;
                        default:
                            return R.layout.view_external_content_stationcolor;
                    }
                }
            case "editorial":
                IEditorial editorial = (IEditorial) currentResource;
                // Same tint mapping as external content: null or "Dunkel" gives dark, "Hell" gives
                // light, anything else gives station colour.
                if (editorial.getColorTint() == null) return R.layout.view_editorial_dark;
                else {
                    switch (editorial.getColorTint()) {
                        case "Dunkel":
                            return R.layout.view_editorial_dark;
                        case "Hell":
                            return R.layout.view_editorial_light;
                        default:
                            return R.layout.view_editorial_stationcolor;
                    }
                }
            // "medialist" and any unrecognised content type both get the media row.
            case "medialist":
            default:
                return R.layout.view_media;
        }
    }

}
