/*
 * Delete-key handler for a PhoneHintTextWatcher's field. On key release it removes the character
 * before the cursor, sets the watcher's skip flag and rewrites the text, which lets an attached
 * watcher normalize it again. For example, "+7912" with the cursor at 5 becomes "+791".
 */
package com.fennovo.datamodule.helper;

import android.view.KeyEvent;
import android.view.View;

class PhoneHintTextWatcher$1 implements View.OnKeyListener{
    @Override public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if(keyCode == KeyEvent.KEYCODE_DEL){
            if(keyEvent.getAction() == KeyEvent.ACTION_UP) {
                int selStart = PhoneHintTextWatcher.getEditText(this.watcher).getSelectionStart();
                String data = PhoneHintTextWatcher.getEditText(this.watcher).getText().toString();
                // remove the character before the cursor, if there is one
                if (!data.isEmpty() && selStart > 0){
                    selStart--;
                    data = data.substring(0, selStart)+ data.substring(selStart + 1, data.length());
                    PhoneHintTextWatcher.setSkipSelection(this.watcher, true);
                }
                PhoneHintTextWatcher.getEditText(this.watcher).setText(data);
            }

            // Both press and release of delete are consumed, so the default deletion never runs.
            return true;
        }
        return false;
    }

    /**
     * Must be assigned before any key event reaches onKey.
     */
    public PhoneHintTextWatcher watcher;
}
