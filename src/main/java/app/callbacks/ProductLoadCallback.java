package app.callbacks;

import app.lists.ProductAdapter;
import app.model.ProductResponse;
import makemoney.spinandearn.readandearn.ProductActivity;

public class ProductLoadCallback implements retrofit2.Callback<ProductResponse> {
    public final ProductActivity activity;

    public ProductLoadCallback(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<ProductResponse> call, retrofit2.Response<ProductResponse> response) {
        ProductResponse resp = response.body();

        // The new adapter is stored on the activity before being attached, replacing any previous
        // one. A failed status has no body and keeps the list.
        if (resp != null) {
            activity.adapter = new ProductAdapter(activity, resp);
            activity.recyclerView.setAdapter(activity.adapter);
        }

        activity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(retrofit2.Call<ProductResponse> call, Throwable t) {
        // On failure only the dialog is closed, and the list keeps whatever adapter it already
        // had.
        activity.progressDialog.dismiss();
    }
}
