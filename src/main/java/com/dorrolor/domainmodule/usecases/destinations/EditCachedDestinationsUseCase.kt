package com.dorrolor.domainmodule.usecases.destinations

import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.repository.DestinationsRepository
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

/**
 * Редактирует остановки и возвращает цену поездки
 */
class EditCachedDestinationsUseCase(executionThread: WorkExecutionThread,
                                    postExecutionThread: UIExecutionThread,
                                    private val orderRepository: OrderRepository,
                                    private val destinationsRepository: DestinationsRepository) :
    AbsUseCaseSingle<Price, EditCachedDestinationsUseCase.Params>(executionThread, postExecutionThread)
{
    override fun buildUseCaseSingle(params: Params): Single<Price> {
        // Stops are saved only after calculatePrice yields a price, so a failed calculation leaves the
        // cache untouched. The price is emitted only after saving completes; a save error replaces
        // it.
        return orderRepository.calculatePrice(params.newCarTypeId, params.destinations, params.orderId).flatMap { price ->
            // сохраняем остановки
            destinationsRepository.saveDestinations(params.destinations)
                .andThen(Single.just(price))
        }
    }

    /**
     * orderId may be null and is passed to calculatePrice unchanged.
     */
    class Params(val destinations: List<Place>,
                 val newCarTypeId: Int,
                 val orderId: String?)
}
