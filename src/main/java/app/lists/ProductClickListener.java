/*
 * Click handler for a product card that passes the clicked view, the product at its stored
 * position and that position to the adapter's ProductActivity.
 */
package app.lists;

import android.view.View;

public class ProductClickListener implements View.OnClickListener {

    public final ProductAdapter adapter;
    public final int position;

    public ProductClickListener(ProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.activity.onProductClick(v ,adapter.products.data.get(position) ,position);
    }
}
