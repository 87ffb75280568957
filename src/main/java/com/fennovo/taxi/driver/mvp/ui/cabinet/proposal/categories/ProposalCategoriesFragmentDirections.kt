/*
 * Builds the navigation actions that leave the categories screen. One action carries the chosen
 * category id, and two carry no arguments: one clears the back stack and one opens the error
 * screen.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennovo.taxi.driver.R

class ProposalCategoriesFragmentDirections private constructor() {
    data class ActionProposalCategoriesToProposal(val proposalCategoryId: String) :
        NavDirections {
        override fun getActionId(): Int = R.id.actionProposalCategoriesToProposal

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // This key must match the argument name that the destination reads, or the id will not
            // arrive.
            result.putString("proposalCategoryId", this.proposalCategoryId)
            return result
        }
    }

    companion object {
        fun getClearBackStackAction(): NavDirections =
            ActionOnlyNavDirections(R.id.actionProposalCategoriesToProposalClearBackStack)

        /**
         * Taken when the categories fail to load; carries no arguments.
         */
        fun toErrorScreen(): NavDirections = ActionOnlyNavDirections(R.id.toErrorScreen)
    }
}
