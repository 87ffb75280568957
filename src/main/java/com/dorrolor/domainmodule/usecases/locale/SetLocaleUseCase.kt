/*
 * Stores a locale by passing the given string to the repository's setLocale, and completes or
 * fails as that Completable does.
 */
package com.dorrolor.domainmodule.usecases.locale

import com.dorrolor.domainmodule.repository.LocaleRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SetLocaleUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val localeRepository: LocaleRepository
) : AbsUseCaseCompl<SetLocaleUseCase.Params>(executionThread, postExecutionThread) {
    /**
     * address is forwarded as given, with no check or conversion in this class.
     */
    class Params(val address: String)

    override fun buildUseCaseCompletable(params: Params): Completable {
        return localeRepository.setLocale(params.address)
    }
}
