package com.fennovo.datamodule.event;

/**
 * Эвент для удаления аккаунта в приложении.
 */
public class DeleteAccountEvent {
}
