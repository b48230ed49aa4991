package com.belretor.app.model.get_product_category_response;

import com.belretor.app.model.get_category.CategoryList;

/**
 * Reply of get-product-category: the category that fits the given dimensions, an entry of the
 * get-category list.
 */
public class GetProductCategory {

    private String status;
    private String msg;
    private CategoryList category_detail;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public CategoryList getCategory_detail() {
        return category_detail;
    }
}
