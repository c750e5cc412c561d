package app.callbacks;

import android.util.Log;

import makemoney.spinandearn.readandearn.MainActivity;

public class MainResultLogger implements c.h.b.a.k.c_2<Void> {
public final MainActivity activity;

public MainResultLogger(MainActivity activity) {
        this.activity = activity;
        }

/**
 * Logs only success or failure; the task's result and exception are never read.
 */
@Override
public void a(c.h.b.a.k.h_2<Void> task) {
        String data;
        if (task.e()) data = "Successfully";
        else data = "Fail";

        Log.d("tag", data);

        }
        }
