package app.model;

import java.util.List;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

public class ProductResponse {

    @a_2
    @c_2("DATA")
    public List<Product> data = null;

    public class Product {

        @a_2
        @c_2("product_price")
        public String productPrice;
        @a_2
        @c_2("product_name")
        public String productName;
        @a_2
        @c_2("product_image_link")
        public String productImageLink;
        @a_2
        @c_2("product_image_descrition_link")
        public String productImageDescriptionLink;


    }

}
