package com.dorrolor.domainmodule.usecases.destinations

import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.repository.DestinationsRepository
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseObs
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Observable

/**
 * Меняет существующую в кеше остановку и возвращает её
 */
class EditCachedDestinationUseCase(executionThread: WorkExecutionThread,
                                   postExecutionThread: UIExecutionThread,
                                   private val  orderRepository: OrderRepository,
                                   private val destinationsRepository: DestinationsRepository) :
    AbsUseCaseObs<Place, EditCachedDestinationUseCase.Params>(executionThread, postExecutionThread)
{
    override fun buildUseCaseObservable(params: Params): Observable<Place> {
        // recalculateOrder is subscribed only after updateDestination emits, and the place from the
        // repository, not params.place, is re-emitted once recalculateOrder completes. If either step
        // fails, no place is emitted.
        return destinationsRepository.updateDestination(params.destinationIndex, params.place).flatMapObservable {place ->
            orderRepository.recalculateOrder(params.newCarTypeId, params.orderId).andThen(Observable.just(place))
        }
    }

    /**
     * orderId is nullable and goes to recalculateOrder as is, null included.
     */
    class Params(val destinationIndex: Int,
                 val place: Place,
                 val newCarTypeId: Int,
                 val orderId: String?)
}
