/*
 * Declares an unscoped dagger.android subcomponent that injects ProposalActivity through its
 * builder. Its three nested modules declare no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ProposalActivityComponent : AndroidInjector<ProposalActivity> {
	@Subcomponent.Builder
	abstract class Builder : AndroidInjector.Builder<ProposalActivity>()
	@Module
	interface ProposalActivityModule
	@Module interface ActivityModule
	@Module
	abstract class ProposalFragmentsModule
}
