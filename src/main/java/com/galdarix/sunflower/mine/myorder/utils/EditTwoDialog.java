/*
 * Builds an AlertDialog holding a decimal amount field above a remark field. The Builder keeps
 * both fields, so after create() the caller reads their trimmed text with getEditText and
 * getEditBodyText.
 */
package com.galdarix.sunflower.mine.myorder.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A confirmation dialog with an amount field and a remark field.
 */
public class EditTwoDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;
        /**
         * Vertical container holding both fields; it is the one view given to the dialog.
         */
        private final LinearLayout content;
        private final EditText editText;
        private final EditText editBody;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            editText = new EditText(context);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            editBody = new EditText(context);
            editBody.setHint("备注");
            // The order the fields are added sets their order on screen: the amount first, the
            // remark below it.
            content.addView(editText);
            content.addView(editBody);
            builder.setView(content);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        /**
         * As in EditDialog, the message is the amount field's hint, while the remark field keeps
         * its fixed hint.
         */
        public Builder setMessage(String message) {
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
            // The container is detached from any earlier dialog so that calling create() again
            // does not fail on a view that already has a parent.
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            return builder.create();
        }

        public String getEditText() {
            // Trimmed text of the amount field; an empty field gives an empty string.
            return editText.getText().toString().trim();
        }

        public String getEditBodyText() {
            // Trimmed text of the remark field.
            return editBody.getText().toString().trim();
        }
    }
}
