/*
 * IllegalStateException whose message is fixed to "Driver Not Found", however the exception is
 * created.
 */
package com.fennovo.taxi.driver.exceptions;

public class NoDriverException extends IllegalStateException {

    @Override
    public String getMessage() {
        return "Driver Not Found";
    }
}
