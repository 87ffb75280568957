/*
 * Custom Gson deserializer for BaseResponse that parses the element with a separate plain Gson,
 * maps its numeric code onto a small enum of account and authorization states, and returns the
 * parsed object.
 */
package com.fennovo.datamodule.network.toolbox;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.fennovo.datamodule.network.client.BaseResponse;

import java.lang.reflect.Type;

public class BaseResponseDeserializer implements JsonDeserializer<BaseResponse> {

    @Override
    public BaseResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A fresh Gson has no adapters registered, so parsing here cannot reenter this
        // deserializer, as handing the element to context.deserialize for BaseResponse would if
        // this class is registered for that type.
        final Gson builder = new Gson();
        BaseResponse baseResponse = builder.fromJson(json, BaseResponse.class);
        boolean requireLogOut = false;
        // getCode turns the numeric code into an enum constant: 401 gives
        // RESPONSE_CODE_AUTH_ERROR, one of the six grouped cases, while 500 gives
        // RESPONSE_CODE_DEFAULT, which no case matches.
        switch (AuthResponseCode.getCode(baseResponse.getCode())) {
            case RESPONSE_CODE_ACCOUNT_DECLINED:
            case RESPONSE_CODE_ACCOUNT_IN_REVIEW:
            case RESPONSE_CODE_ACCOUNT_IN_REVIEW_AFTER_EDIT:
            case RESPONSE_CODE_USER_NOT_FOUND:
            case RESPONSE_CODE_REQUIRES_LOGOUT:
            case RESPONSE_CODE_AUTH_ERROR:
                requireLogOut = true;
                break;
        }

        return baseResponse;
    }

    private enum AuthResponseCode {
        RESPONSE_CODE_ACCOUNT_DECLINED(9),
        RESPONSE_CODE_ACCOUNT_IN_REVIEW(33),
        RESPONSE_CODE_ACCOUNT_IN_REVIEW_AFTER_EDIT(42),
        RESPONSE_CODE_USER_NOT_FOUND(17),
        RESPONSE_CODE_REQUIRES_LOGOUT(200),
        RESPONSE_CODE_AUTH_ERROR(401),
        RESPONSE_CODE_DEFAULT(9000);

        private int code;

        private AuthResponseCode(int code) {
            this.code = code;
        }

        /**
         * Linear scan of values(); a code absent from the table, and 9000 itself, yields
         * RESPONSE_CODE_DEFAULT.
         */
        public static AuthResponseCode getCode(int codeResponse) {
            for (AuthResponseCode code : AuthResponseCode.values()) {
                if (code.code == codeResponse) {
                    return code;
                }
            }
            return RESPONSE_CODE_DEFAULT;
        }

    }
}
