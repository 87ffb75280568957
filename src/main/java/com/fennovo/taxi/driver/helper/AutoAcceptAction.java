/*
 * Enumerates two auto-accept signals, START and ENDED, with no behaviour attached.
 */
package com.fennovo.taxi.driver.helper;

public enum AutoAcceptAction {
    START, ENDED
}
