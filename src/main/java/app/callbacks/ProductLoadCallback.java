package app.callbacks;

import app.lists.ProductAdapter;
import app.model.ProductResponse;
import makemoney.spinandearn.readandearn.ProductActivity;

public class ProductLoadCallback implements i.d_2<ProductResponse> {
    public final ProductActivity activity;

    public ProductLoadCallback(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i.b_2<ProductResponse> call, i.u<ProductResponse> response) {
        ProductResponse resp = response.a();

        // The new adapter is stored on the activity before being attached, replacing any previous
        // one. A failed status has no body and keeps the list.
        if (resp != null) {
            activity.adapter = new ProductAdapter(activity, resp);
            activity.recyclerView.setAdapter(activity.adapter);
        }

        activity.progressDialog.dismiss();
    }

    @Override
    public void a(i.b_2<ProductResponse> call, Throwable t) {
        // On failure only the dialog is closed, and the list keeps whatever adapter it already
        // had.
        activity.progressDialog.dismiss();
    }
}
