package de.obvolor.domain.model

import androidx.lifecycle.LiveData

/**
 * The items follow the stored history, newest first; the title is null where the backend gives none.
 */
data class HistoryPage(val title: String?, val items: LiveData<List<PageElement.MediaHistory>>)
