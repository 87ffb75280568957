package com.fennovo.datamodule.event;

/**
 * Эвент для обновлении справочной информации.
 */
public class ReferenceInfoChangedEvent {
}
