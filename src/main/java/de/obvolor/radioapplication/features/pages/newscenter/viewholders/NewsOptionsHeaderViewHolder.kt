/*
 * Plain view holder for the news options header; it binds no data.
 */
package de.obvolor.radioapplication.features.pages.newscenter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NewsOptionsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
