/*
 * Gson model for the shop product list. DATA holds Product entries whose price, name and image
 * links arrive as strings, and ProductAdapter reads them.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductResponse {

    @Expose
    @SerializedName("DATA")
    public List<Product> data = null;

    public class Product {

        @Expose
        @SerializedName("product_price")
        public String productPrice;
        @Expose
        @SerializedName("product_name")
        public String productName;
        @Expose
        @SerializedName("product_image_link")
        public String productImageLink;
        /**
         * Gson matches the JSON key exactly as written, so it must be kept as the server spells it
         * even though the field name differs.
         */
        @Expose
        @SerializedName("product_image_descrition_link")
        public String productImageDescriptionLink;


    }

}
