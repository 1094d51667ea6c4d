/*
 * A feed resource holding a list of IMedia items.
 */
package de.obvolor.radioapplication.model_interfaces;

import java.util.List;

public interface IFeed {
    List<IMedia> getFeedElements();
}
