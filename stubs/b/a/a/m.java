// Stand-in for AndroidX AlertDialog (androidx.appcompat.app.AlertDialog), only the members this app calls.
package b.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class m extends AlertDialog {

    protected m(Context context) {
        super(context);
    }

    /** setView(View). */
    public void a(View view) {
        setView(view);
    }

    /** Stand-in for AlertDialog.Builder. */
    public static class a_2 {
        private final Context context;
        private CharSequence message;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public a_2(Context context) {
            this.context = context;
        }

        /** setMessage(CharSequence). */
        public a_2 a(CharSequence message) {
            this.message = message;
            return this;
        }

        /** setCancelable(boolean). */
        public a_2 a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** setPositiveButton(CharSequence, OnClickListener). */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** setNegativeButton(CharSequence, OnClickListener). */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** create(). */
        public m a() {
            m dialog = new m(context);
            if (message != null) dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            return dialog;
        }
    }
}
