/*
 * Builds an AlertDialog whose only content is a decimal-number field; the message set on it shows
 * as the field's hint. The caller keeps the Builder after create() and reads the typed value with
 * getEditText, usually inside the positive button's listener.
 */
package com.galdarix.sunflower.mine.myorder.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

/**
 * A confirmation dialog with one amount field; getEditText() reads what was typed.
 */
public class EditDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;
        /**
         * Created once per Builder and reused by every dialog this Builder creates.
         */
        private final EditText editText;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
            editText = new EditText(context);
            // Lets the user type digits and a decimal point.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            builder.setView(editText);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            // The message becomes the field's hint, not body text, so it disappears once typing
            // starts.
            editText.setHint(message);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog create() {
            // A view can have only one parent, so the field is detached from the last dialog's
            // layout before create() is called again.
            if (editText.getParent() != null) {
                ((android.view.ViewGroup) editText.getParent()).removeView(editText);
            }
            return builder.create();
        }

        public String getEditText() {
            // Surrounding whitespace is trimmed; an empty field gives an empty string.
            return editText.getText().toString().trim();
        }
    }
}
