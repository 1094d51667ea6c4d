/*
 * Suspends while it loads an RSS feed from a URL as a list of items.
 */
package de.obvolor.data.source.rss

import de.obvolor.data.source.rss.dto.RssItem

interface RssFeedDataSource {
    suspend fun getFeed(url: String): List<RssItem>
}
