/*
 * Gson reads the reply's "result" object into news; a reply lacking that field makes getNews
 * return null.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.News;

/**
 * A single news item.
 */
public class NewsResponse extends BaseResponse {

    @SerializedName("result")
    private News news;

    public News getNews() {
        return news;
    }
}
