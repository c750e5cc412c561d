/*
 * Shows the products of a ProductResponse in a RecyclerView as cards with a name, a price labelled
 * in coins and an image loaded by Glide. A ProductClickListener passes taps on a card to
 * ProductActivity.onProductClick, with the view, the product and its position. Only one card
 * layout is inflated, so every holder this adapter creates is a ProductViewHolder.
 */
package app.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.model.ProductResponse;

import makemoney.spinandearn.readandearn.ProductActivity;
import makemoney.spinandearn.readandearn.R;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ProductActivity activity;
    public ProductResponse products;

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView priceView;
        public View parentLayout;

        public ProductViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.image);
            titleView = v.findViewById(R.id.title);
            priceView = v.findViewById(R.id.price);
            parentLayout = v.findViewById(R.id.lyt_parent);
        }
    }


    public ProductAdapter(ProductActivity activity, ProductResponse products) {
        this.activity = activity;
        this.products = products;
    }


    @Override
    public int getItemCount() {
            // This throws while products.data is null, which is its value until Gson fills the
            // DATA field.
            return products.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast is guarded, but with the single view type created below the check always
        // passes.
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder vItem = (ProductViewHolder) holder;

            vItem.titleView.setText(products.data.get(i).productName);
            // The price string from the server is shown as received, so "50" becomes "50 Coins".
            vItem.priceView.setText(products.data.get(i).productPrice + " Coins");

            Glide.with(activity).load(products.data.get(i).productImageLink).centerCrop().placeholder(R.drawable.loading_spinner).into( vItem.imageView );

            // A new listener is made on each bind, so a recycled card reports its current
            // position.
            vItem.parentLayout.setOnClickListener(new ProductClickListener(this, i));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context on each call rather than kept.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_product_card, parent, false);
        return new ProductViewHolder(v);
    }
}
