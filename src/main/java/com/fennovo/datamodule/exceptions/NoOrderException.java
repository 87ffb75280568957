/*
 * Runtime exception whose message is always the fixed text below.
 */
package com.fennovo.datamodule.exceptions;

public class NoOrderException extends RuntimeException {

    @Override
    public String getMessage() {
        return "No order found";
    }
}
