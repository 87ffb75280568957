/*
 * Shows proposal categories as a list of buttons. Each call to updateItems replaces the whole list
 * and the click callback, and each bound button reports its category id to that callback.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.view.ButtonCustom
import com.dorrolor.domainmodule.model.proposal.ProposalCategory

class ProposalCategoriesAdapter : RecyclerView.Adapter<ProposalCategoriesAdapter.ProposalCategoryViewHolder>() {

    private val items = mutableListOf<ProposalCategory>()
    private var itemClickCallback: ItemClickCallback? = null

    override fun getItemCount() = items.size

    /**
     * The old rows are cleared and announced as removed before the new ones are added. The list is
     * then empty, so the insert always starts at 0: with 3 old and 5 new items it sends remove(0,
     * 3) and then insert(0, 5).
     */
    fun updateItems(items: List<ProposalCategory>, itemClickCallback: ItemClickCallback) {
        this.itemClickCallback = itemClickCallback
        val removed = this.items.size
        this.items.clear()
        notifyItemRangeRemoved(0, removed)
        this.items.addAll(items)
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    override fun onBindViewHolder(holder: ProposalCategoryViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProposalCategoryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_proposal_category, parent, false)
    )

    inner class ProposalCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(proposalCategory: ProposalCategory) {
            with(itemView.findViewById<ButtonCustom>(R.id.btnProposalCategory)) {
                this.text = proposalCategory.title
                this.setOnClickListener {
                    // The callback is read when the click happens, so all rows use the latest one
                    // passed to updateItems.
                    itemClickCallback?.onItemClick(proposalCategory.id)
                }
            }
        }
    }

    interface ItemClickCallback {

        fun onItemClick(categoryId: String)
    }
}
