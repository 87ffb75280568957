package com.fennovo.datamodule.network.client.parser;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the raw text into mRootJsonObject; subclasses create mResponse and fill it from there.
 */
public abstract class BaseParser<T> implements Parser<T> {

    protected T mResponse;
    protected JSONObject mRootJsonObject;

    /**
     * Text that is not a JSON object leaves mRootJsonObject null.
     */
    @Override
    public void parse(String response) {
        mRootJsonObject = null;
        if (response != null) {
            try {
                mRootJsonObject = new JSONObject(response);
            } catch (JSONException e) {
                Log.e(getClass().getSimpleName(), "Response is not a JSON object", e);
            }
        }
    }

    @Override
    public T getResponse() {
        return mResponse;
    }

    protected boolean hasValidJsonObject() {
        return mRootJsonObject != null;
    }

    protected void logInvalidResponseError() {
        Log.e(getClass().getSimpleName(), "Invalid response");
    }
}
