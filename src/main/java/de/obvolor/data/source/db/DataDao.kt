/*
 * Room DAO over a local cache of pages, content elements, their buttons, cross-reference tables
 * that link elements to pages, sliders and podcasts, a playback history and a settings table. The
 * default methods combine several generated queries inside one transaction. For example,
 * getPageRef loads a page, then its ordered elements, then each element's buttons, slider children
 * and podcast episodes, so the whole tree is read from one consistent snapshot. The history
 * queries return the last played media and the history list, and deleteAllElementsNotInHistory
 * prunes cached elements. The settings UPDATE statements have no WHERE clause, so each of them
 * changes every settings row.
 */
package de.obvolor.data.source.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import de.obvolor.data.source.db.dto.Button
import de.obvolor.data.source.db.dto.Element
import de.obvolor.data.source.db.dto.ElementRef
import de.obvolor.data.source.db.dto.History
import de.obvolor.data.source.db.dto.NewsCenterOption
import de.obvolor.data.source.db.dto.Page
import de.obvolor.data.source.db.dto.PageElementCrossRef
import de.obvolor.data.source.db.dto.PageRef
import de.obvolor.data.source.db.dto.PodcastEpisodeCrossRef
import de.obvolor.data.source.db.dto.Settings
import de.obvolor.data.source.db.dto.SliderElementCrossRef

@Dao
interface DataDao {

    @Transaction
    @Query("DELETE FROM page")
    suspend fun deleteAllPages(): Unit

    @Query("SELECT COUNT(*) FROM history")
    suspend fun countHistory(): Int

    /**
     * ABORT makes a conflicting insert throw instead of overwriting, which is why
     * insertOrUpdateElement checks for the uid first. The return value is the new row id.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertElement(element: Element): Long

    @Transaction
    @Query("SELECT * FROM element WHERE uid = :uid")
    suspend fun getElement(uid: String): Element

    @Query("SELECT EXISTS(SELECT 1 FROM element WHERE uid = :uid)")
    fun isElementExisting(uid: String): Boolean

    /**
     * Without ORDER BY, the row that LIMIT 1 picks is unspecified when several elements share a
     * type.
     */
    @Query("SELECT * FROM element WHERE type = :type LIMIT 1")
    fun getElementByType(type: String): Element

    @Query("SELECT * FROM element WHERE type = :type LIMIT 1")
    suspend fun getElementByTypeSuspended(type: String): Element

    @Query("SELECT EXISTS(SELECT 1 FROM element WHERE type = :type)")
    fun isElementWithTypeExisting(type: String): Boolean

    /**
     * Replaces any element of the same type with the given one.
     */
    @Transaction
    fun insertAdvertisementElement(element: Element) {
        // The check, delete and insert run in one transaction, so the swap is atomic. Example: an
        // element of the same type with uid A exists and one with uid B is passed; A is deleted
        // and B inserted. Only the single row returned by getElementByType is removed, so any
        // other rows of that type stay.
        if (isElementWithTypeExisting(element.type)) {
            deleteElement(getElementByType(element.type))
        }
        insertElement(element)
    }

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    fun deleteElement(element: Element)

    @Update
    fun updateElement(element: Element)

    /**
     * This is an upsert keyed on uid. An existing row is overwritten column by column; otherwise
     * insertElement runs, which cannot conflict because the uid was just found absent.
     */
    @Transaction
    fun insertOrUpdateElement(element: Element) {
        if (isElementExisting(element.uid)) {
            updateElement(element)
        } else {
            insertElement(element)
        }
    }

    /**
     * @return the row id of the inserted cross reference
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertElementToPage(pageElementCrossRef: PageElementCrossRef): Long

    /**
     * @return the row id of the inserted cross reference
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertElementToSlider(sliderElementCrossRef: SliderElementCrossRef): Long

    /**
     * REPLACE deletes a conflicting cross-reference row and inserts the new one, so linking the
     * same pair again does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisodeToPodcast(podcastEpisodeCrossRef: PodcastEpisodeCrossRef): Long

    /**
     * All four reads run in one transaction, so the element and its relations cannot change
     * between queries.
     */
    @Transaction
    suspend fun getElementWithRef(uid: String): ElementRef {
        val element = getElement(uid)
        val buttons = getElementsButtons(uid)
        val sliderElements = getSliderElements(uid)
        val podcastEpisodes = getPodcastEpisodes(uid)
        return ElementRef(element, buttons, sliderElements, podcastEpisodes)
    }

    /**
     * The LiveData re-queries and emits again whenever the element table changes.
     */
    @Transaction
    @Query("SELECT * FROM element WHERE uid = :uid")
    fun getElementLive(uid: String): LiveData<Element>

    @Transaction
    @Query("SELECT * FROM button WHERE elementUid = :elementUid")
    suspend fun getElementsButtons(elementUid: String): List<Button>

    @Transaction
    @Query("SELECT * FROM element INNER JOIN slider_elements ON element.uid = slider_elements.element_uid WHERE slider_elements.slider_uid = :elementUid")
    suspend fun getSliderElements(elementUid: String): List<Element>

    /**
     * Episodes come back newest first by publicationDate.
     */
    @Transaction
    @Query("SELECT * FROM element INNER JOIN podcast_episodes ON element.uid = podcast_episodes.episode_uid WHERE podcast_episodes.podcast_uid = :elementUid ORDER BY publicationDate DESC")
    suspend fun getPodcastEpisodes(elementUid: String): List<Element>

    /**
     * This is the reverse lookup: given an episode uid, it joins on podcast_uid to return the
     * podcast element that owns it.
     */
    @Query("SELECT * FROM element INNER JOIN podcast_episodes ON element.uid = podcast_episodes.podcast_uid WHERE podcast_episodes.episode_uid = :elementUid ")
    suspend fun getPodcastByEpisodeId(elementUid: String): Element

