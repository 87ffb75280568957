package com.fennovo.datamodule.event;

/**
 * Эвент для получения ответа от сервера об ошибке авторизации.
 */
public class UnauthorizedEvent {
}
