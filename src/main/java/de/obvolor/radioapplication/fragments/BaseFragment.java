package de.obvolor.radioapplication.fragments;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import de.obvolor.radioapplication.PlayerManager;
import de.obvolor.radioapplication.activities.BaseActivity;
import de.obvolor.radioapplication.model_interfaces.IActionLink;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IPage;
import de.obvolor.radioapplication.models.content_models.ContentModel;

/**
 * Base of the menu's pages: their title, and the links of their elements.
 */
public abstract class BaseFragment extends Fragment {

    protected String mTitle;

    /**
     * An internal link names a media or a page of the content by its remote id: the media plays, the
     * page opens. Any other link opens in the browser.
     *
     * @param remoteId    the remote id of the element that holds the link
     * @param contentType the media type of an internal link's target, or empty when not known
     */
    public void checkForInternalLink(IActionLink link, String remoteId, String contentType) {
        // A missing URL or a missing host activity ends the call, since playing and opening a page
        // both need the activity.
        if (link == null || link.getUrl() == null || getActivity() == null) {
            return;
        }
        if ("internal".equals(link.getLinkType())) {
            // The remote id is tried as a media first. A page with the same id is looked up only
            // when no media matches.
            IMedia media = contentType.isEmpty() ? ContentModel.getInstance().findMediaByRemoteId(link.getUrl())
                    : ContentModel.getInstance().findMediaByRemoteId(link.getUrl(), contentType);
            IPage page = media == null ? ContentModel.getInstance().findPageByRemoteId(link.getUrl()) : null;
            if (media != null) {
                PlayerManager.getInstance().initPlayer(getActivity(), media, true);
            } else if (page != null) {
                ((BaseActivity) getActivity()).selectFragment(page, false, true);
            }
        } else {
            // Every link type other than internal, null included, is handed to the system to open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
        }
    }
}
