/*
 * Declares the app content type's three fields for the vault. Each getter casts its linked
 * resource, so a link must resolve to the getter's type or the cast throws.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IMedia;

@ContentType("app")
public class App extends Resource {
    @Field
    public Integer version;

    public Integer getVersion() {
        return this.version;
    }

    @Field
    public Resource defaultItem;

    public IMedia getDefaultItem() {
        return (IMedia) this.defaultItem;
    }

    @Field
    public Resource menu;

    public Menu getMenu() {
        return (Menu) this.menu;
    }
}
