package com.dorrolor.domainmodule.usecases.destinations

import com.dorrolor.domainmodule.repository.DestinationsRepository
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

/**
 * Удаляет выбранную остановку
 */
class RemoveDestinationsFromCacheUseCase(executionThread: WorkExecutionThread,
                                         postExecutionThread: UIExecutionThread,
                                         private val orderRepository: OrderRepository,
                                         private val destinationsRepository: DestinationsRepository) :
    AbsUseCaseCompl<RemoveDestinationsFromCacheUseCase.Params>(executionThread, postExecutionThread)
{
    /**
     * Order matters: recalculateOrder is subscribed only after deleteDestination completes, so a failed
     * delete skips recalculating. A failed recalculation does not restore the deleted stop.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        // удаляем выбранную остановку
        destinationsRepository.deleteDestination(params.destinationIndex).andThen(
            // и пересчитываем заказ
            orderRepository.recalculateOrder(params.newCarTypeId, params.orderId))

    /**
     * destinationIndex goes unchecked to deleteDestination; newCarTypeId and a possibly null
     * orderId go to recalculateOrder.
     */
    class Params(val destinationIndex: Int,
                 val newCarTypeId: Int,
                 val orderId: String?)
}
