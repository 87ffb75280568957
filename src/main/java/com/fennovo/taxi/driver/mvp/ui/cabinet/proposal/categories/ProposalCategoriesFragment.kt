/*
 * Lists proposal categories and opens the one tapped. onViewCreated attaches the presenter, asks
 * it to load categories and builds the RecyclerView. The presenter answers through showCategories,
 * render or showError, and is detached in onDestroyView. A row tap comes back through onItemClick,
 * which navigates to the proposal screen and passes the category id under proposalCategoryId.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.view.TextViewCustom
import com.dorrolor.domainmodule.model.proposal.ProposalCategory
import javax.inject.Inject

class ProposalCategoriesFragment : BaseComponentFragment(), ProposalCategoriesContract.View,
    ProposalCategoriesAdapter.ItemClickCallback {
    /**
     * Injected field, so it has to be set before onViewCreated attaches and uses it.
     */
    @Inject
    lateinit var presenter: ProposalCategoriesPresenter

    /**
     * Created in setupRecyclerView and reused for every later updateItems call.
     */
    lateinit var adapter: ProposalCategoriesAdapter

    override fun showCategories(proposalCategories: List<ProposalCategory>) {
        // The description and the list are revealed on every call, even when the list of
        // categories is empty.
        requireView().findViewById<TextViewCustom>(R.id.tvProposalDescr).visibility =
            View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rvProposalCategories).visibility =
            View.VISIBLE
        // Passing this fragment as the callback sends row taps to onItemClick.
        adapter.updateItems(proposalCategories, this)
    }

    override fun render(data: Any?) {
        // Presenter messages of any type end up as a toast through showToast.
        showToast(data)
    }

    override fun showError() {
        findNavController().navigate(ProposalCategoriesFragmentDirections.toErrorScreen())
    }

    override fun onItemClick(proposalId: String) {
        val bundle = bundleOf(
            "proposalCategoryId" to proposalId
        )

        findNavController().navigate(
            R.id.actionProposalCategoriesToProposal,
            bundle
        )
    }

    fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvProposalCategories)
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        adapter = ProposalCategoriesAdapter()
        recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_proposal_categories, container, false)
    }

    override fun onDestroyView() {
        // Detaching before the view is destroyed stops late presenter results from calling
        // requireView, which throws once the fragment has no view.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        presenter.loadCategories()
        // The adapter is created here, after loadCategories, so the list must be set up before any
        // categories are delivered to showCategories.
        setupRecyclerView()
    }

    companion object
}
