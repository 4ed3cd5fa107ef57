// Stand-in for QMUI's QMUIDialog (the QMUI Android UI library: 2.x is androidx-only, 1.x is not
// served): a plain dialog with a title, a content view and a row of action buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Collects a title and actions; subclasses give the content. */
    public abstract static class Builder<T extends Builder> {
        protected final Context mContext;
        private CharSequence mTitle;
        private final List<QMUIDialogAction> mActions = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        @SuppressWarnings("unchecked")
        public T setTitle(String title) {
            mTitle = title;
            return (T) this;
        }

        public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            return addAction(0, text, QMUIDialogAction.ACTION_PROP_POSITIVE, listener);
        }

        @SuppressWarnings("unchecked")
        public T addAction(int iconResId, CharSequence text, int prop, QMUIDialogAction.ActionListener listener) {
            mActions.add(new QMUIDialogAction(text, prop, listener));
            return (T) this;
        }

        protected abstract View onCreateContent(QMUIDialog dialog, ViewGroup parent);

        public QMUIDialog create() {
            // Style 0 gives the platform's default dialog theme, whereas QMUI's create() applies
            // its own dialog style.
            return create(0);
        }

        public QMUIDialog create(int style) {
            final QMUIDialog dialog = new QMUIDialog(mContext, style);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            if (mTitle != null) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextColor(Color.BLACK);
                root.addView(title);
            }
            View content = onCreateContent(dialog, root);
            if (content != null) {
                root.addView(content);
            }
            LinearLayout buttons = new LinearLayout(mContext);
            for (int i = 0; i < mActions.size(); i++) {
                final QMUIDialogAction action = mActions.get(i);
                final int index = i;
                Button button = new Button(mContext);
                button.setText(action.text);
                button.setTextColor(action.prop == QMUIDialogAction.ACTION_PROP_NEGATIVE ? Color.RED : Color.BLUE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (action.listener != null) {
                            action.listener.onClick(dialog, index);
                        }
                    }
                });
                buttons.addView(button);
            }
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }
    }

    /** A dialog with a message text. */
    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, ViewGroup parent) {
            TextView text = new TextView(mContext);
            text.setText(mMessage);
            text.setTextColor(Color.DKGRAY);
            return text;
        }
    }

    /** A dialog whose content the subclass builds inside a scroll view. */
    public abstract static class AutoResizeDialogBuilder extends Builder<AutoResizeDialogBuilder> {
        public AutoResizeDialogBuilder(Context context) {
            super(context);
        }

        public abstract View onBuildContent(QMUIDialog dialog, ScrollView parent);

        /**
         * This only wraps the content in a scroll view, whereas QMUI's builder also resizes the
         * dialog to fit the screen and an open keyboard.
         */
        @Override
        protected View onCreateContent(QMUIDialog dialog, ViewGroup parent) {
            ScrollView scroll = new ScrollView(mContext);
            View content = onBuildContent(dialog, scroll);
            if (content != null) {
                scroll.addView(content);
            }
            return scroll;
        }
    }
}
