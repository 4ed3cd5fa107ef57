/*
 * Dispatches handler messages to the keyboard's listeners: code 0 calls the show listener, 1 the
 * hide listener and then a keyboard helper, and 2 stores the editor index from arg1 and reports
 * it. Other codes return false.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboard$1 implements Handler.Callback {
   final UPSaftyKeyboard keyboard;

   UPSaftyKeyboard$1(UPSaftyKeyboard keyboard) {
      this.keyboard = keyboard;
   }

   @Override
   public final boolean handleMessage(Message message) {
      boolean handled = true;
      switch(message.what) {
         case 0: {
            if(this.keyboard.showListener != null) {
               this.keyboard.showListener.onShow();
            }

            break;
         }
         case 1: {
            if(this.keyboard.hideListener != null) {
               this.keyboard.hideListener.onHide();
            }

            // Runs even when no hide listener is set.
            UPSaftyKeyboard.access$13400(this.keyboard);
            break;
         }
         case 2: {
            if(this.keyboard.editorChangedListener != null) {
               // Only set when a listener exists; otherwise arg1 is dropped and currentEditor
               // keeps its old value.
               this.keyboard.currentEditor = message.arg1;
               this.keyboard.editorChangedListener.onEditorChanged(this.keyboard.currentEditor);
            }

            break;
         }
         default: {
            handled = false;
            break;
         }
      }

      return handled;
   }
}
