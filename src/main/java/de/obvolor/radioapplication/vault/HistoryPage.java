/*
 * Content model for historyPage entries, implementing IPage. The Vault helper writes the public
 * @Field members and plain getters read them, while getIcon wraps the icon asset in an
 * AssetWrapper that is made on the first call and reused afterwards.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IPage;

@ContentType("historyPage")
public class HistoryPage extends Resource implements IPage {
    @Field
    public String title;

    @Field
    public String textHeadline;

    private AssetWrapper iconAsset;
    @Field
    public Asset icon;

    @Override
    public String getTextHeadline() {
        return textHeadline;
    }

    @Override
    public IAsset getIcon() {
        if (iconAsset == null) {
            // A null icon still yields a wrapper, built from "" rather than a URL, so getIcon
            // never returns null; a later change to icon does not replace a wrapper that is
            // already built.
            iconAsset = new AssetWrapper(icon == null ? "" : icon.url());
        }
        return iconAsset;
    }


    @Field
    public Boolean highlightOnUpdate;
    @Field
    public String textEmptyHeadline;
    @Field
    public String textEmptyIntro;
    @Field
    public Asset imageSquare;

    public Boolean getHighlightOnUpdate() {
        return highlightOnUpdate;
    }

    public String getTextEmptyHeadline() {
        return textEmptyHeadline;
    }

    public String getTextEmptyIntro() {
        return textEmptyIntro;
    }

    /**
     * Returns the raw Asset, unlike getIcon, and may return null.
     */
    public Asset getImageSquare() {
        return imageSquare;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getRemoteId() {
        return this.remoteId();
    }

    @Override
    public String getContentType() {
        return "historyPage";
    }
}
