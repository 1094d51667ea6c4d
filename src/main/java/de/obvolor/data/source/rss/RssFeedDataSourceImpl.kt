/*
 * Fetches a feed through RssFeedService and returns the items that RssStreamParser parses from it.
 * Failures from either step reach the caller.
 */
package de.obvolor.data.source.rss

import de.obvolor.data.restful.RssFeedService
import de.obvolor.data.source.rss.dto.RssItem
import de.obvolor.data.source.rss.dto.RssStreamParser

class RssFeedDataSourceImpl(
    private val service: RssFeedService,
    private val rssStreamParser: RssStreamParser
) : RssFeedDataSource {

    override suspend fun getFeed(url: String): List<RssItem> {
        return rssStreamParser.parse(service.getFeed(url))
    }
}
