// Stand-in for KProgressHUD (com.kaopiz.kprogresshud.KProgressHUD), only the members this app calls.
package c.i.a;

import android.app.ProgressDialog;
import android.content.Context;

/** A spinner dialog with a label. */
public class f_2 {

    /** Stand-in for KProgressHUD.Style. */
    public enum b_2 {
        SPIN_INDETERMINATE
    }

    private final ProgressDialog dialog;

    private f_2(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    /** create(Context). */
    public static f_2 a(Context context) {
        return new f_2(context);
    }

    /** setStyle(Style): only the spinner style exists. */
    public f_2 a(b_2 style) {
        return this;
    }

    /** setLabel(String). */
    public f_2 a(String label) {
        dialog.setMessage(label);
        return this;
    }

    /** setCancellable(boolean). */
    public f_2 a(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** setAnimationSpeed(int). */
    public f_2 a(int speed) {
        return this;
    }

    /** show(). */
    public f_2 c() {
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    /** dismiss(). */
    public void a() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
