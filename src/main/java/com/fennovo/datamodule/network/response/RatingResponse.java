package com.fennovo.datamodule.network.response;

import com.fennovo.datamodule.network.client.BaseResponse;

/**
 * The answer to the balance status request: the code and message of any response.
 */
public class RatingResponse extends BaseResponse {
}
