/*
 * Turns a list of Android Uris into path strings and passes them, with the upload flag, to the
 * support chat repository's gallery update. The result is that repository Completable, wrapped in
 * a Single only so the mapping runs inside the chain.
 */
package com.dorrolor.domainmodule.usecases.supportchat

import android.net.Uri
import com.dorrolor.domainmodule.repository.SupportChatRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable
import io.reactivex.Single

class UpdateGalleryImagesUriUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val supportChatRepository: SupportChatRepository
) :
    AbsUseCaseCompl<UpdateGalleryImagesUriUseCase.Params>(executionThread, postExecutionThread) {

    class Params(val imagesList: List<Uri>, val uploadFlag: Boolean)

    override fun buildUseCaseCompletable(params: Params): Completable {
        /**
         * Single.just holds the list from build time, but the path mapping runs only on
         * subscription, inside flatMapCompletable; e.g. two Uris whose paths are "/a.jpg" and null
         * reach the repository as ["/a.jpg"].
         */
        return Single.just(params.imagesList)
            .flatMapCompletable { imagesList ->
                // Uris without a path are skipped
                supportChatRepository.updateGalleryImages(
                    imagesList.mapNotNull { uri -> uri.path },
                    params.uploadFlag
                )
            }
    }
}
