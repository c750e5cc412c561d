/*
 * Completion listener for a Google Play services task with no result value. It logs "Successfully"
 * or "Fail" under the tag "tag", depending on Task.isSuccessful.
 */
package app.callbacks;

import android.util.Log;

import makemoney.spinandearn.readandearn.MainActivity;

public class MainResultLogger implements com.google.android.gms.tasks.OnCompleteListener<Void> {
public final MainActivity activity;

public MainResultLogger(MainActivity activity) {
        this.activity = activity;
        }

@Override
public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        String data;
        // A cancelled or failed task is not successful, so it logs "Fail".
        if (task.isSuccessful()) data = "Successfully";
        else data = "Fail";

        Log.d("tag", data);

        }
        }
