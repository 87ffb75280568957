package com.dorrolor.domainmodule.usecases.internationalization

import com.dorrolor.domainmodule.repository.LocaleRepository
import com.dorrolor.domainmodule.repository.LocaleStringsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class FetchLocalizationStringsUseCase(executionThread: WorkExecutionThread,
                                      postExecutionThread: UIExecutionThread,
                                      private val localeStringsRepository: LocaleStringsRepository,
                                      private val localeRepository: LocaleRepository)
    : AbsUseCaseCompl<FetchLocalizationStringsUseCase.Params>(executionThread, postExecutionThread) {

    class Params(val forceUpdate: Boolean)

    /**
     * The supported-language check reads the repository locale, and that same value is passed on.
     * For example, a stored "en" with a device default of "de" sends "en".
     * forceUpdate is forwarded unchanged.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        // Supported locales use the stored language; anything else falls back to Russian
        val language = when (localeRepository.getLocale().language) {
            "uk", "ru", "en" -> localeRepository.getLocale().language
            else -> "ru"
        }
        return localeStringsRepository.loadLocaleStrings(language, params.forceUpdate)
    }
}
