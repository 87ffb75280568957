package com.dorrolor.domainmodule.interfaces;

/**
 * Marks a model that can be shown as a spinner element item.
 */
public interface Spinnerable {
}
