/*
 * Shared base for hand-written JSON parsers. A subclass sets response to its own BaseResponse
 * subtype and stores the JSONObject it parses; logParseError logs under the subclass's class name.
 */
package com.fennovo.taxi.driver.network.parser;

import android.util.Log;

import com.fennovo.datamodule.network.client.BaseResponse;

import org.json.JSONObject;

public class BaseParser<T extends BaseResponse> implements Parser<T> {

    public BaseResponse response;

    public JSONObject jsonObject;

    public BaseParser() {
    }

    public BaseResponse getResponse() {
        return response;
    }

    public boolean hasJsonObject() {
        return jsonObject != null;
    }

    public void logParseError() {
        String className = this.getClass().getName();
        Log.e(className, "Parser error occured. Please check parser implementation.");
    }
}
