/*
 * Maps the app's content tables (pages, elements, buttons, the link tables between them, play
 * history, player, settings and news topics) onto SQLite through Room, turning each DAO call into
 * a bound SQL statement and each result cursor back into entity objects. Writes go through
 * per-entity insertion, deletion and update adapters or shared prepared statements, and each runs
 * inside a transaction that commits only if no exception escapes. Reads come in three forms:
 * blocking calls on the caller's thread, suspending calls run by CoroutinesRoom with a
 * cancellation signal, and LiveData that re-runs its query whenever one of the listed tables
 * changes. Several composite operations defer to default bodies on DataDao, wrapped here in a
 * blocking or suspending transaction. Every query that returns Element objects rebuilds the same
 * 31 columns and folds the last three into an optional ExternalContent.
 */
package de.obvolor.data.source.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.obvolor.data.source.cue.dto.ExternalContent;
import de.obvolor.data.source.db.dto.Button;
import de.obvolor.data.source.db.dto.Element;
import de.obvolor.data.source.db.dto.ElementRef;
import de.obvolor.data.source.db.dto.History;
import de.obvolor.data.source.db.dto.NewsCenterOption;
import de.obvolor.data.source.db.dto.Page;
import de.obvolor.data.source.db.dto.PageElementCrossRef;
import de.obvolor.data.source.db.dto.PageRef;
import de.obvolor.data.source.db.dto.PodcastEpisodeCrossRef;
import de.obvolor.data.source.db.dto.Settings;
import de.obvolor.data.source.db.dto.SliderElementCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements DataDao on top of one RoomDatabase. All adapters and shared statements are built once
 * in the constructor and then reused by every call, so an instance belongs to the database it was
 * constructed with and should not be shared across databases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataDao_Impl implements DataDao {
  // The database behind every statement, transaction and invalidation tracker in this class.
  // Blocking methods begin and end transactions on it directly, suspending methods hand it to
  // CoroutinesRoom or RoomDatabaseKt, and LiveData queries register with its invalidation tracker.
  private final RoomDatabase db;

  // Writes Button rows with INSERT OR REPLACE. It is used only by insertButtons, which passes a
  // whole list through it inside one transaction.
  private final EntityInsertionAdapter<Button> __insertionAdapterOfButton;

  // Writes one Page at a time and hands back the new row id, which insertPage returns to the
  // caller so later cross-reference rows can point at the page.
  private final EntityInsertionAdapter<Page> __insertionAdapterOfPage;

  // Writes History rows; insertHistory is the only user, and its row id is what the history
  // queries sort on in descending order.
  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  // Links an element to a page at a position; getPageElements later reads these rows back ordered
  // by that position.
  private final EntityInsertionAdapter<PageElementCrossRef> __insertionAdapterOfPageElementCrossRef;

  // Links an element to a slider at a position; getSliderElements reads the links back ordered by
  // position.
  private final EntityInsertionAdapter<SliderElementCrossRef> __insertionAdapterOfSliderElementCrossRef;

  // Links an episode element to a podcast element at a position; getPodcastEpisodes reads one
  // direction of this link, getPodcastByEpisodeId the other, and deleteAllElementsNotInHistory
  // uses it to keep podcasts of played episodes.
  private final EntityInsertionAdapter<PodcastEpisodeCrossRef> __insertionAdapterOfPodcastEpisodeCrossRef;

  // Writes Settings rows; unlike the Page, Button and History adapters it binds the id as given,
  // with no nullif, so an id of 0 is stored as the key 0.
  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  // Writes NewsCenterOption rows, storing the subscription flag as the integer 1 or 0.
  private final EntityInsertionAdapter<NewsCenterOption> __insertionAdapterOfNewsCenterOption;

  // Writes full Element rows with all 31 columns, including the three columns flattened from
  // ExternalContent; insertElement is its only user here.
  private final EntityInsertionAdapter<Element> __insertionAdapterOfElement;

  // Deletes an Element by uid alone; every other field of the passed Element is ignored when the
  // row is chosen.
  private final EntityDeletionOrUpdateAdapter<Element> __deletionAdapterOfElement;

  // Rewrites every column of an existing Element row, located by the element's current uid.
  private final EntityDeletionOrUpdateAdapter<Element> __updateAdapterOfElement;

  // Shared statement that empties the Page table; acquired and released around each deleteAllPages
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPages;

  // Shared statement that deletes every History row for one media id; the parameter is rebound on
  // each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMediaFromHistory;

  // Shared statement that deletes at most one History row per call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveFirstFromHistory;

  // Shared statement that writes one media id into every Player row and reports how many rows it
  // changed.
  private final SharedSQLiteStatement __preparedStmtOfSetMediaOnPlayer;

  // Shared statement that writes one sound quality string into every Settings row.
  private final SharedSQLiteStatement __preparedStmtOfSetSoundQuality;

  // Shared statement that sets the subscription flag of one topic; it only changes rows that
  // already exist.
  private final SharedSQLiteStatement __preparedStmtOfSubscribeToTopic;

  // Shared statement that clears the whole History table.
  private final SharedSQLiteStatement __preparedStmtOfResetHistory;

  // Shared statement that prunes Element rows no longer reachable from play history, directly or
  // through a podcast link.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllElementsNotInHistory;

  // Converts between the Date held in Element.pubDate and the long stored in the pubDate column;
  // used by the insert and update binders and by every Element read.
  private final Converters __converters = new Converters();

  // Builds every adapter and shared statement up front from the given database. Each anonymous
  // subclass only supplies its SQL text and, for the entity adapters, how one object maps onto the
  // statement's parameters; the Room base classes run and reuse the statements.
  public DataDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Button binder: the column list fixes the parameter indexes used in bind, so title is 1 and
    // id is 8, and adding a column means renumbering every later bind call.
    this.__insertionAdapterOfButton = new EntityInsertionAdapter<Button>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new Button built with id 0 is stored under
        // a key the database picks, while a Button with id 12 is written with 12 and replaces any
        // row it clashes with on a unique or primary key.
        return "INSERT OR REPLACE INTO `Button` (`title`,`colorTint`,`actionType`,`action`,`elementUid`,`linkType`,`position`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Button value) {
        // Each nullable String binds NULL explicitly rather than passing a null value to
        // bindString; the same pattern repeats for every nullable text field below and in the
        // other binders.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getColorTint() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorTint());
        }
        if (value.getActionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActionType());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        if (value.getElementUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getElementUid());
        }
        if (value.getLinkType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkType());
        }
        // position and id are primitive fields, so they are always bound as numbers and never as
        // NULL; only the SQL turns an id of 0 into NULL.
        stmt.bindLong(7, value.getPosition());
        stmt.bindLong(8, value.getId());
      }
    };
    // Page binder: six parameters in the order title, icon, type, pageType, position, id.
    this.__insertionAdapterOfPage = new EntityInsertionAdapter<Page>(__db) {
      @Override
      public String createQuery() {
        // As with Button, an id of 0 reaches SQL as NULL so the database assigns the key, and
        // insertPage returns that key through insertAndReturnId.
        return "INSERT OR REPLACE INTO `Page` (`title`,`icon`,`type`,`pageType`,`position`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Page value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getPageType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPageType());
        }
        // position and id come from primitive getters; id is bound last because it is the last
        // column in the INSERT list.
        stmt.bindLong(5, value.getPosition());
        stmt.bindLong(6, value.getId());
      }
    };
    // History binder: only the media id and the row id are stored.
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so each new history entry gets a fresh key; the history queries
        // order by this key, so a newer entry ends up with the larger id when the database picks
        // it.
        return "INSERT OR REPLACE INTO `History` (`mediaId`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        if (value.getMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMediaId());
        }
        // The id is bound even when it is 0; nullif in the SQL, not this code, decides that it
        // becomes NULL.
        stmt.bindLong(2, value.getId());
      }
    };
    // PageElementCrossRef binder: no id column is written, so insertAndReturnId returns the SQLite
    // row id of whatever row ends up holding the link.
    this.__insertionAdapterOfPageElementCrossRef = new EntityInsertionAdapter<PageElementCrossRef>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that writing a link that clashes on a unique key of this table
        // replaces the old row, for example updating its position, instead of failing.
        return "INSERT OR REPLACE INTO `PageElementCrossRef` (`elementUid`,`pageId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageElementCrossRef value) {
        if (value.getElementUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getElementUid());
        }
        // pageId and position are primitives, so a link always carries a numeric page id; pageId 0
        // is stored as 0, not NULL.
        stmt.bindLong(2, value.getPageId());
        stmt.bindLong(3, value.getPosition());
      }
    };
    // SliderElementCrossRef binder: both ends of the link are string uids and the order is element
    // first, slider second.
    this.__insertionAdapterOfSliderElementCrossRef = new EntityInsertionAdapter<SliderElementCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The column is spelled sliderUId with a capital I; getSliderElements filters on the same
        // spelling, so both must change together.
        return "INSERT OR REPLACE INTO `SliderElementCrossRef` (`elementUid`,`sliderUId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SliderElementCrossRef value) {
        if (value.getElementUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getElementUid());
        }
        if (value.getSliderUId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSliderUId());
        }
        // position is bound as a long and later drives ORDER BY position ASC in getSliderElements.
        stmt.bindLong(3, value.getPosition());
      }
    };
    // PodcastEpisodeCrossRef binder: the episode uid is parameter 1 and the podcast uid parameter
    // 2, matching the column list, so swapping them would invert every podcast–episode lookup.
    this.__insertionAdapterOfPodcastEpisodeCrossRef = new EntityInsertionAdapter<PodcastEpisodeCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Each row says that the element with episodeUid belongs to the element with podcastUid at
        // a given position.
        return "INSERT OR REPLACE INTO `PodcastEpisodeCrossRef` (`episodeUid`,`podcastUid`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastEpisodeCrossRef value) {
        if (value.getEpisodeUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeUid());
        }
        if (value.getPodcastUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPodcastUid());
        }
        stmt.bindLong(3, value.getPosition());
      }
    };
    // Settings binder: the row id is taken as-is, so callers decide which key a settings row lives
    // under.
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        // No nullif here, so inserting Settings with id 0 twice writes key 0 both times and, under
        // INSERT OR REPLACE, the second row replaces the first when id is a unique or primary key.
        return "INSERT OR REPLACE INTO `Settings` (`soundQuality`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        if (value.getSoundQuality() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSoundQuality());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    // NewsCenterOption binder: the topic string plus a subscription flag.
    this.__insertionAdapterOfNewsCenterOption = new EntityInsertionAdapter<NewsCenterOption>(__db) {
      @Override
      public String createQuery() {
        // The INSERT names no id column, so insertNewsCenterOption returns the SQLite row id of
        // the written row.
        return "INSERT OR REPLACE INTO `NewsCenterOption` (`topic`,`isSubscribed`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsCenterOption value) {
        if (value.getTopic() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopic());
        }
        final int _tmp;
        // The Kotlin boolean is stored as an integer, true as 1 and false as 0;
        // isTopicSubscribedLive reads it back as nonzero meaning true.
        _tmp = value.isSubscribed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    // Element binder: 31 parameters, the first 28 from Element's own fields and the last three
    // from its embedded ExternalContent.
    this.__insertionAdapterOfElement = new EntityInsertionAdapter<Element>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter indexes: uid is 1, pubDate 20, displayCover 23,
        // showHeadline 25, and colorTint, linkType and url are 29 to 31, which the binder below
        // follows exactly.
        return "INSERT OR REPLACE INTO `Element` (`uid`,`type`,`title`,`headline`,`intro`,`textPlayerhead`,`textPlayerintro`,`textCopy`,`textFooter`,`imageRectangle`,`imageSquare`,`feedUrl`,`sorting`,`numberOfEpisodes`,`urlStream`,`duration`,`low`,`medium`,`high`,`pubDate`,`episodeNumber`,`imageFormat`,`displayCover`,`readMetadata`,`showHeadline`,`showIntro`,`articleButtonText`,`articleButton`,`colorTint`,`linkType`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Element value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadline());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntro());
        }
        if (value.getTextPlayerhead() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextPlayerhead());
        }
        if (value.getTextPlayerintro() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextPlayerintro());
        }
        if (value.getTextCopy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTextCopy());
        }
        if (value.getTextFooter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextFooter());
        }
        if (value.getImageRectangle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageRectangle());
        }
        if (value.getImageSquare() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageSquare());
        }
        if (value.getFeedUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFeedUrl());
        }
        if (value.getSorting() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSorting());
        }
        // numberOfEpisodes is a nullable Integer, so NULL is kept distinct from 0; an unknown
        // count stays unknown after a round trip.
        if (value.getNumberOfEpisodes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNumberOfEpisodes());
        }
        if (value.getUrlStream() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUrlStream());
        }
        // duration is a nullable Long bound with bindLong; getElement and the other readers
        // restore it with getLong, so values beyond int range survive.
        if (value.getDuration() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDuration());
        }
        if (value.getLow() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLow());
        }
        if (value.getMedium() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMedium());
        }
        if (value.getHigh() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHigh());
        }
        // pubDate goes through Converters first; whenever the converter yields null the column is
        // bound as NULL, so a missing date is stored as NULL and not as a number.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getPubDate());
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp);
        }
        if (value.getEpisodeNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getEpisodeNumber());
        }
        if (value.getImageFormat() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImageFormat());
        }
        // displayCover is a nullable Boolean kept as three states: null becomes NULL, true becomes
        // 1 and false becomes 0, so the readers can tell "unset" from "false".
        final Integer _tmp_1;
        if (value.getDisplayCover() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDisplayCover() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        // readMetadata uses the same three-state mapping as displayCover: null, 1 or 0.
        final Integer _tmp_2;
        if (value.getReadMetadata() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getReadMetadata() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_2);
        }
        // showHeadline and showIntro are primitive booleans, so they are always written as 1 or 0
        // and never NULL.
        final int _tmp_3;
        _tmp_3 = value.getShowHeadline() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getShowIntro() ? 1 : 0;
        stmt.bindLong(26, _tmp_4);
        if (value.getArticleButtonText() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getArticleButtonText());
        }
        if (value.getArticleButton() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getArticleButton());
        }
        // ExternalContent is flattened into three columns; when the object exists each of its
        // fields is bound on its own, so an ExternalContent holding only a url stores NULL, NULL,
        // url.
        final ExternalContent _tmpExternalContent = value.getExternalContent();
        if (_tmpExternalContent != null) {
          if (_tmpExternalContent.getColorTint() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpExternalContent.getColorTint());
          }
          if (_tmpExternalContent.getLinkType() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpExternalContent.getLinkType());
          }
          if (_tmpExternalContent.getUrl() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpExternalContent.getUrl());
          }
        } else {
          // A missing ExternalContent writes three NULLs. The readers rebuild an ExternalContent
          // only when at least one of the three columns is non-NULL, so an ExternalContent whose
          // three fields are all null is also read back as null.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // Delete binder: only parameter 1, the uid, is bound, because the SQL matches on uid alone.
    this.__deletionAdapterOfElement = new EntityDeletionOrUpdateAdapter<Element>(__db) {
      @Override
      public String createQuery() {
        // Deletes whichever row has this uid; a uid with no row deletes nothing and raises no
        // error.
        return "DELETE FROM `Element` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Element value) {
        // A null uid binds NULL, and uid = NULL matches no row in SQL, so deleting an Element
        // without a uid does nothing.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    // Update binder: the 31 SET parameters mirror the insert binder exactly, then parameter 32
    // carries the uid for the WHERE clause.
    this.__updateAdapterOfElement = new EntityDeletionOrUpdateAdapter<Element>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows,
        // so a failed update throws and leaves the table unchanged; when no row has the uid
        // nothing changes and no error is raised.
        return "UPDATE OR ABORT `Element` SET `uid` = ?,`type` = ?,`title` = ?,`headline` = ?,`intro` = ?,`textPlayerhead` = ?,`textPlayerintro` = ?,`textCopy` = ?,`textFooter` = ?,`imageRectangle` = ?,`imageSquare` = ?,`feedUrl` = ?,`sorting` = ?,`numberOfEpisodes` = ?,`urlStream` = ?,`duration` = ?,`low` = ?,`medium` = ?,`high` = ?,`pubDate` = ?,`episodeNumber` = ?,`imageFormat` = ?,`displayCover` = ?,`readMetadata` = ?,`showHeadline` = ?,`showIntro` = ?,`articleButtonText` = ?,`articleButton` = ?,`colorTint` = ?,`linkType` = ?,`url` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Element value) {
        // The uid is bound twice, once as a SET value at 1 and once as the WHERE key at 32, so the
        // row is found by the same uid it keeps and the uid itself cannot be changed through this
        // adapter.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadline());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntro());
        }
        if (value.getTextPlayerhead() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextPlayerhead());
        }
        if (value.getTextPlayerintro() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTextPlayerintro());
        }
        if (value.getTextCopy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTextCopy());
        }
        if (value.getTextFooter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextFooter());
        }
        if (value.getImageRectangle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageRectangle());
        }
        if (value.getImageSquare() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageSquare());
        }
        if (value.getFeedUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFeedUrl());
        }
        if (value.getSorting() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSorting());
        }
        if (value.getNumberOfEpisodes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNumberOfEpisodes());
        }
        if (value.getUrlStream() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUrlStream());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDuration());
        }
        if (value.getLow() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLow());
        }
        if (value.getMedium() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMedium());
        }
        if (value.getHigh() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHigh());
        }
        // Same pubDate conversion as in the insert binder: a null result from Converters becomes a
        // NULL column.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getPubDate());
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp);
        }
        if (value.getEpisodeNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getEpisodeNumber());
        }
        if (value.getImageFormat() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImageFormat());
        }
        final Integer _tmp_1;
        if (value.getDisplayCover() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDisplayCover() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getReadMetadata() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getReadMetadata() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getShowHeadline() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getShowIntro() ? 1 : 0;
        stmt.bindLong(26, _tmp_4);
        if (value.getArticleButtonText() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getArticleButtonText());
        }
        if (value.getArticleButton() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getArticleButton());
        }
        final ExternalContent _tmpExternalContent = value.getExternalContent();
        if (_tmpExternalContent != null) {
          if (_tmpExternalContent.getColorTint() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpExternalContent.getColorTint());
          }
          if (_tmpExternalContent.getLinkType() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpExternalContent.getLinkType());
          }
          if (_tmpExternalContent.getUrl() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpExternalContent.getUrl());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // Parameter 32 is the WHERE uid = ? placeholder; forgetting it would leave the WHERE
        // unbound and no row would match.
        if (value.getUid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUid());
        }
      }
    };
    // Statement for deleteAllPages; it takes no parameters, so acquire needs no binding.
    this.__preparedStmtOfDeleteAllPages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every Page row; rows in other tables that refer to pages are not touched by this
        // statement.
        final String _query = "DELETE FROM Page";
        return _query;
      }
    };
    // Statement for deleteMediaFromHistory; the media id is bound as parameter 1 on each call.
    this.__preparedStmtOfDeleteMediaFromHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every History entry for that media, not just one; if the same media was played
        // three times, all three rows go.
        final String _query = "DELETE FROM History WHERE mediaId = ?";
        return _query;
      }
    };
    // Statement for removeFirstFromHistory.
    this.__preparedStmtOfRemoveFirstFromHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most one row: the one whose id the inner one-row SELECT yields. On an empty
        // History the subquery is empty and nothing is deleted.
        final String _query = "DELETE FROM History WHERE id in (select id FROM History LIMIT 1)";
        return _query;
      }
    };
    // Statement for setMediaOnPlayer.
    this.__preparedStmtOfSetMediaOnPlayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every Player row receives the media id; the count of
        // changed rows is returned to the caller.
        final String _query = "UPDATE Player SET mediaId = ?";
        return _query;
      }
    };
    // Statement for setSoundQuality.
    this.__preparedStmtOfSetSoundQuality = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes soundQuality in every Settings row; when Settings is empty nothing changes,
        // because this is an UPDATE and inserts no row.
        final String _query = "UPDATE Settings SET soundQuality = ?";
        return _query;
      }
    };
    // Statement for subscribeToTopic.
    this.__preparedStmtOfSubscribeToTopic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag comes before the topic in the SQL, so the flag is bound at 1 and the topic at
        // 2; a topic with no row stays absent because nothing is inserted.
        final String _query = "UPDATE NewsCenterOption SET isSubscribed = ? WHERE topic = ?";
        return _query;
      }
    };
    // Statement for resetHistory.
    this.__preparedStmtOfResetHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears History in full; the Element rows it pointed at stay until
        // deleteAllElementsNotInHistory runs.
        final String _query = "DELETE FROM History";
        return _query;
      }
    };
    // Statement for deleteAllElementsNotInHistory.
    this.__preparedStmtOfDeleteAllElementsNotInHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps an Element when its uid is in History or when it is the podcast of an episode that
        // is in History. Example: History holds ep1, a podcast link maps ep1 to pod1, and Element
        // holds ep1, pod1 and x; only x is deleted.
        final String _query = "DELETE FROM Element WHERE uid NOT IN (SELECT History.mediaId FROM History) AND uid NOT IN (SELECT PodcastEpisodeCrossRef.podcastUid FROM PodcastEpisodeCrossRef WHERE PodcastEpisodeCrossRef.episodeUid IN (SELECT History.mediaId FROM History)) ";
        return _query;
      }
    };
  }

  // Inserts all buttons in one transaction, so either every button is written or, if one insert
  // throws, none are; an empty list writes nothing and still commits.
  @Override
  public Object insertButtons(final List<Button> buttonsList,
      final Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute with the flag true runs the callable on the database's transaction
    // executor and resumes the caller with its result; the Object return follows the Kotlin
    // suspend convention of either a value or a suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is begun inside the callable so it lives on the thread that actually
        // runs the inserts.
        db.beginTransaction();
        try {
          // insert(list) runs the shared Button statement once per element, rebinding it each
          // time.
          __insertionAdapterOfButton.insert(buttonsList);
          // Marking success before the finally block is what makes endTransaction commit; an
          // exception skips this line and the inserts roll back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally always closes the transaction, committing when success was
          // marked and rolling back otherwise.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts one Page and returns its row id. When the page's id is 0 that is the key the database
  // chose, which callers can use for PageElementCrossRef rows.
  @Override
  public Object insertPage(final Page page, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId gives the row id of the written row; with INSERT OR REPLACE that is
          // the id of the new row even when an old one was replaced.
          long _result = __insertionAdapterOfPage.insertAndReturnId(page);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts one History entry and returns its row id; with id 0 the database picks the key, so the
  // newest entry sorts first in getAllMediaHistory.
  @Override
  public Object insertHistory(final History history, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // The returned id comes straight from SQLite, not from the History object that was
          // passed in.
          long _result = __insertionAdapterOfHistory.insertAndReturnId(history);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Links an element to a page inside a suspending transaction and returns the row id of the link
  // row.
  @Override
  public Object insertElementToPage(final PageElementCrossRef item,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // If the link clashes with an existing row on a unique key, INSERT OR REPLACE drops the
          // old row and the returned id is that of the new row.
          long _result = __insertionAdapterOfPageElementCrossRef.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Links an element into a slider and returns the link row id; both uids are stored as given,
  // including null.
  @Override
  public Object insertElementToSlider(final SliderElementCrossRef item,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Runs in its own transaction, so a caller adding many slider items commits once per
          // item unless it wraps the calls in a transaction of its own.
          long _result = __insertionAdapterOfSliderElementCrossRef.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Records that an episode belongs to a podcast at a position and returns the link row id.
  @Override
  public Object insertEpisodeToPodcast(final PodcastEpisodeCrossRef item,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // The same link table feeds getPodcastEpisodes, getPodcastByEpisodeId and the pruning in
          // deleteAllElementsNotInHistory, so the episode/podcast order in the entity matters to
          // all three.
          long _result = __insertionAdapterOfPodcastEpisodeCrossRef.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking insert of a Settings row on the caller's thread; returns the row id, which for this
  // table equals the id that was bound when id is the integer primary key.
  @Override
  public long insertSettings(final Settings settings) {
    // Room's guard against running this blocking call from code that holds a suspending
    // transaction; it throws instead of running the insert.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so the finally block rolls the insert back.
      long _result = __insertionAdapterOfSettings.insertAndReturnId(settings);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Blocking insert of one news topic option; returns the SQLite row id of the written row.
  @Override
  public long insertNewsCenterOption(final NewsCenterOption option) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // INSERT OR REPLACE means re-inserting a topic that clashes on a unique key overwrites its
      // stored flag.
      long _result = __insertionAdapterOfNewsCenterOption.insertAndReturnId(option);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Blocking insert of a full Element, replacing any row it clashes with; returns the row id.
  @Override
  public long insertElement(final Element element) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Because REPLACE deletes and re-inserts on a conflict, the returned row id can differ from
      // that of the row it replaced.
      long _result = __insertionAdapterOfElement.insertAndReturnId(element);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Blocking delete of the Element whose uid matches the given element; other fields of the
  // argument are not checked.
  @Override
  public void deleteElement(final Element element) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the DELETE once; the affected row count is discarded, so deleting a missing
      // uid is silent.
      __deletionAdapterOfElement.handle(element);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Blocking update of the Element with the same uid; nothing happens when no row has that uid.
  @Override
  public void updateElement(final Element element) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds all 32 parameters and runs the UPDATE; a constraint conflict throws and the
      // transaction rolls back.
      __updateAdapterOfElement.handle(element);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Runs DataDao's default insert-or-update body inside one blocking transaction, so the reads and
  // writes it makes through this instance commit or roll back together.
  @Override
  public void insertOrUpdateElement(final Element element) {
    // The transaction begins here, before the default body runs, so the calls the body makes
    // through this instance join it.
    db.beginTransaction();
    try {
      // this is passed in so the default body calls this class's own query and write methods.
      DataDao.DefaultImpls.insertOrUpdateElement(this, element);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Same pattern as insertOrUpdateElement: the default body from DataDao runs inside one blocking
  // transaction on this instance.
  @Override
  public void insertAdvertisementElement(final Element element) {
    db.beginTransaction();
    try {
      // If the default body throws, success is never marked and every write it made rolls back.
      DataDao.DefaultImpls.insertAdvertisementElement(this, element);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Runs DataDao's default getElementWithRef body inside a suspending transaction, so the several
  // queries it may make see one consistent state of the tables.
  @Override
  public Object getElementWithRef(final String uid, final Continuation<? super ElementRef> continuation) {
    // RoomDatabaseKt.withTransaction takes a suspending lambda written as Function1 over a
    // Continuation; the suspending query methods called inside it run in the same transaction.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super ElementRef>, Object>() {
      @Override
      public Object invoke(Continuation<? super ElementRef> __cont) {
        // DataDao_Impl.this is passed explicitly because the lambda is an anonymous class, where
        // plain this would mean the lambda itself.
        return DataDao.DefaultImpls.getElementWithRef(DataDao_Impl.this, uid, __cont);
      }
    }, continuation);
  }

  // Builds a PageRef for a page looked up by type, by running DataDao's default body in a
  // suspending transaction.
  @Override
  public Object getPageRef(final String type, final Continuation<? super PageRef> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super PageRef>, Object>() {
      @Override
      public Object invoke(Continuation<? super PageRef> __cont) {
        return DataDao.DefaultImpls.getPageRef(DataDao_Impl.this, type, __cont);
      }
    }, continuation);
  }

  // Overload that looks the page up by numeric id; otherwise identical to the type-based
  // getPageRef.
  @Override
  public Object getPageRef(final long id, final Continuation<? super PageRef> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super PageRef>, Object>() {
      @Override
      public Object invoke(Continuation<? super PageRef> __cont) {
        return DataDao.DefaultImpls.getPageRef(DataDao_Impl.this, id, __cont);
      }
    }, continuation);
  }

  // Runs DataDao's default isPlayerEmpty body in a suspending transaction, so all of its reads see
  // the same state of the Player table.
  @Override
  public Object isPlayerEmpty(final Continuation<? super Boolean> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Boolean>, Object>() {
      @Override
      public Object invoke(Continuation<? super Boolean> __cont) {
        return DataDao.DefaultImpls.isPlayerEmpty(DataDao_Impl.this, __cont);
      }
    }, continuation);
  }

  // Deletes every Page row inside a suspending transaction.
  @Override
  public Object deleteAllPages(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally, so it
        // is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPages.acquire();
        // The transaction wraps a single statement, which still lets Room's invalidation tracker
        // notify LiveData observers of Page once it commits.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Release comes after endTransaction, so the statement is only handed back once the
          // transaction is closed.
          __preparedStmtOfDeleteAllPages.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every History row for one media id inside a suspending transaction.
  @Override
  public Object deleteMediaFromHistory(final String mediaId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The parameter is bound right after acquire and before the transaction begins; binding
        // and running happen under one acquire/release pair.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediaFromHistory.acquire();
        int _argIndex = 1;
        // A null mediaId binds NULL, and mediaId = NULL matches no row in SQL, so passing null
        // deletes nothing.
        if (mediaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mediaId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteMediaFromHistory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes one History row, the one picked by the shared statement's subquery, inside a
  // suspending transaction.
  @Override
  public Object removeFirstFromHistory(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters to bind; an empty History simply deletes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFirstFromHistory.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfRemoveFirstFromHistory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the media id on every Player row and returns how many rows changed.
  @Override
  public Object setMediaOnPlayer(final String mediaId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetMediaOnPlayer.acquire();
        int _argIndex = 1;
        if (mediaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mediaId);
        }
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, e.g. 0 when Player is empty
          // and 1 when it holds one row, so a caller can tell whether the update reached anything.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __preparedStmtOfSetMediaOnPlayer.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes a new sound quality into every Settings row inside a suspending transaction; the change
  // reaches observers of getSoundQualityLive once it commits.
  @Override
  public Object setSoundQuality(final String soundQuality,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSoundQuality.acquire();
        int _argIndex = 1;
        // A null soundQuality is bound as NULL and clears the stored value, which getSoundQuality
        // then reads back as null.
        if (soundQuality == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, soundQuality);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfSetSoundQuality.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the subscription flag for one topic and inserts no row, so a topic never added through
  // insertNewsCenterOption stays absent.
  @Override
  public Object subscribeToTopic(final String topic, final boolean isSubscribed,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSubscribeToTopic.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isSubscribed ? 1 : 0;
        // Parameter 1 is the flag as 1 or 0, because isSubscribed comes first in the SET clause.
        _stmt.bindLong(_argIndex, _tmp);
        // Parameter 2 is the topic in the WHERE clause; a null topic matches no row.
        _argIndex = 2;
        if (topic == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, topic);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfSubscribeToTopic.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears all History inside a suspending transaction; the related Element rows are not removed
  // here.
  @Override
  public Object resetHistory(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetHistory.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfResetHistory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Prunes Element rows that no history entry reaches, directly or as the podcast of a played
  // episode, in one suspending transaction.
  @Override
  public Object deleteAllElementsNotInHistory(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllElementsNotInHistory.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllElementsNotInHistory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Watches one topic's subscription flag. The LiveData yields null when the topic has no row,
  // true for a nonzero flag and false for 0, and re-queries whenever NewsCenterOption changes.
  @Override
  public LiveData<Boolean> isTopicSubscribedLive(final String topic) {
    final String _sql = "SELECT isSubscribed from NewsCenterOption WHERE topic = ?";
    // The query object is taken from Room's pool with room for one parameter and bound once; every
    // later re-run reuses the same binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topic == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic);
    }
    // Only NewsCenterOption is watched, so a change to any topic re-runs the query, even when this
    // topic's flag is unchanged.
    return db.getInvalidationTracker().createLiveData(new String[]{"NewsCenterOption"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          // Only the first row counts; when the topic has no row the result is null, not false.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A stored 1 becomes true, 0 becomes false, and a NULL column becomes null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query must stay bound for as long as the LiveData can re-run, so it is released
      // only when this callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending lookup of one Element by uid; returns null when no row matches.
  @Override
  public Object getElement(final String uid, final Continuation<? super Element> continuation) {
    final String _sql = "SELECT * from  Element WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The cancellation signal lets CoroutinesRoom cancel the running query when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read runs on the query executor without a transaction of its own.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Element>() {
      @Override
      public Element call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name because the SQL uses SELECT *; getColumnIndexOrThrow
          // throws when a column is missing, so a table that lacks one of these columns fails here
          // rather than giving wrong fields.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfTextPlayerhead = CursorUtil.getColumnIndexOrThrow(_cursor, "textPlayerhead");
          final int _cursorIndexOfTextPlayerintro = CursorUtil.getColumnIndexOrThrow(_cursor, "textPlayerintro");
          final int _cursorIndexOfTextCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "textCopy");
          final int _cursorIndexOfTextFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "textFooter");
          final int _cursorIndexOfImageRectangle = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRectangle");
          final int _cursorIndexOfImageSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSquare");
          final int _cursorIndexOfFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUrl");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfNumberOfEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEpisodes");
          final int _cursorIndexOfUrlStream = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStream");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfImageFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFormat");
          final int _cursorIndexOfDisplayCover = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCover");
          final int _cursorIndexOfReadMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "readMetadata");
          final int _cursorIndexOfShowHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "showHeadline");
          final int _cursorIndexOfShowIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "showIntro");
          final int _cursorIndexOfArticleButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "articleButtonText");
          final int _cursorIndexOfArticleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "articleButton");
          final int _cursorIndexOfColorTint = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTint");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final Element _result;
          // Only the first row is read; if several rows share the uid, the others are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpTextPlayerhead;
            if (_cursor.isNull(_cursorIndexOfTextPlayerhead)) {
              _tmpTextPlayerhead = null;
            } else {
              _tmpTextPlayerhead = _cursor.getString(_cursorIndexOfTextPlayerhead);
            }
            final String _tmpTextPlayerintro;
            if (_cursor.isNull(_cursorIndexOfTextPlayerintro)) {
              _tmpTextPlayerintro = null;
            } else {
              _tmpTextPlayerintro = _cursor.getString(_cursorIndexOfTextPlayerintro);
            }
            final String _tmpTextCopy;
            if (_cursor.isNull(_cursorIndexOfTextCopy)) {
              _tmpTextCopy = null;
            } else {
              _tmpTextCopy = _cursor.getString(_cursorIndexOfTextCopy);
            }
            final String _tmpTextFooter;
            if (_cursor.isNull(_cursorIndexOfTextFooter)) {
              _tmpTextFooter = null;
            } else {
              _tmpTextFooter = _cursor.getString(_cursorIndexOfTextFooter);
            }
            final String _tmpImageRectangle;
            if (_cursor.isNull(_cursorIndexOfImageRectangle)) {
              _tmpImageRectangle = null;
            } else {
              _tmpImageRectangle = _cursor.getString(_cursorIndexOfImageRectangle);
            }
            final String _tmpImageSquare;
            if (_cursor.isNull(_cursorIndexOfImageSquare)) {
              _tmpImageSquare = null;
            } else {
              _tmpImageSquare = _cursor.getString(_cursorIndexOfImageSquare);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(_cursorIndexOfFeedUrl)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(_cursorIndexOfFeedUrl);
            }
            final String _tmpSorting;
            if (_cursor.isNull(_cursorIndexOfSorting)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(_cursorIndexOfSorting);
            }
            // Nullable Integer columns check isNull first, because getInt alone cannot tell NULL
            // from 0.
            final Integer _tmpNumberOfEpisodes;
            if (_cursor.isNull(_cursorIndexOfNumberOfEpisodes)) {
              _tmpNumberOfEpisodes = null;
            } else {
              _tmpNumberOfEpisodes = _cursor.getInt(_cursorIndexOfNumberOfEpisodes);
            }
            final String _tmpUrlStream;
            if (_cursor.isNull(_cursorIndexOfUrlStream)) {
              _tmpUrlStream = null;
            } else {
              _tmpUrlStream = _cursor.getString(_cursorIndexOfUrlStream);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final String _tmpLow;
            if (_cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getString(_cursorIndexOfLow);
            }
            final String _tmpMedium;
            if (_cursor.isNull(_cursorIndexOfMedium)) {
              _tmpMedium = null;
            } else {
              _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
            }
            final String _tmpHigh;
            if (_cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getString(_cursorIndexOfHigh);
            }
            // pubDate is read as a nullable Long first so that NULL is not turned into 0 before
            // conversion.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPubDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPubDate);
            }
            final Date _tmpPubDate;
            // Converters.fromTimestamp receives the raw value, possibly null, and decides what
            // Date it becomes.
            _tmpPubDate = __converters.fromTimestamp(_tmp);
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            }
            final String _tmpImageFormat;
            if (_cursor.isNull(_cursorIndexOfImageFormat)) {
              _tmpImageFormat = null;
            } else {
              _tmpImageFormat = _cursor.getString(_cursorIndexOfImageFormat);
            }
            // displayCover is read as a nullable Integer to keep the three states the binders
            // write.
            final Integer _tmpDisplayCover;
            if (_cursor.isNull(_cursorIndexOfDisplayCover)) {
              _tmpDisplayCover = null;
            } else {
              _tmpDisplayCover = _cursor.getInt(_cursorIndexOfDisplayCover);
            }
            final Boolean _tmpDisplayCover_1;
            // Restores the three-state Boolean: NULL gives null, 0 gives false, and any other
            // value, such as 1, gives true.
            _tmpDisplayCover_1 = _tmpDisplayCover == null ? null : _tmpDisplayCover != 0;
            final Integer _tmpReadMetadata;
            if (_cursor.isNull(_cursorIndexOfReadMetadata)) {
              _tmpReadMetadata = null;
            } else {
              _tmpReadMetadata = _cursor.getInt(_cursorIndexOfReadMetadata);
            }
            final Boolean _tmpReadMetadata_1;
            _tmpReadMetadata_1 = _tmpReadMetadata == null ? null : _tmpReadMetadata != 0;
            // showHeadline and showIntro are primitive booleans, so they are read without a null
            // check and any nonzero value counts as true.
            final boolean _tmpShowHeadline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowHeadline);
            _tmpShowHeadline = _tmp_1 != 0;
            final boolean _tmpShowIntro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowIntro);
            _tmpShowIntro = _tmp_2 != 0;
            final String _tmpArticleButtonText;
            if (_cursor.isNull(_cursorIndexOfArticleButtonText)) {
              _tmpArticleButtonText = null;
            } else {
              _tmpArticleButtonText = _cursor.getString(_cursorIndexOfArticleButtonText);
            }
            final String _tmpArticleButton;
            if (_cursor.isNull(_cursorIndexOfArticleButton)) {
              _tmpArticleButton = null;
            } else {
              _tmpArticleButton = _cursor.getString(_cursorIndexOfArticleButton);
            }
            // ExternalContent is rebuilt only when at least one of colorTint, linkType and url is
            // non-NULL; with all three NULL the element gets a null ExternalContent.
            final ExternalContent _tmpExternalContent;
            // Example: colorTint NULL, linkType NULL and url set gives ExternalContent(null, null,
            // url), while all three NULL gives no object at all.
            if (! (_cursor.isNull(_cursorIndexOfColorTint) && _cursor.isNull(_cursorIndexOfLinkType) && _cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpColorTint;
              if (_cursor.isNull(_cursorIndexOfColorTint)) {
                _tmpColorTint = null;
              } else {
                _tmpColorTint = _cursor.getString(_cursorIndexOfColorTint);
              }
              final String _tmpLinkType;
              if (_cursor.isNull(_cursorIndexOfLinkType)) {
                _tmpLinkType = null;
              } else {
                _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpExternalContent = new ExternalContent(_tmpColorTint,_tmpLinkType,_tmpUrl);
            } else {
              _tmpExternalContent = null;
            }
            // The constructor takes ExternalContent as its tenth argument, right after textFooter,
            // not at the end where its columns sit; the argument order follows Element's
            // constructor, not the column order.
            _result = new Element(_tmpUid,_tmpType,_tmpTitle,_tmpHeadline,_tmpIntro,_tmpTextPlayerhead,_tmpTextPlayerintro,_tmpTextCopy,_tmpTextFooter,_tmpExternalContent,_tmpImageRectangle,_tmpImageSquare,_tmpFeedUrl,_tmpSorting,_tmpNumberOfEpisodes,_tmpUrlStream,_tmpDuration,_tmpLow,_tmpMedium,_tmpHigh,_tmpPubDate,_tmpEpisodeNumber,_tmpImageFormat,_tmpDisplayCover_1,_tmpReadMetadata_1,_tmpShowHeadline,_tmpShowIntro,_tmpArticleButtonText,_tmpArticleButton);
          } else {
            // No matching row yields null, which the caller receives through the continuation.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the pooled query is released; both run in finally, so an
          // exception while mapping the row still frees them.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking lookup of the first Element with the given type, run on the caller's thread; returns
  // null when none exists.
  @Override
  public Element getElementByType(final String type) {
    final String _sql = "SELECT * from  Element WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The guard runs after binding and before the query, so a call from inside a suspending
    // transaction throws before touching the database.
    db.assertNotSuspendingTransaction();
    // Runs on the calling thread; a call from the main thread is subject to Room's main-thread
    // check unless the database allows it.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfTextPlayerhead = CursorUtil.getColumnIndexOrThrow(_cursor, "textPlayerhead");
      final int _cursorIndexOfTextPlayerintro = CursorUtil.getColumnIndexOrThrow(_cursor, "textPlayerintro");
      final int _cursorIndexOfTextCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "textCopy");
      final int _cursorIndexOfTextFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "textFooter");
      final int _cursorIndexOfImageRectangle = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRectangle");
      final int _cursorIndexOfImageSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSquare");
      final int _cursorIndexOfFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUrl");
      final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
      final int _cursorIndexOfNumberOfEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEpisodes");
      final int _cursorIndexOfUrlStream = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStream");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
      final int _cursorIndexOfImageFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFormat");
      final int _cursorIndexOfDisplayCover = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCover");
      final int _cursorIndexOfReadMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "readMetadata");
      final int _cursorIndexOfShowHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "showHeadline");
      final int _cursorIndexOfShowIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "showIntro");
      final int _cursorIndexOfArticleButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "articleButtonText");
      final int _cursorIndexOfArticleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "articleButton");
      final int _cursorIndexOfColorTint = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTint");
      final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // The mapping below is identical to getElement's; only how the first row was selected
      // differs.
      final Element _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        final String _tmpTextPlayerhead;
        if (_cursor.isNull(_cursorIndexOfTextPlayerhead)) {
          _tmpTextPlayerhead = null;
        } else {
          _tmpTextPlayerhead = _cursor.getString(_cursorIndexOfTextPlayerhead);
        }
        final String _tmpTextPlayerintro;
        if (_cursor.isNull(_cursorIndexOfTextPlayerintro)) {
          _tmpTextPlayerintro = null;
        } else {
          _tmpTextPlayerintro = _cursor.getString(_cursorIndexOfTextPlayerintro);
        }
        final String _tmpTextCopy;
        if (_cursor.isNull(_cursorIndexOfTextCopy)) {
          _tmpTextCopy = null;
        } else {
          _tmpTextCopy = _cursor.getString(_cursorIndexOfTextCopy);
        }
        final String _tmpTextFooter;
        if (_cursor.isNull(_cursorIndexOfTextFooter)) {
          _tmpTextFooter = null;
        } else {
          _tmpTextFooter = _cursor.getString(_cursorIndexOfTextFooter);
        }
        final String _tmpImageRectangle;
        if (_cursor.isNull(_cursorIndexOfImageRectangle)) {
          _tmpImageRectangle = null;
        } else {
          _tmpImageRectangle = _cursor.getString(_cursorIndexOfImageRectangle);
        }
        final String _tmpImageSquare;
        if (_cursor.isNull(_cursorIndexOfImageSquare)) {
          _tmpImageSquare = null;
        } else {
          _tmpImageSquare = _cursor.getString(_cursorIndexOfImageSquare);
        }
        final String _tmpFeedUrl;
        if (_cursor.isNull(_cursorIndexOfFeedUrl)) {
          _tmpFeedUrl = null;
        } else {
          _tmpFeedUrl = _cursor.getString(_cursorIndexOfFeedUrl);
        }
        final String _tmpSorting;
        if (_cursor.isNull(_cursorIndexOfSorting)) {
          _tmpSorting = null;
        } else {
          _tmpSorting = _cursor.getString(_cursorIndexOfSorting);
        }
        final Integer _tmpNumberOfEpisodes;
        if (_cursor.isNull(_cursorIndexOfNumberOfEpisodes)) {
          _tmpNumberOfEpisodes = null;
        } else {
          _tmpNumberOfEpisodes = _cursor.getInt(_cursorIndexOfNumberOfEpisodes);
        }
        final String _tmpUrlStream;
        if (_cursor.isNull(_cursorIndexOfUrlStream)) {
          _tmpUrlStream = null;
        } else {
          _tmpUrlStream = _cursor.getString(_cursorIndexOfUrlStream);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpLow;
        if (_cursor.isNull(_cursorIndexOfLow)) {
          _tmpLow = null;
        } else {
          _tmpLow = _cursor.getString(_cursorIndexOfLow);
        }
        final String _tmpMedium;
        if (_cursor.isNull(_cursorIndexOfMedium)) {
          _tmpMedium = null;
        } else {
          _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
        }
        final String _tmpHigh;
        if (_cursor.isNull(_cursorIndexOfHigh)) {
          _tmpHigh = null;
        } else {
          _tmpHigh = _cursor.getString(_cursorIndexOfHigh);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPubDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPubDate);
        }
        final Date _tmpPubDate;
        _tmpPubDate = __converters.fromTimestamp(_tmp);
        final Integer _tmpEpisodeNumber;
        if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
          _tmpEpisodeNumber = null;
        } else {
          _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
        }
        final String _tmpImageFormat;
        if (_cursor.isNull(_cursorIndexOfImageFormat)) {
          _tmpImageFormat = null;
        } else {
          _tmpImageFormat = _cursor.getString(_cursorIndexOfImageFormat);
        }
        final Integer _tmpDisplayCover;
        if (_cursor.isNull(_cursorIndexOfDisplayCover)) {
          _tmpDisplayCover = null;
        } else {
          _tmpDisplayCover = _cursor.getInt(_cursorIndexOfDisplayCover);
        }
        final Boolean _tmpDisplayCover_1;
        _tmpDisplayCover_1 = _tmpDisplayCover == null ? null : _tmpDisplayCover != 0;
        final Integer _tmpReadMetadata;
        if (_cursor.isNull(_cursorIndexOfReadMetadata)) {
          _tmpReadMetadata = null;
        } else {
          _tmpReadMetadata = _cursor.getInt(_cursorIndexOfReadMetadata);
        }
        final Boolean _tmpReadMetadata_1;
        _tmpReadMetadata_1 = _tmpReadMetadata == null ? null : _tmpReadMetadata != 0;
        final boolean _tmpShowHeadline;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowHeadline);
        _tmpShowHeadline = _tmp_1 != 0;
        final boolean _tmpShowIntro;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowIntro);
        _tmpShowIntro = _tmp_2 != 0;
        final String _tmpArticleButtonText;
        if (_cursor.isNull(_cursorIndexOfArticleButtonText)) {
          _tmpArticleButtonText = null;
        } else {
          _tmpArticleButtonText = _cursor.getString(_cursorIndexOfArticleButtonText);
        }
        final String _tmpArticleButton;
        if (_cursor.isNull(_cursorIndexOfArticleButton)) {
          _tmpArticleButton = null;
        } else {
          _tmpArticleButton = _cursor.getString(_cursorIndexOfArticleButton);
        }
        final ExternalContent _tmpExternalContent;
        if (! (_cursor.isNull(_cursorIndexOfColorTint) && _cursor.isNull(_cursorIndexOfLinkType) && _cursor.isNull(_cursorIndexOfUrl))) {
          final String _tmpColorTint;
          if (_cursor.isNull(_cursorIndexOfColorTint)) {
            _tmpColorTint = null;
          } else {
            _tmpColorTint = _cursor.getString(_cursorIndexOfColorTint);
          }
          final String _tmpLinkType;
          if (_cursor.isNull(_cursorIndexOfLinkType)) {
            _tmpLinkType = null;
          } else {
            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _tmpExternalContent = new ExternalContent(_tmpColorTint,_tmpLinkType,_tmpUrl);
        } else {
          _tmpExternalContent = null;
        }
        _result = new Element(_tmpUid,_tmpType,_tmpTitle,_tmpHeadline,_tmpIntro,_tmpTextPlayerhead,_tmpTextPlayerintro,_tmpTextCopy,_tmpTextFooter,_tmpExternalContent,_tmpImageRectangle,_tmpImageSquare,_tmpFeedUrl,_tmpSorting,_tmpNumberOfEpisodes,_tmpUrlStream,_tmpDuration,_tmpLow,_tmpMedium,_tmpHigh,_tmpPubDate,_tmpEpisodeNumber,_tmpImageFormat,_tmpDisplayCover_1,_tmpReadMetadata_1,_tmpShowHeadline,_tmpShowIntro,_tmpArticleButtonText,_tmpArticleButton);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of getElementByType: the same SQL and mapping, but run by CoroutinesRoom with
  // a cancellation signal instead of on the caller's thread.
  @Override
  public Object getElementByTypeSuspended(final String type, final Continuation<? super Element> continuation) {
    final String _sql = "SELECT * from  Element WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query object is bound before execute and released in the callable's finally, so it is
    // held for exactly one run.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Element>() {
      @Override
      public Element call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfTextPlayerhead = CursorUtil.getColumnIndexOrThrow(_cursor, "textPlayerhead");
          final int _cursorIndexOfTextPlayerintro = CursorUtil.getColumnIndexOrThrow(_cursor, "textPlayerintro");
          final int _cursorIndexOfTextCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "textCopy");
          final int _cursorIndexOfTextFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "textFooter");
          final int _cursorIndexOfImageRectangle = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRectangle");
          final int _cursorIndexOfImageSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSquare");
          final int _cursorIndexOfFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUrl");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfNumberOfEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEpisodes");
          final int _cursorIndexOfUrlStream = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStream");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfImageFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFormat");
          final int _cursorIndexOfDisplayCover = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCover");
          final int _cursorIndexOfReadMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "readMetadata");
          final int _cursorIndexOfShowHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "showHeadline");
          final int _cursorIndexOfShowIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "showIntro");
          final int _cursorIndexOfArticleButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "articleButtonText");
          final int _cursorIndexOfArticleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "articleButton");
          final int _cursorIndexOfColorTint = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTint");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final Element _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpTextPlayerhead;
            if (_cursor.isNull(_cursorIndexOfTextPlayerhead)) {
              _tmpTextPlayerhead = null;
            } else {
              _tmpTextPlayerhead = _cursor.getString(_cursorIndexOfTextPlayerhead);
            }
            final String _tmpTextPlayerintro;
            if (_cursor.isNull(_cursorIndexOfTextPlayerintro)) {
              _tmpTextPlayerintro = null;
            } else {
              _tmpTextPlayerintro = _cursor.getString(_cursorIndexOfTextPlayerintro);
            }
            final String _tmpTextCopy;
            if (_cursor.isNull(_cursorIndexOfTextCopy)) {
              _tmpTextCopy = null;
            } else {
              _tmpTextCopy = _cursor.getString(_cursorIndexOfTextCopy);
            }
            final String _tmpTextFooter;
            if (_cursor.isNull(_cursorIndexOfTextFooter)) {
              _tmpTextFooter = null;
            } else {
              _tmpTextFooter = _cursor.getString(_cursorIndexOfTextFooter);
            }
            final String _tmpImageRectangle;
            if (_cursor.isNull(_cursorIndexOfImageRectangle)) {
              _tmpImageRectangle = null;
            } else {
              _tmpImageRectangle = _cursor.getString(_cursorIndexOfImageRectangle);
            }
            final String _tmpImageSquare;
            if (_cursor.isNull(_cursorIndexOfImageSquare)) {
              _tmpImageSquare = null;
            } else {
              _tmpImageSquare = _cursor.getString(_cursorIndexOfImageSquare);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(_cursorIndexOfFeedUrl)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(_cursorIndexOfFeedUrl);
            }
            final String _tmpSorting;
            if (_cursor.isNull(_cursorIndexOfSorting)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(_cursorIndexOfSorting);
            }
            final Integer _tmpNumberOfEpisodes;
            if (_cursor.isNull(_cursorIndexOfNumberOfEpisodes)) {
              _tmpNumberOfEpisodes = null;
            } else {
              _tmpNumberOfEpisodes = _cursor.getInt(_cursorIndexOfNumberOfEpisodes);
            }
            final String _tmpUrlStream;
            if (_cursor.isNull(_cursorIndexOfUrlStream)) {
              _tmpUrlStream = null;
            } else {
              _tmpUrlStream = _cursor.getString(_cursorIndexOfUrlStream);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final String _tmpLow;
            if (_cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getString(_cursorIndexOfLow);
            }
            final String _tmpMedium;
            if (_cursor.isNull(_cursorIndexOfMedium)) {
              _tmpMedium = null;
            } else {
              _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
            }
            final String _tmpHigh;
            if (_cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getString(_cursorIndexOfHigh);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPubDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPubDate);
            }
            final Date _tmpPubDate;
            _tmpPubDate = __converters.fromTimestamp(_tmp);
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            }
            final String _tmpImageFormat;
            if (_cursor.isNull(_cursorIndexOfImageFormat)) {
              _tmpImageFormat = null;
            } else {
              _tmpImageFormat = _cursor.getString(_cursorIndexOfImageFormat);
            }
            final Integer _tmpDisplayCover;
            if (_cursor.isNull(_cursorIndexOfDisplayCover)) {
              _tmpDisplayCover = null;
            } else {
              _tmpDisplayCover = _cursor.getInt(_cursorIndexOfDisplayCover);
            }
            final Boolean _tmpDisplayCover_1;
            _tmpDisplayCover_1 = _tmpDisplayCover == null ? null : _tmpDisplayCover != 0;
            final Integer _tmpReadMetadata;
            if (_cursor.isNull(_cursorIndexOfReadMetadata)) {
              _tmpReadMetadata = null;
            } else {
              _tmpReadMetadata = _cursor.getInt(_cursorIndexOfReadMetadata);
            }
            final Boolean _tmpReadMetadata_1;
            _tmpReadMetadata_1 = _tmpReadMetadata == null ? null : _tmpReadMetadata != 0;
            final boolean _tmpShowHeadline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowHeadline);
            _tmpShowHeadline = _tmp_1 != 0;
            final boolean _tmpShowIntro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowIntro);
            _tmpShowIntro = _tmp_2 != 0;
            final String _tmpArticleButtonText;
            if (_cursor.isNull(_cursorIndexOfArticleButtonText)) {
              _tmpArticleButtonText = null;
            } else {
              _tmpArticleButtonText = _cursor.getString(_cursorIndexOfArticleButtonText);
            }
            final String _tmpArticleButton;
            if (_cursor.isNull(_cursorIndexOfArticleButton)) {
              _tmpArticleButton = null;
            } else {
              _tmpArticleButton = _cursor.getString(_cursorIndexOfArticleButton);
            }
            final ExternalContent _tmpExternalContent;
            if (! (_cursor.isNull(_cursorIndexOfColorTint) && _cursor.isNull(_cursorIndexOfLinkType) && _cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpColorTint;
              if (_cursor.isNull(_cursorIndexOfColorTint)) {
                _tmpColorTint = null;
              } else {
                _tmpColorTint = _cursor.getString(_cursorIndexOfColorTint);
              }
              final String _tmpLinkType;
              if (_cursor.isNull(_cursorIndexOfLinkType)) {
                _tmpLinkType = null;
              } else {
                _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpExternalContent = new ExternalContent(_tmpColorTint,_tmpLinkType,_tmpUrl);
            } else {
              _tmpExternalContent = null;
            }
            _result = new Element(_tmpUid,_tmpType,_tmpTitle,_tmpHeadline,_tmpIntro,_tmpTextPlayerhead,_tmpTextPlayerintro,_tmpTextCopy,_tmpTextFooter,_tmpExternalContent,_tmpImageRectangle,_tmpImageSquare,_tmpFeedUrl,_tmpSorting,_tmpNumberOfEpisodes,_tmpUrlStream,_tmpDuration,_tmpLow,_tmpMedium,_tmpHigh,_tmpPubDate,_tmpEpisodeNumber,_tmpImageFormat,_tmpDisplayCover_1,_tmpReadMetadata_1,_tmpShowHeadline,_tmpShowIntro,_tmpArticleButtonText,_tmpArticleButton);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Watches one Element by uid; the LiveData emits the current row, or null when it is absent, and
  // re-queries whenever the Element table changes.
  @Override
  public LiveData<Element> getElementLive(final String uid) {
    final String _sql = "SELECT * from  Element WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Only Element is listed, so changes to History, link tables or other tables do not trigger a
    // re-query.
    return db.getInvalidationTracker().createLiveData(new String[]{"Element"}, false, new Callable<Element>() {
      @Override
      public Element call() throws Exception {
        // Each invalidation runs the query again with the binding made once above; the cursor is
        // closed after every run, but the query object stays for the next one.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfTextPlayerhead = CursorUtil.getColumnIndexOrThrow(_cursor, "textPlayerhead");
          final int _cursorIndexOfTextPlayerintro = CursorUtil.getColumnIndexOrThrow(_cursor, "textPlayerintro");
          final int _cursorIndexOfTextCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "textCopy");
          final int _cursorIndexOfTextFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "textFooter");
          final int _cursorIndexOfImageRectangle = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRectangle");
          final int _cursorIndexOfImageSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSquare");
          final int _cursorIndexOfFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUrl");
          final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
          final int _cursorIndexOfNumberOfEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEpisodes");
          final int _cursorIndexOfUrlStream = CursorUtil.getColumnIndexOrThrow(_cursor, "urlStream");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfImageFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFormat");
          final int _cursorIndexOfDisplayCover = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCover");
          final int _cursorIndexOfReadMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "readMetadata");
          final int _cursorIndexOfShowHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "showHeadline");
          final int _cursorIndexOfShowIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "showIntro");
          final int _cursorIndexOfArticleButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "articleButtonText");
          final int _cursorIndexOfArticleButton = CursorUtil.getColumnIndexOrThrow(_cursor, "articleButton");
          final int _cursorIndexOfColorTint = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTint");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final Element _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpTextPlayerhead;
            if (_cursor.isNull(_cursorIndexOfTextPlayerhead)) {
              _tmpTextPlayerhead = null;
            } else {
              _tmpTextPlayerhead = _cursor.getString(_cursorIndexOfTextPlayerhead);
            }
            final String _tmpTextPlayerintro;
            if (_cursor.isNull(_cursorIndexOfTextPlayerintro)) {
              _tmpTextPlayerintro = null;
            } else {
              _tmpTextPlayerintro = _cursor.getString(_cursorIndexOfTextPlayerintro);
            }
            final String _tmpTextCopy;
            if (_cursor.isNull(_cursorIndexOfTextCopy)) {
              _tmpTextCopy = null;
            } else {
              _tmpTextCopy = _cursor.getString(_cursorIndexOfTextCopy);
            }
            final String _tmpTextFooter;
            if (_cursor.isNull(_cursorIndexOfTextFooter)) {
              _tmpTextFooter = null;
            } else {
              _tmpTextFooter = _cursor.getString(_cursorIndexOfTextFooter);
            }
            final String _tmpImageRectangle;
            if (_cursor.isNull(_cursorIndexOfImageRectangle)) {
              _tmpImageRectangle = null;
            } else {
              _tmpImageRectangle = _cursor.getString(_cursorIndexOfImageRectangle);
            }
            final String _tmpImageSquare;
            if (_cursor.isNull(_cursorIndexOfImageSquare)) {
              _tmpImageSquare = null;
            } else {
              _tmpImageSquare = _cursor.getString(_cursorIndexOfImageSquare);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(_cursorIndexOfFeedUrl)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(_cursorIndexOfFeedUrl);
            }
            final String _tmpSorting;
            if (_cursor.isNull(_cursorIndexOfSorting)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(_cursorIndexOfSorting);
            }
            final Integer _tmpNumberOfEpisodes;
            if (_cursor.isNull(_cursorIndexOfNumberOfEpisodes)) {
              _tmpNumberOfEpisodes = null;
            } else {
              _tmpNumberOfEpisodes = _cursor.getInt(_cursorIndexOfNumberOfEpisodes);
            }
            final String _tmpUrlStream;
            if (_cursor.isNull(_cursorIndexOfUrlStream)) {
              _tmpUrlStream = null;
            } else {
              _tmpUrlStream = _cursor.getString(_cursorIndexOfUrlStream);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final String _tmpLow;
            if (_cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getString(_cursorIndexOfLow);
            }
            final String _tmpMedium;
            if (_cursor.isNull(_cursorIndexOfMedium)) {
              _tmpMedium = null;
            } else {
              _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
            }
            final String _tmpHigh;
            if (_cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getString(_cursorIndexOfHigh);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPubDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPubDate);
            }
            final Date _tmpPubDate;
            _tmpPubDate = __converters.fromTimestamp(_tmp);
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            }
            final String _tmpImageFormat;
            if (_cursor.isNull(_cursorIndexOfImageFormat)) {
              _tmpImageFormat = null;
            } else {
              _tmpImageFormat = _cursor.getString(_cursorIndexOfImageFormat);
            }
            final Integer _tmpDisplayCover;
            if (_cursor.isNull(_cursorIndexOfDisplayCover)) {
              _tmpDisplayCover = null;
            } else {
              _tmpDisplayCover = _cursor.getInt(_cursorIndexOfDisplayCover);
            }
            final Boolean _tmpDisplayCover_1;
            _tmpDisplayCover_1 = _tmpDisplayCover == null ? null : _tmpDisplayCover != 0;
            final Integer _tmpReadMetadata;
            if (_cursor.isNull(_cursorIndexOfReadMetadata)) {
              _tmpReadMetadata = null;
            } else {
              _tmpReadMetadata = _cursor.getInt(_cursorIndexOfReadMetadata);
            }
            final Boolean _tmpReadMetadata_1;
            _tmpReadMetadata_1 = _tmpReadMetadata == null ? null : _tmpReadMetadata != 0;
            final boolean _tmpShowHeadline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowHeadline);
            _tmpShowHeadline = _tmp_1 != 0;
            final boolean _tmpShowIntro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowIntro);
            _tmpShowIntro = _tmp_2 != 0;
            final String _tmpArticleButtonText;
            if (_cursor.isNull(_cursorIndexOfArticleButtonText)) {
              _tmpArticleButtonText = null;
            } else {
              _tmpArticleButtonText = _cursor.getString(_cursorIndexOfArticleButtonText);
            }
            final String _tmpArticleButton;
            if (_cursor.isNull(_cursorIndexOfArticleButton)) {
              _tmpArticleButton = null;
            } else {
              _tmpArticleButton = _cursor.getString(_cursorIndexOfArticleButton);
            }
            final ExternalContent _tmpExternalContent;
            if (! (_cursor.isNull(_cursorIndexOfColorTint) && _cursor.isNull(_cursorIndexOfLinkType) && _cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpColorTint;
              if (_cursor.isNull(_cursorIndexOfColorTint)) {
                _tmpColorTint = null;
              } else {
                _tmpColorTint = _cursor.getString(_cursorIndexOfColorTint);
              }
              final String _tmpLinkType;
              if (_cursor.isNull(_cursorIndexOfLinkType)) {
                _tmpLinkType = null;
              } else {
                _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpExternalContent = new ExternalContent(_tmpColorTint,_tmpLinkType,_tmpUrl);
            } else {
              _tmpExternalContent = null;
            }
            _result = new Element(_tmpUid,_tmpType,_tmpTitle,_tmpHeadline,_tmpIntro,_tmpTextPlayerhead,_tmpTextPlayerintro,_tmpTextCopy,_tmpTextFooter,_tmpExternalContent,_tmpImageRectangle,_tmpImageSquare,_tmpFeedUrl,_tmpSorting,_tmpNumberOfEpisodes,_tmpUrlStream,_tmpDuration,_tmpLow,_tmpMedium,_tmpHigh,_tmpPubDate,_tmpEpisodeNumber,_tmpImageFormat,_tmpDisplayCover_1,_tmpReadMetadata_1,_tmpShowHeadline,_tmpShowIntro,_tmpArticleButtonText,_tmpArticleButton);
          } else {
            _result = null;
          }
          // A row deleted later makes the next emission null, so observers see removals as null
          // values.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released when the callable is finalized, because the bound query is reused by every re-run
      // of this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending count of all History rows.
  @Override
  public Object countHistory(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM History";
    // The 0 tells the pool this query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY yields exactly one row, so the result is the row count, 0
          // for an empty History.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The count is returned as the nullable Integer read above.
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Watches the play history as a list of Element objects, newest history entry first, re-queried
  // whenever Element or History changes.
  @Override
  public LiveData<List<Element>> getAllMediaHistory() {
    // The inner SELECT joins each History row to its Element and sorts by History.id descending;
    // the outer SELECT keeps only the 31 Element columns so the fixed ordinals 0 to 30 used below
    // line up. Example: History rows (id 5, a) and (id 7, b) give [b, a]; a media played twice
    // appears twice, and a history entry with no Element row is dropped by the inner join.
    final String _sql = "SELECT `uid`, `type`, `title`, `headline`, `intro`, `textPlayerhead`, `textPlayerintro`, `textCopy`, `textFooter`, `imageRectangle`, `imageSquare`, `feedUrl`, `sorting`, `numberOfEpisodes`, `urlStream`, `duration`, `low`, `medium`, `high`, `pubDate`, `episodeNumber`, `imageFormat`, `displayCover`, `readMetadata`, `showHeadline`, `showIntro`, `articleButtonText`, `articleButton`, `colorTint`, `linkType`, `url` FROM (SELECT * FROM Element INNER JOIN History ON Element.uid = History.mediaId ORDER BY History.id DESC)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both joined tables are watched, so adding a history entry or changing an element's fields
    // each produce a new list.
    return db.getInvalidationTracker().createLiveData(new String[]{"Element","History"}, false, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The list is sized from the cursor count; an empty history gives an empty list, not
          // null.
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          // Every row becomes one Element, in the order the subquery produced.
          while(_cursor.moveToNext()) {
            final Element _item;
            final String _tmpUid;
            if (_cursor.isNull(0)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(0);
            }
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(3)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(3);
            }
            final String _tmpIntro;
            if (_cursor.isNull(4)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(4);
            }
            final String _tmpTextPlayerhead;
            if (_cursor.isNull(5)) {
              _tmpTextPlayerhead = null;
            } else {
              _tmpTextPlayerhead = _cursor.getString(5);
            }
            final String _tmpTextPlayerintro;
            if (_cursor.isNull(6)) {
              _tmpTextPlayerintro = null;
            } else {
              _tmpTextPlayerintro = _cursor.getString(6);
            }
            final String _tmpTextCopy;
            if (_cursor.isNull(7)) {
              _tmpTextCopy = null;
            } else {
              _tmpTextCopy = _cursor.getString(7);
            }
            final String _tmpTextFooter;
            if (_cursor.isNull(8)) {
              _tmpTextFooter = null;
            } else {
              _tmpTextFooter = _cursor.getString(8);
            }
            final String _tmpImageRectangle;
            if (_cursor.isNull(9)) {
              _tmpImageRectangle = null;
            } else {
              _tmpImageRectangle = _cursor.getString(9);
            }
            final String _tmpImageSquare;
            if (_cursor.isNull(10)) {
              _tmpImageSquare = null;
            } else {
              _tmpImageSquare = _cursor.getString(10);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(11)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(11);
            }
            final String _tmpSorting;
            if (_cursor.isNull(12)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(12);
            }
            final Integer _tmpNumberOfEpisodes;
            if (_cursor.isNull(13)) {
              _tmpNumberOfEpisodes = null;
            } else {
              _tmpNumberOfEpisodes = _cursor.getInt(13);
            }
            final String _tmpUrlStream;
            if (_cursor.isNull(14)) {
              _tmpUrlStream = null;
            } else {
              _tmpUrlStream = _cursor.getString(14);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(15)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(15);
            }
            final String _tmpLow;
            if (_cursor.isNull(16)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getString(16);
            }
            final String _tmpMedium;
            if (_cursor.isNull(17)) {
              _tmpMedium = null;
            } else {
              _tmpMedium = _cursor.getString(17);
            }
            final String _tmpHigh;
            if (_cursor.isNull(18)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getString(18);
            }
            final Long _tmp;
            if (_cursor.isNull(19)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(19);
            }
            final Date _tmpPubDate;
            _tmpPubDate = __converters.fromTimestamp(_tmp);
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(20)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(20);
            }
            final String _tmpImageFormat;
            if (_cursor.isNull(21)) {
              _tmpImageFormat = null;
            } else {
              _tmpImageFormat = _cursor.getString(21);
            }
            final Integer _tmpDisplayCover;
            if (_cursor.isNull(22)) {
              _tmpDisplayCover = null;
            } else {
              _tmpDisplayCover = _cursor.getInt(22);
            }
            final Boolean _tmpDisplayCover_1;
            _tmpDisplayCover_1 = _tmpDisplayCover == null ? null : _tmpDisplayCover != 0;
            final Integer _tmpReadMetadata;
            if (_cursor.isNull(23)) {
              _tmpReadMetadata = null;
            } else {
              _tmpReadMetadata = _cursor.getInt(23);
            }
            final Boolean _tmpReadMetadata_1;
            _tmpReadMetadata_1 = _tmpReadMetadata == null ? null : _tmpReadMetadata != 0;
            final boolean _tmpShowHeadline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(24);
            _tmpShowHeadline = _tmp_1 != 0;
            final boolean _tmpShowIntro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(25);
            _tmpShowIntro = _tmp_2 != 0;
            final String _tmpArticleButtonText;
            if (_cursor.isNull(26)) {
              _tmpArticleButtonText = null;
            } else {
              _tmpArticleButtonText = _cursor.getString(26);
            }
            final String _tmpArticleButton;
            if (_cursor.isNull(27)) {
              _tmpArticleButton = null;
            } else {
              _tmpArticleButton = _cursor.getString(27);
            }
            final ExternalContent _tmpExternalContent;
            // Ordinals 28 to 30 are colorTint, linkType and url from the projection; the same
            // all-NULL rule decides whether an ExternalContent is built.
            if (! (_cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30))) {
              final String _tmpColorTint;
              if (_cursor.isNull(28)) {
                _tmpColorTint = null;
              } else {
                _tmpColorTint = _cursor.getString(28);
              }
              final String _tmpLinkType;
              if (_cursor.isNull(29)) {
                _tmpLinkType = null;
              } else {
                _tmpLinkType = _cursor.getString(29);
              }
              final String _tmpUrl;
              if (_cursor.isNull(30)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(30);
              }
              _tmpExternalContent = new ExternalContent(_tmpColorTint,_tmpLinkType,_tmpUrl);
            } else {
              _tmpExternalContent = null;
            }
            // The Element is built with the same argument order as in getElement, ExternalContent
            // tenth.
            _item = new Element(_tmpUid,_tmpType,_tmpTitle,_tmpHeadline,_tmpIntro,_tmpTextPlayerhead,_tmpTextPlayerintro,_tmpTextCopy,_tmpTextFooter,_tmpExternalContent,_tmpImageRectangle,_tmpImageSquare,_tmpFeedUrl,_tmpSorting,_tmpNumberOfEpisodes,_tmpUrlStream,_tmpDuration,_tmpLow,_tmpMedium,_tmpHigh,_tmpPubDate,_tmpEpisodeNumber,_tmpImageFormat,_tmpDisplayCover_1,_tmpReadMetadata_1,_tmpShowHeadline,_tmpShowIntro,_tmpArticleButtonText,_tmpArticleButton);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending fetch of the Element for the history entry with the highest id.
  @Override
  public Object getLastMedia(final Continuation<? super Element> continuation) {
    // Same join as getAllMediaHistory, limited to one row; the result is null when History is
    // empty or when its newest entry has no matching Element.
    final String _sql = "SELECT `uid`, `type`, `title`, `headline`, `intro`, `textPlayerhead`, `textPlayerintro`, `textCopy`, `textFooter`, `imageRectangle`, `imageSquare`, `feedUrl`, `sorting`, `numberOfEpisodes`, `urlStream`, `duration`, `low`, `medium`, `high`, `pubDate`, `episodeNumber`, `imageFormat`, `displayCover`, `readMetadata`, `showHeadline`, `showIntro`, `articleButtonText`, `articleButton`, `colorTint`, `linkType`, `url` FROM (SELECT * FROM Element INNER JOIN History ON Element.uid = History.mediaId ORDER BY History.id DESC LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Element>() {
      @Override
      public Element call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Element _result;
          // With LIMIT 1 there is at most one row, so moveToFirst decides between an Element and
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(0)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(0);
            }
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(3)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(3);
            }
            final String _tmpIntro;
            if (_cursor.isNull(4)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(4);
            }
            final String _tmpTextPlayerhead;
            if (_cursor.isNull(5)) {
              _tmpTextPlayerhead = null;
            } else {
              _tmpTextPlayerhead = _cursor.getString(5);
            }
            final String _tmpTextPlayerintro;
            if (_cursor.isNull(6)) {
              _tmpTextPlayerintro = null;
            } else {
              _tmpTextPlayerintro = _cursor.getString(6);
            }
            final String _tmpTextCopy;
            if (_cursor.isNull(7)) {
              _tmpTextCopy = null;
            } else {
              _tmpTextCopy = _cursor.getString(7);
            }
            final String _tmpTextFooter;
            if (_cursor.isNull(8)) {
              _tmpTextFooter = null;
            } else {
              _tmpTextFooter = _cursor.getString(8);
            }
            final String _tmpImageRectangle;
            if (_cursor.isNull(9)) {
              _tmpImageRectangle = null;
            } else {
              _tmpImageRectangle = _cursor.getString(9);
            }
            final String _tmpImageSquare;
            if (_cursor.isNull(10)) {
              _tmpImageSquare = null;
            } else {
              _tmpImageSquare = _cursor.getString(10);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(11)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(11);
            }
            final String _tmpSorting;
            if (_cursor.isNull(12)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(12);
            }
            final Integer _tmpNumberOfEpisodes;
            if (_cursor.isNull(13)) {
              _tmpNumberOfEpisodes = null;
            } else {
              _tmpNumberOfEpisodes = _cursor.getInt(13);
            }
            final String _tmpUrlStream;
            if (_cursor.isNull(14)) {
              _tmpUrlStream = null;
            } else {
              _tmpUrlStream = _cursor.getString(14);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(15)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(15);
            }
            final String _tmpLow;
            if (_cursor.isNull(16)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getString(16);
            }
            final String _tmpMedium;
            if (_cursor.isNull(17)) {
              _tmpMedium = null;
            } else {
              _tmpMedium = _cursor.getString(17);
            }
            final String _tmpHigh;
            if (_cursor.isNull(18)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getString(18);
            }
            final Long _tmp;
            if (_cursor.isNull(19)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(19);
            }
            final Date _tmpPubDate;
            _tmpPubDate = __converters.fromTimestamp(_tmp);
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(20)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(20);
            }
            final String _tmpImageFormat;
            if (_cursor.isNull(21)) {
              _tmpImageFormat = null;
            } else {
              _tmpImageFormat = _cursor.getString(21);
            }
            final Integer _tmpDisplayCover;
            if (_cursor.isNull(22)) {
              _tmpDisplayCover = null;
            } else {
              _tmpDisplayCover = _cursor.getInt(22);
            }
            final Boolean _tmpDisplayCover_1;
            _tmpDisplayCover_1 = _tmpDisplayCover == null ? null : _tmpDisplayCover != 0;
            final Integer _tmpReadMetadata;
            if (_cursor.isNull(23)) {
              _tmpReadMetadata = null;
            } else {
              _tmpReadMetadata = _cursor.getInt(23);
            }
            final Boolean _tmpReadMetadata_1;
            _tmpReadMetadata_1 = _tmpReadMetadata == null ? null : _tmpReadMetadata != 0;
            final boolean _tmpShowHeadline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(24);
            _tmpShowHeadline = _tmp_1 != 0;
            final boolean _tmpShowIntro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(25);
            _tmpShowIntro = _tmp_2 != 0;
            final String _tmpArticleButtonText;
            if (_cursor.isNull(26)) {
              _tmpArticleButtonText = null;
            } else {
              _tmpArticleButtonText = _cursor.getString(26);
            }
            final String _tmpArticleButton;
            if (_cursor.isNull(27)) {
              _tmpArticleButton = null;
            } else {
              _tmpArticleButton = _cursor.getString(27);
            }
            final ExternalContent _tmpExternalContent;
            if (! (_cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30))) {
              final String _tmpColorTint;
              if (_cursor.isNull(28)) {
                _tmpColorTint = null;
              } else {
                _tmpColorTint = _cursor.getString(28);
              }
              final String _tmpLinkType;
              if (_cursor.isNull(29)) {
                _tmpLinkType = null;
              } else {
                _tmpLinkType = _cursor.getString(29);
              }
              final String _tmpUrl;
              if (_cursor.isNull(30)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(30);
              }
              _tmpExternalContent = new ExternalContent(_tmpColorTint,_tmpLinkType,_tmpUrl);
            } else {
              _tmpExternalContent = null;
            }
            _result = new Element(_tmpUid,_tmpType,_tmpTitle,_tmpHeadline,_tmpIntro,_tmpTextPlayerhead,_tmpTextPlayerintro,_tmpTextCopy,_tmpTextFooter,_tmpExternalContent,_tmpImageRectangle,_tmpImageSquare,_tmpFeedUrl,_tmpSorting,_tmpNumberOfEpisodes,_tmpUrlStream,_tmpDuration,_tmpLow,_tmpMedium,_tmpHigh,_tmpPubDate,_tmpEpisodeNumber,_tmpImageFormat,_tmpDisplayCover_1,_tmpReadMetadata_1,_tmpShowHeadline,_tmpShowIntro,_tmpArticleButtonText,_tmpArticleButton);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of the media id held by the Player table.
  @Override
  public Object getPlayerMediaUid(final Continuation<? super String> continuation) {
    // No WHERE and no ORDER BY, so the value comes from whichever row SQLite returns first.
    final String _sql = "SELECT Player.mediaId from  Player";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final String _result;
          // An empty Player table and a NULL mediaId both give null, so the caller cannot tell
          // them apart from this result.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // LiveData form of getPlayerMediaUid, re-queried whenever Player changes, for example after
  // setMediaOnPlayer commits.
  @Override
  public LiveData<String> getLivePlayerMediaUid() {
    final String _sql = "SELECT Player.mediaId from  Player";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Player is watched; the LiveData emits the id string, not the Element it refers to.
    return db.getInvalidationTracker().createLiveData(new String[]{"Player"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending fetch of the Page whose type column equals the literal historyPage.
  @Override
  public Object getHistoryPage(final Continuation<? super Page> continuation) {
    // The type value is written into the SQL, so no parameter is bound and the query is acquired
    // with a count of 0.
    final String _sql = "SELECT * from  Page WHERE type = 'historyPage'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Page>() {
      @Override
      public Page call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Page _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPageType;
            if (_cursor.isNull(_cursorIndexOfPageType)) {
              _tmpPageType = null;
            } else {
              _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new Page(_tmpTitle,_tmpIcon,_tmpType,_tmpPageType,_tmpPosition,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Watches the stored sound quality; re-queried whenever Settings changes, such as after
  // setSoundQuality or insertSettings commits.
  @Override
  public LiveData<String> getSoundQualityLive() {
    final String _sql = "SELECT soundQuality from Settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The value comes from the first Settings row returned, null when the table is empty or the
    // column is NULL.
    return db.getInvalidationTracker().createLiveData(new String[]{"Settings"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the sound quality on the caller's thread, with the same null cases as
  // getSoundQualityLive.
  @Override
  public String getSoundQuality() {
    final String _sql = "SELECT soundQuality from Settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guard against calling this blocking read from code holding a suspending transaction; it
    // throws instead of querying.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending fetch of every Page with the given pageType, in the order SQLite returns them,
  // since the SQL has no ORDER BY.
  @Override
  public Object getPagesByPageType(final String pageType,
      final Continuation<? super List<Page>> continuation) {
    final String _sql = "SELECT * from Page WHERE pageType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Page>>() {
      @Override
      public List<Page> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the cursor count and stays empty, not null, when no page
          // matches.
          final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
          // Each row becomes one Page; position and id are primitives read without a null check.
          while(_cursor.moveToNext()) {
            final Page _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPageType;
            if (_cursor.isNull(_cursorIndexOfPageType)) {
              _tmpPageType = null;
            } else {
              _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new Page(_tmpTitle,_tmpIcon,_tmpType,_tmpPageType,_tmpPosition,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending fetch of only the first Page with the given pageType; use getPagesByPageType to get
  // all of them.
  @Override
  public Object getPageByPageType(final String pageType, final Continuation<? super Page> continuation) {
    // The same filter as getPagesByPageType, but only the first row is mapped and any others are
    // ignored.
    final String _sql = "SELECT * from Page WHERE pageType = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Page>() {
      @Override
      public Page call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Page _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPageType;
            if (_cursor.isNull(_cursorIndexOfPageType)) {
              _tmpPageType = null;
            } else {
              _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new Page(_tmpTitle,_tmpIcon,_tmpType,_tmpPageType,_tmpPosition,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking check on the caller's thread: returns false when no Element has this uid.
  @Override
  public boolean isElementExisting(final String uid) {
    // The query selects whole rows, and the result comes from the first column of the first row.
    final String _sql = "SELECT * FROM Element WHERE uid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      // When a row matches, the result is true only if that first column reads as a nonzero
      // integer.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // With no matching row the method returns false without reading any column.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking check for an Element with the given type, built the same way as isElementExisting:
  // false without a match, otherwise the first column read as an integer and compared with 0.
  @Override
  public boolean isElementWithTypeExisting(final String type) {
    final String _sql = "SELECT * FROM Element WHERE type == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first matching row is read; the number of matches is not counted.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending fetch of the first Page whose type equals the argument; null when none matches.
  @Override
  public Object getPage(final String type, final Continuation<? super Page> continuation) {
    final String _sql = "SELECT * from Page WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Page>() {
      @Override
      public Page call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Page _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPageType;
            if (_cursor.isNull(_cursorIndexOfPageType)) {
              _tmpPageType = null;
            } else {
              _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new Page(_tmpTitle,_tmpIcon,_tmpType,_tmpPageType,_tmpPosition,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending fetch of one Page by numeric id; null when the id does not exist.
  @Override
  public Object getPage(final long id, final Continuation<? super Page> continuation) {
    final String _sql = "SELECT * from Page WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so it is always bound as a number and no NULL branch is needed.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Page>() {
      @Override
      public Page call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Page _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPageType;
            if (_cursor.isNull(_cursorIndexOfPageType)) {
              _tmpPageType = null;
            } else {
              _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new Page(_tmpTitle,_tmpIcon,_tmpType,_tmpPageType,_tmpPosition,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending fetch of a page's elements in the order their links store, position ascending.
  @Override
  public Object getPageElements(final long pageId, final Continuation<? super List<Element>> continuation) {
    // The inner join keeps only elements that both exist in Element and are linked to this page;
    // the outer projection drops the link columns so ordinals 0 to 30 match the Element fields
    // read below. Example: links at positions 2, 0 and 1 come back as the elements at 0, 1, 2.
    final String _sql = "SELECT `uid`, `type`, `title`, `headline`, `intro`, `textPlayerhead`, `textPlayerintro`, `textCopy`, `textFooter`, `imageRectangle`, `imageSquare`, `feedUrl`, `sorting`, `numberOfEpisodes`, `urlStream`, `duration`, `low`, `medium`, `high`, `pubDate`, `episodeNumber`, `imageFormat`, `displayCover`, `readMetadata`, `showHeadline`, `showIntro`, `articleButtonText`, `articleButton`, `colorTint`, `linkType`, `url` FROM (SELECT * from Element INNER JOIN PageElementCrossRef ON Element.uid = PageElementCrossRef.elementUid WHERE PageElementCrossRef.pageId = ?   ORDER BY PageElementCrossRef.position ASC)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // pageId is bound as a long; a page with no links gives an empty list.
    _statement.bindLong(_argIndex, pageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The list holds one Element per link row, so an element linked twice to the same page
          // appears twice.
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Element _item;
            final String _tmpUid;
            if (_cursor.isNull(0)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(0);
            }
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(3)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(3);
            }
            final String _tmpIntro;
            if (_cursor.isNull(4)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(4);
            }
            final String _tmpTextPlayerhead;
            if (_cursor.isNull(5)) {
              _tmpTextPlayerhead = null;
            } else {
              _tmpTextPlayerhead = _cursor.getString(5);
            }
            final String _tmpTextPlayerintro;
            if (_cursor.isNull(6)) {
              _tmpTextPlayerintro = null;
            } else {
              _tmpTextPlayerintro = _cursor.getString(6);
            }
            final String _tmpTextCopy;
            if (_cursor.isNull(7)) {
              _tmpTextCopy = null;
            } else {
              _tmpTextCopy = _cursor.getString(7);
            }
            final String _tmpTextFooter;
            if (_cursor.isNull(8)) {
              _tmpTextFooter = null;
            } else {
              _tmpTextFooter = _cursor.getString(8);
            }
            final String _tmpImageRectangle;
            if (_cursor.isNull(9)) {
              _tmpImageRectangle = null;
            } else {
              _tmpImageRectangle = _cursor.getString(9);
            }
            final String _tmpImageSquare;
            if (_cursor.isNull(10)) {
              _tmpImageSquare = null;
            } else {
              _tmpImageSquare = _cursor.getString(10);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(11)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(11);
            }
            final String _tmpSorting;
            if (_cursor.isNull(12)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(12);
            }
            final Integer _tmpNumberOfEpisodes;
            if (_cursor.isNull(13)) {
              _tmpNumberOfEpisodes = null;
            } else {
              _tmpNumberOfEpisodes = _cursor.getInt(13);
            }
            final String _tmpUrlStream;
            if (_cursor.isNull(14)) {
              _tmpUrlStream = null;
            } else {
              _tmpUrlStream = _cursor.getString(14);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(15)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(15);
            }
            final String _tmpLow;
            if (_cursor.isNull(16)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getString(16);
            }
            final String _tmpMedium;
            if (_cursor.isNull(17)) {
              _tmpMedium = null;
            } else {
              _tmpMedium = _cursor.getString(17);
            }
            final String _tmpHigh;
            if (_cursor.isNull(18)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getString(18);
            }
            final Long _tmp;
            if (_cursor.isNull(19)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(19);
            }
            final Date _tmpPubDate;
            _tmpPubDate = __converters.fromTimestamp(_tmp);
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(20)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(20);
            }
            final String _tmpImageFormat;
            if (_cursor.isNull(21)) {
              _tmpImageFormat = null;
            } else {
              _tmpImageFormat = _cursor.getString(21);
            }
            final Integer _tmpDisplayCover;
            if (_cursor.isNull(22)) {
              _tmpDisplayCover = null;
            } else {
              _tmpDisplayCover = _cursor.getInt(22);
            }
            final Boolean _tmpDisplayCover_1;
            _tmpDisplayCover_1 = _tmpDisplayCover == null ? null : _tmpDisplayCover != 0;
            final Integer _tmpReadMetadata;
            if (_cursor.isNull(23)) {
              _tmpReadMetadata = null;
            } else {
              _tmpReadMetadata = _cursor.getInt(23);
            }
            final Boolean _tmpReadMetadata_1;
            _tmpReadMetadata_1 = _tmpReadMetadata == null ? null : _tmpReadMetadata != 0;
            final boolean _tmpShowHeadline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(24);
            _tmpShowHeadline = _tmp_1 != 0;
            final boolean _tmpShowIntro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(25);
            _tmpShowIntro = _tmp_2 != 0;
            final String _tmpArticleButtonText;
            if (_cursor.isNull(26)) {
              _tmpArticleButtonText = null;
            } else {
              _tmpArticleButtonText = _cursor.getString(26);
            }
            final String _tmpArticleButton;
            if (_cursor.isNull(27)) {
              _tmpArticleButton = null;
            } else {
              _tmpArticleButton = _cursor.getString(27);
            }
            final ExternalContent _tmpExternalContent;
            if (! (_cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30))) {
              final String _tmpColorTint;
              if (_cursor.isNull(28)) {
                _tmpColorTint = null;
              } else {
                _tmpColorTint = _cursor.getString(28);
              }
              final String _tmpLinkType;
              if (_cursor.isNull(29)) {
                _tmpLinkType = null;
              } else {
                _tmpLinkType = _cursor.getString(29);
              }
              final String _tmpUrl;
              if (_cursor.isNull(30)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(30);
              }
              _tmpExternalContent = new ExternalContent(_tmpColorTint,_tmpLinkType,_tmpUrl);
            } else {
              _tmpExternalContent = null;
            }
            _item = new Element(_tmpUid,_tmpType,_tmpTitle,_tmpHeadline,_tmpIntro,_tmpTextPlayerhead,_tmpTextPlayerintro,_tmpTextCopy,_tmpTextFooter,_tmpExternalContent,_tmpImageRectangle,_tmpImageSquare,_tmpFeedUrl,_tmpSorting,_tmpNumberOfEpisodes,_tmpUrlStream,_tmpDuration,_tmpLow,_tmpMedium,_tmpHigh,_tmpPubDate,_tmpEpisodeNumber,_tmpImageFormat,_tmpDisplayCover_1,_tmpReadMetadata_1,_tmpShowHeadline,_tmpShowIntro,_tmpArticleButtonText,_tmpArticleButton);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending fetch of the buttons attached to one element, sorted by their position field.
  @Override
  public Object getElementsButtons(final String elementUid,
      final Continuation<? super List<Button>> continuation) {
    // Buttons are matched on their elementUid column; a null elementUid binds NULL and matches
    // nothing, giving an empty list.
    final String _sql = "SELECT * from Button WHERE Button.elementUid  = ?  ORDER BY Button.position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (elementUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, elementUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Button>>() {
      @Override
      public List<Button> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfColorTint = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTint");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfElementUid = CursorUtil.getColumnIndexOrThrow(_cursor, "elementUid");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Columns are found by name since the SQL uses SELECT *; a missing column throws at
          // once.
          final List<Button> _result = new ArrayList<Button>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Button _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpColorTint;
            if (_cursor.isNull(_cursorIndexOfColorTint)) {
              _tmpColorTint = null;
            } else {
              _tmpColorTint = _cursor.getString(_cursorIndexOfColorTint);
            }
            final String _tmpActionType;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmpActionType = null;
            } else {
              _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpElementUid;
            if (_cursor.isNull(_cursorIndexOfElementUid)) {
              _tmpElementUid = null;
            } else {
              _tmpElementUid = _cursor.getString(_cursorIndexOfElementUid);
            }
            final String _tmpLinkType;
            if (_cursor.isNull(_cursorIndexOfLinkType)) {
              _tmpLinkType = null;
            } else {
              _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The Button constructor takes fields in column order, ending with position and id, so
            // the id read here is the stored key, as assigned at insert.
            _item = new Button(_tmpTitle,_tmpColorTint,_tmpActionType,_tmpAction,_tmpElementUid,_tmpLinkType,_tmpPosition,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending fetch of the episodes linked to one podcast, position ascending; the elementUid
  // argument is matched against the podcast side of each link.
  @Override
  public Object getPodcastEpisodes(final String elementUid,
      final Continuation<? super List<Element>> continuation) {
    // The join runs from Element.uid to episodeUid and filters on podcastUid, so each returned
    // Element is an episode; an episode with no Element row is dropped.
    final String _sql = "SELECT `uid`, `type`, `title`, `headline`, `intro`, `textPlayerhead`, `textPlayerintro`, `textCopy`, `textFooter`, `imageRectangle`, `imageSquare`, `feedUrl`, `sorting`, `numberOfEpisodes`, `urlStream`, `duration`, `low`, `medium`, `high`, `pubDate`, `episodeNumber`, `imageFormat`, `displayCover`, `readMetadata`, `showHeadline`, `showIntro`, `articleButtonText`, `articleButton`, `colorTint`, `linkType`, `url` FROM (SELECT * from Element INNER JOIN PodcastEpisodeCrossRef ON Element.uid = PodcastEpisodeCrossRef.episodeUid WHERE PodcastEpisodeCrossRef.podcastUid = ?   ORDER BY PodcastEpisodeCrossRef.position ASC)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null podcast uid binds NULL and matches no link, so the list comes back empty.
    if (elementUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, elementUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Element _item;
            final String _tmpUid;
            if (_cursor.isNull(0)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(0);
            }
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(3)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(3);
            }
            final String _tmpIntro;
            if (_cursor.isNull(4)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(4);
            }
            final String _tmpTextPlayerhead;
            if (_cursor.isNull(5)) {
              _tmpTextPlayerhead = null;
            } else {
              _tmpTextPlayerhead = _cursor.getString(5);
            }
            final String _tmpTextPlayerintro;
            if (_cursor.isNull(6)) {
              _tmpTextPlayerintro = null;
            } else {
              _tmpTextPlayerintro = _cursor.getString(6);
            }
            final String _tmpTextCopy;
            if (_cursor.isNull(7)) {
              _tmpTextCopy = null;
            } else {
              _tmpTextCopy = _cursor.getString(7);
            }
            final String _tmpTextFooter;
            if (_cursor.isNull(8)) {
              _tmpTextFooter = null;
            } else {
              _tmpTextFooter = _cursor.getString(8);
            }
            final String _tmpImageRectangle;
            if (_cursor.isNull(9)) {
              _tmpImageRectangle = null;
            } else {
              _tmpImageRectangle = _cursor.getString(9);
            }
            final String _tmpImageSquare;
            if (_cursor.isNull(10)) {
              _tmpImageSquare = null;
            } else {
              _tmpImageSquare = _cursor.getString(10);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(11)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(11);
            }
            final String _tmpSorting;
            if (_cursor.isNull(12)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(12);
            }
            final Integer _tmpNumberOfEpisodes;
            if (_cursor.isNull(13)) {
              _tmpNumberOfEpisodes = null;
            } else {
              _tmpNumberOfEpisodes = _cursor.getInt(13);
            }
            final String _tmpUrlStream;
            if (_cursor.isNull(14)) {
              _tmpUrlStream = null;
            } else {
              _tmpUrlStream = _cursor.getString(14);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(15)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(15);
            }
            final String _tmpLow;
            if (_cursor.isNull(16)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getString(16);
            }
            final String _tmpMedium;
            if (_cursor.isNull(17)) {
              _tmpMedium = null;
            } else {
              _tmpMedium = _cursor.getString(17);
            }
            final String _tmpHigh;
            if (_cursor.isNull(18)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getString(18);
            }
            final Long _tmp;
            if (_cursor.isNull(19)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(19);
            }
            final Date _tmpPubDate;
            _tmpPubDate = __converters.fromTimestamp(_tmp);
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(20)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(20);
            }
            final String _tmpImageFormat;
            if (_cursor.isNull(21)) {
              _tmpImageFormat = null;
            } else {
              _tmpImageFormat = _cursor.getString(21);
            }
            final Integer _tmpDisplayCover;
            if (_cursor.isNull(22)) {
              _tmpDisplayCover = null;
            } else {
              _tmpDisplayCover = _cursor.getInt(22);
            }
            final Boolean _tmpDisplayCover_1;
            _tmpDisplayCover_1 = _tmpDisplayCover == null ? null : _tmpDisplayCover != 0;
            final Integer _tmpReadMetadata;
            if (_cursor.isNull(23)) {
              _tmpReadMetadata = null;
            } else {
              _tmpReadMetadata = _cursor.getInt(23);
            }
            final Boolean _tmpReadMetadata_1;
            _tmpReadMetadata_1 = _tmpReadMetadata == null ? null : _tmpReadMetadata != 0;
            final boolean _tmpShowHeadline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(24);
            _tmpShowHeadline = _tmp_1 != 0;
            final boolean _tmpShowIntro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(25);
            _tmpShowIntro = _tmp_2 != 0;
            final String _tmpArticleButtonText;
            if (_cursor.isNull(26)) {
              _tmpArticleButtonText = null;
            } else {
              _tmpArticleButtonText = _cursor.getString(26);
            }
            final String _tmpArticleButton;
            if (_cursor.isNull(27)) {
              _tmpArticleButton = null;
            } else {
              _tmpArticleButton = _cursor.getString(27);
            }
            final ExternalContent _tmpExternalContent;
            if (! (_cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30))) {
              final String _tmpColorTint;
              if (_cursor.isNull(28)) {
                _tmpColorTint = null;
              } else {
                _tmpColorTint = _cursor.getString(28);
              }
              final String _tmpLinkType;
              if (_cursor.isNull(29)) {
                _tmpLinkType = null;
              } else {
                _tmpLinkType = _cursor.getString(29);
              }
              final String _tmpUrl;
              if (_cursor.isNull(30)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(30);
              }
              _tmpExternalContent = new ExternalContent(_tmpColorTint,_tmpLinkType,_tmpUrl);
            } else {
              _tmpExternalContent = null;
            }
            _item = new Element(_tmpUid,_tmpType,_tmpTitle,_tmpHeadline,_tmpIntro,_tmpTextPlayerhead,_tmpTextPlayerintro,_tmpTextCopy,_tmpTextFooter,_tmpExternalContent,_tmpImageRectangle,_tmpImageSquare,_tmpFeedUrl,_tmpSorting,_tmpNumberOfEpisodes,_tmpUrlStream,_tmpDuration,_tmpLow,_tmpMedium,_tmpHigh,_tmpPubDate,_tmpEpisodeNumber,_tmpImageFormat,_tmpDisplayCover_1,_tmpReadMetadata_1,_tmpShowHeadline,_tmpShowIntro,_tmpArticleButtonText,_tmpArticleButton);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending reverse lookup: given an episode uid, returns the Element on the podcast side of
  // its link, or null.
  @Override
  public Object getPodcastByEpisodeId(final String elementUid,
      final Continuation<? super Element> continuation) {
    // The join runs from Element.uid to podcastUid and filters on episodeUid; LIMIT 1 means an
    // episode linked to several podcasts yields just one, whichever SQLite returns first.
    final String _sql = "SELECT `uid`, `type`, `title`, `headline`, `intro`, `textPlayerhead`, `textPlayerintro`, `textCopy`, `textFooter`, `imageRectangle`, `imageSquare`, `feedUrl`, `sorting`, `numberOfEpisodes`, `urlStream`, `duration`, `low`, `medium`, `high`, `pubDate`, `episodeNumber`, `imageFormat`, `displayCover`, `readMetadata`, `showHeadline`, `showIntro`, `articleButtonText`, `articleButton`, `colorTint`, `linkType`, `url` FROM (SELECT * from Element INNER JOIN PodcastEpisodeCrossRef ON Element.uid = PodcastEpisodeCrossRef.podcastUid WHERE PodcastEpisodeCrossRef.episodeUid = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (elementUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, elementUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Element>() {
      @Override
      public Element call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Element _result;
          // At most one row comes back, so the result is an Element or null.
          if(_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(0)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(0);
            }
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(3)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(3);
            }
            final String _tmpIntro;
            if (_cursor.isNull(4)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(4);
            }
            final String _tmpTextPlayerhead;
            if (_cursor.isNull(5)) {
              _tmpTextPlayerhead = null;
            } else {
              _tmpTextPlayerhead = _cursor.getString(5);
            }
            final String _tmpTextPlayerintro;
            if (_cursor.isNull(6)) {
              _tmpTextPlayerintro = null;
            } else {
              _tmpTextPlayerintro = _cursor.getString(6);
            }
            final String _tmpTextCopy;
            if (_cursor.isNull(7)) {
              _tmpTextCopy = null;
            } else {
              _tmpTextCopy = _cursor.getString(7);
            }
            final String _tmpTextFooter;
            if (_cursor.isNull(8)) {
              _tmpTextFooter = null;
            } else {
              _tmpTextFooter = _cursor.getString(8);
            }
            final String _tmpImageRectangle;
            if (_cursor.isNull(9)) {
              _tmpImageRectangle = null;
            } else {
              _tmpImageRectangle = _cursor.getString(9);
            }
            final String _tmpImageSquare;
            if (_cursor.isNull(10)) {
              _tmpImageSquare = null;
            } else {
              _tmpImageSquare = _cursor.getString(10);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(11)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(11);
            }
            final String _tmpSorting;
            if (_cursor.isNull(12)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(12);
            }
            final Integer _tmpNumberOfEpisodes;
            if (_cursor.isNull(13)) {
              _tmpNumberOfEpisodes = null;
            } else {
              _tmpNumberOfEpisodes = _cursor.getInt(13);
            }
            final String _tmpUrlStream;
            if (_cursor.isNull(14)) {
              _tmpUrlStream = null;
            } else {
              _tmpUrlStream = _cursor.getString(14);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(15)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(15);
            }
            final String _tmpLow;
            if (_cursor.isNull(16)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getString(16);
            }
            final String _tmpMedium;
            if (_cursor.isNull(17)) {
              _tmpMedium = null;
            } else {
              _tmpMedium = _cursor.getString(17);
            }
            final String _tmpHigh;
            if (_cursor.isNull(18)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getString(18);
            }
            final Long _tmp;
            if (_cursor.isNull(19)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(19);
            }
            final Date _tmpPubDate;
            _tmpPubDate = __converters.fromTimestamp(_tmp);
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(20)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(20);
            }
            final String _tmpImageFormat;
            if (_cursor.isNull(21)) {
              _tmpImageFormat = null;
            } else {
              _tmpImageFormat = _cursor.getString(21);
            }
            final Integer _tmpDisplayCover;
            if (_cursor.isNull(22)) {
              _tmpDisplayCover = null;
            } else {
              _tmpDisplayCover = _cursor.getInt(22);
            }
            final Boolean _tmpDisplayCover_1;
            _tmpDisplayCover_1 = _tmpDisplayCover == null ? null : _tmpDisplayCover != 0;
            final Integer _tmpReadMetadata;
            if (_cursor.isNull(23)) {
              _tmpReadMetadata = null;
            } else {
              _tmpReadMetadata = _cursor.getInt(23);
            }
            final Boolean _tmpReadMetadata_1;
            _tmpReadMetadata_1 = _tmpReadMetadata == null ? null : _tmpReadMetadata != 0;
            final boolean _tmpShowHeadline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(24);
            _tmpShowHeadline = _tmp_1 != 0;
            final boolean _tmpShowIntro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(25);
            _tmpShowIntro = _tmp_2 != 0;
            final String _tmpArticleButtonText;
            if (_cursor.isNull(26)) {
              _tmpArticleButtonText = null;
            } else {
              _tmpArticleButtonText = _cursor.getString(26);
            }
            final String _tmpArticleButton;
            if (_cursor.isNull(27)) {
              _tmpArticleButton = null;
            } else {
              _tmpArticleButton = _cursor.getString(27);
            }
            final ExternalContent _tmpExternalContent;
            if (! (_cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30))) {
              final String _tmpColorTint;
              if (_cursor.isNull(28)) {
                _tmpColorTint = null;
              } else {
                _tmpColorTint = _cursor.getString(28);
              }
              final String _tmpLinkType;
              if (_cursor.isNull(29)) {
                _tmpLinkType = null;
              } else {
                _tmpLinkType = _cursor.getString(29);
              }
              final String _tmpUrl;
              if (_cursor.isNull(30)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(30);
              }
              _tmpExternalContent = new ExternalContent(_tmpColorTint,_tmpLinkType,_tmpUrl);
            } else {
              _tmpExternalContent = null;
            }
            _result = new Element(_tmpUid,_tmpType,_tmpTitle,_tmpHeadline,_tmpIntro,_tmpTextPlayerhead,_tmpTextPlayerintro,_tmpTextCopy,_tmpTextFooter,_tmpExternalContent,_tmpImageRectangle,_tmpImageSquare,_tmpFeedUrl,_tmpSorting,_tmpNumberOfEpisodes,_tmpUrlStream,_tmpDuration,_tmpLow,_tmpMedium,_tmpHigh,_tmpPubDate,_tmpEpisodeNumber,_tmpImageFormat,_tmpDisplayCover_1,_tmpReadMetadata_1,_tmpShowHeadline,_tmpShowIntro,_tmpArticleButtonText,_tmpArticleButton);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending fetch of the elements inside one slider, position ascending; the elementUid
  // argument is matched against sliderUId.
  @Override
  public Object getSliderElements(final String elementUid,
      final Continuation<? super List<Element>> continuation) {
    // Same shape as getPageElements, but joined through SliderElementCrossRef, so only linked
    // elements that exist in Element are returned.
    final String _sql = "SELECT `uid`, `type`, `title`, `headline`, `intro`, `textPlayerhead`, `textPlayerintro`, `textCopy`, `textFooter`, `imageRectangle`, `imageSquare`, `feedUrl`, `sorting`, `numberOfEpisodes`, `urlStream`, `duration`, `low`, `medium`, `high`, `pubDate`, `episodeNumber`, `imageFormat`, `displayCover`, `readMetadata`, `showHeadline`, `showIntro`, `articleButtonText`, `articleButton`, `colorTint`, `linkType`, `url` FROM (SELECT * from Element INNER JOIN SliderElementCrossRef ON Element.uid = SliderElementCrossRef.elementUid WHERE SliderElementCrossRef.sliderUId = ?   ORDER BY SliderElementCrossRef.position ASC)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (elementUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, elementUid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Element>>() {
      @Override
      public List<Element> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Element _item;
            final String _tmpUid;
            if (_cursor.isNull(0)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(0);
            }
            final String _tmpType;
            if (_cursor.isNull(1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(3)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(3);
            }
            final String _tmpIntro;
            if (_cursor.isNull(4)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(4);
            }
            final String _tmpTextPlayerhead;
            if (_cursor.isNull(5)) {
              _tmpTextPlayerhead = null;
            } else {
              _tmpTextPlayerhead = _cursor.getString(5);
            }
            final String _tmpTextPlayerintro;
            if (_cursor.isNull(6)) {
              _tmpTextPlayerintro = null;
            } else {
              _tmpTextPlayerintro = _cursor.getString(6);
            }
            final String _tmpTextCopy;
            if (_cursor.isNull(7)) {
              _tmpTextCopy = null;
            } else {
              _tmpTextCopy = _cursor.getString(7);
            }
            final String _tmpTextFooter;
            if (_cursor.isNull(8)) {
              _tmpTextFooter = null;
            } else {
              _tmpTextFooter = _cursor.getString(8);
            }
            final String _tmpImageRectangle;
            if (_cursor.isNull(9)) {
              _tmpImageRectangle = null;
            } else {
              _tmpImageRectangle = _cursor.getString(9);
            }
            final String _tmpImageSquare;
            if (_cursor.isNull(10)) {
              _tmpImageSquare = null;
            } else {
              _tmpImageSquare = _cursor.getString(10);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(11)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(11);
            }
            final String _tmpSorting;
            if (_cursor.isNull(12)) {
              _tmpSorting = null;
            } else {
              _tmpSorting = _cursor.getString(12);
            }
            final Integer _tmpNumberOfEpisodes;
            if (_cursor.isNull(13)) {
              _tmpNumberOfEpisodes = null;
            } else {
              _tmpNumberOfEpisodes = _cursor.getInt(13);
            }
            final String _tmpUrlStream;
            if (_cursor.isNull(14)) {
              _tmpUrlStream = null;
            } else {
              _tmpUrlStream = _cursor.getString(14);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(15)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(15);
            }
            final String _tmpLow;
            if (_cursor.isNull(16)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getString(16);
            }
            final String _tmpMedium;
            if (_cursor.isNull(17)) {
              _tmpMedium = null;
            } else {
              _tmpMedium = _cursor.getString(17);
            }
            final String _tmpHigh;
            if (_cursor.isNull(18)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getString(18);
            }
            final Long _tmp;
            if (_cursor.isNull(19)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(19);
            }
            final Date _tmpPubDate;
            _tmpPubDate = __converters.fromTimestamp(_tmp);
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(20)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(20);
            }
            final String _tmpImageFormat;
            if (_cursor.isNull(21)) {
              _tmpImageFormat = null;
            } else {
              _tmpImageFormat = _cursor.getString(21);
            }
            final Integer _tmpDisplayCover;
            if (_cursor.isNull(22)) {
              _tmpDisplayCover = null;
            } else {
              _tmpDisplayCover = _cursor.getInt(22);
            }
            final Boolean _tmpDisplayCover_1;
            _tmpDisplayCover_1 = _tmpDisplayCover == null ? null : _tmpDisplayCover != 0;
            final Integer _tmpReadMetadata;
            if (_cursor.isNull(23)) {
              _tmpReadMetadata = null;
            } else {
              _tmpReadMetadata = _cursor.getInt(23);
            }
            final Boolean _tmpReadMetadata_1;
            _tmpReadMetadata_1 = _tmpReadMetadata == null ? null : _tmpReadMetadata != 0;
            final boolean _tmpShowHeadline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(24);
            _tmpShowHeadline = _tmp_1 != 0;
            final boolean _tmpShowIntro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(25);
            _tmpShowIntro = _tmp_2 != 0;
            final String _tmpArticleButtonText;
            if (_cursor.isNull(26)) {
              _tmpArticleButtonText = null;
            } else {
              _tmpArticleButtonText = _cursor.getString(26);
            }
            final String _tmpArticleButton;
            if (_cursor.isNull(27)) {
              _tmpArticleButton = null;
            } else {
              _tmpArticleButton = _cursor.getString(27);
            }
            final ExternalContent _tmpExternalContent;
            if (! (_cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30))) {
              final String _tmpColorTint;
              if (_cursor.isNull(28)) {
                _tmpColorTint = null;
              } else {
                _tmpColorTint = _cursor.getString(28);
              }
              final String _tmpLinkType;
              if (_cursor.isNull(29)) {
                _tmpLinkType = null;
              } else {
                _tmpLinkType = _cursor.getString(29);
              }
              final String _tmpUrl;
              if (_cursor.isNull(30)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(30);
              }
              _tmpExternalContent = new ExternalContent(_tmpColorTint,_tmpLinkType,_tmpUrl);
            } else {
              _tmpExternalContent = null;
            }
            _item = new Element(_tmpUid,_tmpType,_tmpTitle,_tmpHeadline,_tmpIntro,_tmpTextPlayerhead,_tmpTextPlayerintro,_tmpTextCopy,_tmpTextFooter,_tmpExternalContent,_tmpImageRectangle,_tmpImageSquare,_tmpFeedUrl,_tmpSorting,_tmpNumberOfEpisodes,_tmpUrlStream,_tmpDuration,_tmpLow,_tmpMedium,_tmpHigh,_tmpPubDate,_tmpEpisodeNumber,_tmpImageFormat,_tmpDisplayCover_1,_tmpReadMetadata_1,_tmpShowHeadline,_tmpShowIntro,_tmpArticleButtonText,_tmpArticleButton);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending existence check that counts matching Element rows by uid.
  @Override
  public Object isElementInserted(final String uid, final Continuation<? super Boolean> continuation) {
    // COUNT(*) always yields one row, so the nullable paths below are reached only if the count
    // column itself is NULL.
    final String _sql = "SELECT COUNT(*) FROM Element WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Any count above 0 gives true, e.g. 1 or 2 gives true and 0 gives false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            // No row at all gives null, which cannot come from a COUNT query without grouping.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports no type converters that must be supplied from outside; the Converters used by this
  // class is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
