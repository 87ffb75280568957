package com.fennovo.datamodule.network.client.response;

import com.fennovo.datamodule.network.client.BaseResponse;

/**
 * Base of the responses about cars around the driver.
 */
public class CarsInfoResponse extends BaseResponse {
}
