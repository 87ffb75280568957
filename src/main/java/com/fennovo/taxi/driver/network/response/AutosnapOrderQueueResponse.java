/*
 * Gson maps the JSON "result" field into an AutosnapOrderQueue held here beside whatever
 * BaseResponse carries; the getter and setter read and replace that single reference.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.AutosnapOrderQueue;

@SuppressWarnings("unused")
public class AutosnapOrderQueueResponse extends BaseResponse {

    @SerializedName("result")
    private AutosnapOrderQueue queue;

    public AutosnapOrderQueue getQueue() {
        return queue;
    }

    public void setQueue(AutosnapOrderQueue queue) {
        this.queue = queue;
    }
}
