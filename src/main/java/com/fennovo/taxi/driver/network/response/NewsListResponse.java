/*
 * Gson fills newsList from "result" and newsSumNumber from "sum_count", so paging code can compare
 * the page size with the total.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.News;

import java.util.List;

/**
 * One page of news and the number of news in all.
 */
public class NewsListResponse extends BaseResponse {

    @SerializedName("result")
    private List<News> newsList;

    public List<News> getNewsList() {
        return newsList;
    }

    /**
     * The total across all pages, not the size of newsList; a reply without "sum_count" leaves it
     * at 0.
     */
    @SerializedName("sum_count")
    private int newsSumNumber;

    public int getNewsSumNumber() {
        return newsSumNumber;
    }
}
