/*
 * Feed model whose feedElements list of linked resources is exposed as IMedia through a list that
 * is built on the first call and cached.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IFeed;
import de.obvolor.radioapplication.model_interfaces.IMedia;

import java.util.ArrayList;
import java.util.List;

@ContentType("feed")
public class Feed extends Resource implements IFeed {
    @Field
    public String title;

    public String getTitle() {
        return title;
    }

    @Field
    public List<Resource> feedElements;
    private List<IMedia> mediaList;

    @Override
    public List<IMedia> getFeedElements() {
        if (mediaList == null) {
            createMediaList();
        }
        return mediaList;
    }

    /**
     * Needs feedElements to be non-null and each element to be an IMedia, otherwise the loop
     * throws; the copy is taken once, so later edits to feedElements are not reflected.
     */
    private void createMediaList() {
        mediaList = new ArrayList<>();
        for (Resource res : feedElements) {
            mediaList.add((IMedia) res);
        }

    }
}
