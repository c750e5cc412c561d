package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.lists.NewsAdapter;
import app.model.NewsResponse;
import makemoney.spinandearn.readandearn.NewsActivity;

public class NewsLoadCallback implements retrofit2.Callback<NewsResponse> {
    public final NewsActivity activity;

    public NewsLoadCallback(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<NewsResponse> call, retrofit2.Response<NewsResponse> response) {
        NewsResponse resp = response.body();

        // A fresh adapter replaces any earlier one. NewsRefreshListener later calls notifyDataSetChanged() on
        // whatever adapter is stored here. A failed status has no body and keeps the list.
        if (resp != null) {
            activity.adapter = new NewsAdapter(activity, resp);
            activity.recyclerView.setAdapter(activity.adapter);
        }

        activity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(retrofit2.Call<NewsResponse> call, Throwable t) {
        // The progress dialog is closed on failure too, so it never stays up after either outcome.
        Log.e("FAillll", "" + t.getMessage());
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Something Went Wrong Please Try Again", Toast.LENGTH_SHORT).show();
    }
}