    @Transaction
    @Query("SELECT * FROM page WHERE id = :id")
    suspend fun getPage(id: Long): Page

    @Transaction
    @Query("SELECT * FROM page WHERE pageType = :pageType ORDER BY lastChange DESC")
    suspend fun getPagesByPageType(pageType: String): List<Page>

    /**
     * The result is null when no page has this type; if several do, Room maps only the first row.
     */
    @Transaction
    @Query("SELECT * FROM page WHERE pageType = :pageType")
    suspend fun getPageByPageType(pageType: String): Page?

    @Query("SELECT * FROM page WHERE pageType = :type")
    suspend fun getPage(type: String): Page

    /**
     * The column name order is backquoted because ORDER is an SQL keyword. Elements follow their
     * position on the page.
     */
    @Query("SELECT * FROM element INNER JOIN page_elements ON element.uid = page_elements.element_uid WHERE page_elements.page_id = :pageId ORDER BY page_elements.`order` ASC")
    suspend fun getPageElements(pageId: Long): List<Element>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPage(page: Page): Long

    /**
     * For N page elements this issues 2 + 3N queries: the page, its element list, then three
     * relation queries per element.
     */
    @Transaction
    suspend fun getPageRef(id: Long): PageRef {
        val page = getPage(id)
        val elementRefs = getPageElements(id).map { element ->
            ElementRef(
                element,
                getElementsButtons(element.uid),
                getSliderElements(element.uid),
                getPodcastEpisodes(element.uid)
            )
        }
        return PageRef(page, elementRefs)
    }

    /**
     * This matches the id overload but first resolves the page by type and then uses its id for
     * the element join.
     */
    @Transaction
    suspend fun getPageRef(type: String): PageRef {
        val page = getPage(type)
        val elementRefs = getPageElements(page.id).map { element ->
            ElementRef(
                element,
                getElementsButtons(element.uid),
                getSliderElements(element.uid),
                getPodcastEpisodes(element.uid)
            )
        }
        return PageRef(page, elementRefs)
    }

    @Query("SELECT EXISTS(SELECT 1 FROM element WHERE uid = :uid)")
    suspend fun isElementInserted(uid: String): Boolean

    @Query("DELETE FROM history")
    suspend fun resetHistory(): Unit

    /* Player related */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSettings(settings: Settings): Long

    /**
     * The result is null when no settings row exists or the column is null.
     */
    @Query("SELECT playerMediaUid FROM settings")
    suspend fun getPlayerMediaUid(): String?

    @Query("SELECT playerMediaUid FROM settings")
    @Deprecated("this will be managed by the player library")
    fun getLivePlayerMediaUid(): LiveData<String>

    /**
     * True for both a null uid and an empty string.
     */
    suspend fun isPlayerEmpty(): Boolean = getPlayerMediaUid().isNullOrEmpty()

    /**
     * Returns the number of rows updated; 0 means there is no settings row to update.
     */
    @Transaction
    @Query("UPDATE settings SET playerMediaUid = :uid")
    suspend fun setMediaOnPlayer(uid: String?): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertButtons(buttons: List<Button>)

    /**
     * Returns the element of the history entry with the latest timestamp, or null when the history
     * is empty.
     */
    @Query("SELECT * FROM history INNER JOIN element ON history.mediaUid = element.uid ORDER BY timestamp DESC LIMIT 1")
    suspend fun getLastMedia(): Element?

    /* History related */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(history: History?): Long

    /**
     * This removes every element not referenced by history, including elements that only belong to
     * pages.
     */
    @Query("DELETE FROM element WHERE uid NOT IN (SELECT mediaUid FROM history)")
    suspend fun deleteAllElementsNotInHistory()

    @Transaction
    @Query("SELECT * FROM element INNER JOIN history ON element.uid = history.mediaUid ORDER BY timestamp DESC")
    fun getAllMediaHistory(): LiveData<List<Element>>

    @Query("DELETE FROM history WHERE mediaUid = :uid")
    suspend fun deleteMediaFromHistory(uid: String)

    /**
     * Removes the entry with the oldest timestamp; every other history row with the same mediaUid
     * is deleted too.
     */
    @Query("DELETE FROM history WHERE mediaUid = (SELECT mediaUid FROM history ORDER BY timestamp ASC LIMIT 1)")
    suspend fun removeFirstFromHistory()

    @Transaction
    @Query("SELECT * FROM page WHERE pageType = 'historyPage'")
    suspend fun getHistoryPage(): Page

    /**
     * Both columns are set on every settings row at once.
     */
    @Transaction
    @Query("UPDATE settings SET live_notification_topic = :topic, showLiveNotifications = :subscribe")
    suspend fun subscribeToTopic(topic: String?, subscribe: Boolean)

    /**
     * In SQL, comparing with = NULL never matches, so a null topic yields no row.
     */
    @Query("SELECT showLiveNotifications FROM settings WHERE live_notification_topic = :topic")
    fun isTopicSubscribedLive(topic: String?): LiveData<Boolean>

    /**
     * IGNORE skips a conflicting row, and Room then returns -1 instead of a row id.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNewsCenterOption(newsCenterOption: NewsCenterOption?): Long

    /**
     * This is a blocking, non-suspend read, unlike setSoundQuality.
     */
    @Query("SELECT quality FROM settings")
    fun getSoundQuality(): String?

    @Query("UPDATE settings SET quality = :name")
    suspend fun setSoundQuality(name: String?): Unit

    /**
     * Emits again whenever the settings table changes, for example after setSoundQuality.
     */
    @Query("SELECT quality FROM settings")
    fun getSoundQualityLive(): LiveData<String>

}
