/*
 * Holds an actionLink entry's title, url and linkType text fields, which Vault fills through the
 * model helper, and exposes url and linkType through IActionLink plus a plain title getter.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IActionLink;

@ContentType("actionLink")
public class ActionLink extends Resource implements IActionLink {

    @Field
    public String title;

    @Field
    public String url;

    @Field
    public String linkType;

    public String getTitle() { return title; }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getLinkType() {
        return linkType;
    }
}
