/*
 * WebViewAlertListener kept as it is: a click dismisses the dialog and the dismiss does nothing.
 */
package com.fennovo.taxi.driver.helper;

class DismissWebViewAlertListener extends AlertDialogHelper.WebViewAlertListener {
    // default implementation
}
