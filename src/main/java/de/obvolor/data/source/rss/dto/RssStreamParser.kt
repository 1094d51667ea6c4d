/*
 * Parses an RSS document with an XmlPullParser into RssItem values, one per item element directly
 * under the root's first child, normally channel. parse(String) encodes the text as UTF-8 and
 * delegates to parse(InputStream), which closes the stream and moves to the root tag. readFeed
 * walks channel's children, handing each item to readEntry and skipping every other subtree. Each
 * reader starts on a start tag and leaves the parser on the matching end tag, so the loops can
 * keep calling next(). Namespace processing is off, so prefixed names such as itunes:image are
 * matched as literal strings.
 */
package de.obvolor.data.source.rss.dto

import android.util.Xml

import de.obvolor.data.utils.Extensions

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.Date

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class RssStreamParser {

    /**
     * Passed to every require call; a null namespace is not checked, so only the event type and
     * name must match.
     */
    private var ns: String? = null

    @Throws(XmlPullParserException::class, Exception::class)
    fun parse(source: String): List<RssItem> {
        val buf = source.toByteArray(charset = Charsets.UTF_8)
        val stream = ByteArrayInputStream(buf)
        return parse(stream)
    }

    @Throws(XmlPullParserException::class, Exception::class)
    fun parse(inputStream: InputStream): List<RssItem> {
        inputStream.use { stream ->
            val parser: XmlPullParser = Xml.newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // A null encoding lets the parser detect the encoding from the stream itself.
            parser.setInput(stream, null)
            // Advances past the prolog and whitespace to the root start tag, which readFeed
            // requires to be rss.
            parser.nextTag()
            return readFeed(parser)
        }
    }

    @Throws(XmlPullParserException::class, Exception::class)
    private fun readFeed(parser: XmlPullParser): List<RssItem> {
        val entries: MutableList<RssItem> = ArrayList()
        parser.require(XmlPullParser.START_TAG, ns, "rss")
        // This step passes over any whitespace onto the channel start tag, so the loop below
        // walks the channel's children.
        parser.nextTag()
        // Ends at channel's end tag, because readEntry and skip consume nested elements whole; the
        // rss end tag after it is never read.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            val name = parser.name
            // Starts by looking for the item tag
            if (name == "item") {
                entries.add(readEntry(parser))
            } else {
                // Consumes the whole subtree, for example a channel title or image, so its inner
                // end tags cannot end the loop early.
                skip(parser)
            }
        }
        return entries
    }

    @Throws(XmlPullParserException::class, Exception::class)
    private fun readEntry(parser: XmlPullParser): RssItem {
        parser.require(XmlPullParser.START_TAG, ns, "item")
        var title: String? = null
        var guid: String? = null
        var description:String? = null
        var mediaUrl: String? = null
        var imageUrl: String? = null
        var pubDate: Date? = null
        var episodeNumber: Int? = null
        // Runs until the item's own end tag. If a tag appears twice, the later value overwrites
        // the earlier one. For itunes:episode, " 12 " gives 12 and non-numeric text gives null.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "title" -> title = readString(parser, "title")
                "guid" -> guid = readString(parser, "guid")
                "description" -> description = readString(parser, "description")
                "enclosure" -> mediaUrl = readAttribute(parser, "enclosure", "url")
                "itunes:image" -> imageUrl = readAttribute(parser, "itunes:image", "href")
                "itunes:episode" -> episodeNumber = readString(parser, "itunes:episode").trim().toIntOrNull()
                "pubDate" -> pubDate = Extensions.toRssDate(readString(parser, "pubDate"))
                else -> skip(parser)
            }
        }
        // Missing tags stay null here; RssItem.toDb decides which of them are required.
        return RssItem(title, guid, description, mediaUrl, imageUrl, pubDate, episodeNumber)
    }

    // Reads the text content of the given tag
    @Throws(Exception::class, XmlPullParserException::class)
    private fun readString(parser: XmlPullParser, tagName: String): String {
        parser.require(XmlPullParser.START_TAG, ns, tagName)
        val title = readText(parser)
        // For an empty tag such as <title/>, readText returns an empty string and the parser is
        // already on the end tag. A child element instead leaves the parser on a start tag, so
        // this check throws.
        parser.require(XmlPullParser.END_TAG, ns, tagName)
        return title
    }

    // Reads an attribute of the given tag
    @Throws(Exception::class, XmlPullParserException::class)
    private fun readAttribute(parser: XmlPullParser, startTag: String, attribute: String): String {
        parser.require(XmlPullParser.START_TAG, ns, startTag)
        var tag = parser.name
        val href = if (tag == startTag) {
            val v = parser.getAttributeValue(null, attribute)
            // Expects no text inside the element, as in a self-closing <enclosure url="..."/>, and
            // lands on its end tag; non-whitespace text makes nextTag throw.
            parser.nextTag()
            v
        } else {
            ""
        }
        parser.require(XmlPullParser.END_TAG, ns, startTag)
        return href
    }

    // Reads the text of the current tag, empty if it has none
    @Throws(Exception::class, XmlPullParserException::class)
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        // Only one TEXT event is taken; nextTag then moves on to the closing tag, skipping
        // whitespace only.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }
        return result
    }

    @Throws(XmlPullParserException::class, Exception::class)
    private fun skip(parser: XmlPullParser) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        // depth counts open elements: <image><url>x</url></image> goes from 1 to 2, back to 1,
        // then to 0, and stops on image's end tag.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }
}
