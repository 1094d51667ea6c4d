/*
 * Models a button entry with a title, a label text, a colorTint string and a linked ActionLink,
 * and exposes all but the title through IButton.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IActionLink;
import de.obvolor.radioapplication.model_interfaces.IButton;

@ContentType("button")
public class Button extends Resource implements IButton {

    @Field
    public String title;

    @Field
    public String textLabel;

    @Field
    public String colorTint;

    @Field
    public ActionLink action;

    public String getTitle() { return title; }

    @Override
    public String getTextLabel() {
        return textLabel;
    }

    @Override
    public String getColorTint() {
        return colorTint;
    }

    @Override
    public IActionLink getAction() {
        // Returns the linked ActionLink as IActionLink; it is null when no action was set, since
        // fromCursor never assigns it.
        return action;
    }
}
