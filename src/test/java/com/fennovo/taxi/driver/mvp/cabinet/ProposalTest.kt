package com.fennovo.taxi.driver.mvp.cabinet

import com.fennovo.taxi.driver.mvp.signInOnStandIn
import com.fennovo.taxi.driver.mvp.until
import com.dorrolor.domainmodule.model.proposal.ProposalCategory
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import com.dorrolor.domainmodule.usecases.proposal.GetProposalCategoriesUseCase
import com.dorrolor.domainmodule.usecases.proposal.SendProposalUseCase
import com.fennovo.datamodule.datastore.proposal.RemoteProposalDataStore
import com.fennovo.datamodule.repositoryImpl.ProposalRepositoryImpl
import com.fennovo.datamodule.services.V4RetrofitService
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.di.app.AppModule
import com.fennovo.taxi.driver.di.app.DaggerAppComponent
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesPresenter
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.ProposalContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.ProposalPresenter
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.State
import standin.ideas

/** Proposals against the server stand-in in this JVM. */
@RunWith(RobolectricTestRunner::class)
class ProposalTest {

    /**
     * View calls as text: the category titles joined by commas, "error screen", "sent", and each
     * message with its text.
     */
    private val calls = mutableListOf<String>()

    private val categoriesView = object : ProposalCategoriesContract.View {
        override fun showCategories(categories: List<ProposalCategory>) { calls += categories.joinToString { it.title } }
        override fun showError() { calls += "error screen" }
        override fun render(data: Any?) {}
    }

    private val proposalView = object : ProposalContract.View {
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun showMessage(message: String) { calls += "message $message" }
        override fun showSuccess() { calls += "sent" }
        override fun render(data: Any?) {}
    }

    /**
     * One object serves as both execution threads. With both on io, view calls come from an io
     * thread rather than the main looper.
     */
    private val thread = object : WorkExecutionThread, UIExecutionThread {
        override fun getScheduler() = Schedulers.io()
    }

    private lateinit var repository: ProposalRepositoryImpl

    @Before
    fun signIn() {
        signInOnStandIn("d1")
        val app = RuntimeEnvironment.getApplication() as TaxiApplication
        val graph = DaggerAppComponent.builder().setAppModule(AppModule(app)).create(app) as DaggerAppComponent
        repository = ProposalRepositoryImpl(RemoteProposalDataStore(DaggerAppComponent.getV4RetrofitServiceProvider(graph).get() as V4RetrofitService))
    }

    @After
    fun serviceBack() {
        synchronized(State) { State.switches.remove("ideas") }
    }

    @Test
    fun theZonesHeadingsAreListedAndAnIdeaGoesUnderTheChosenOne() {
        // The categories are loaded and awaited first, so the send starts only after the listing
        // has been noted.
        ProposalCategoriesPresenter(GetProposalCategoriesUseCase(thread, thread, repository)).apply { attach(categoriesView) }.loadCategories()
        until { calls.isNotEmpty() }
        ProposalPresenter(SendProposalUseCase(thread, thread, repository)).apply { attach(proposalView) }
            .sendProposal("Airport rates could show the waiting fee.", "h2")
        // Sending notes "sent" and then an empty message, which with the listing makes three
        // entries.
        until { calls.size == 3 }
        assertEquals(listOf("The app, Tariffs, Support", "sent", "message "), calls)
        val idea = synchronized(State) { ideas.last() }
        assertEquals("h2", idea.get("heading_id").asString)
        assertEquals("Airport rates could show the waiting fee.", idea.get("text").asString)
    }

    @Test
    fun headingsThatCantBeLoadedOpenTheErrorScreen() {
        // With the ideas service switched down, the categories request fails and the error screen
        // is shown instead of a list.
        synchronized(State) { State.switches["ideas"] = "down" }
        ProposalCategoriesPresenter(GetProposalCategoriesUseCase(thread, thread, repository)).apply { attach(categoriesView) }.loadCategories()
        until { calls.isNotEmpty() }
        assertEquals(listOf("error screen"), calls)
    }
}
