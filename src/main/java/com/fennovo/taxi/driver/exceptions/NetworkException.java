/*
 * IOException that marks a network failure; its getMessage always returns an empty string.
 */
package com.fennovo.taxi.driver.exceptions;

import java.io.IOException;

/**
 * Сетевая ошибка.
 */

public class NetworkException extends IOException {
    @Override
    public String getMessage() {
        return "";
    }
}
