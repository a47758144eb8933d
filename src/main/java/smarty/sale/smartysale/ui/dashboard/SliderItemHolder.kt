/*
 * View holder for one slider page, holding its image view for SlidersAdapter.
 */
package smarty.sale.smartysale.ui.dashboard

import android.view.View

import smarty.sale.smartysale.BindViewHolder

class SliderItemHolder (
    itemView: View
) : BindViewHolder(itemView)
