/*
 * Carries the proposal categories that Gson reads from "result", in array order, beside
 * BaseResponse's fields.
 */
package com.fennovo.datamodule.network.response.proposal

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.proposal.ProposalCategory

class ProposalCategoriesResponse(
    @SerializedName("result")
    val proposalCategories: List<ProposalCategory>
) : BaseResponse()
