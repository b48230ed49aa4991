package com.belretor.app.model.get_contractor_list;

/**
 * The reply model of add-edit-order, add-edit-order-items and get-contractors. msg is public
 * because the order screens read the field directly.
 */
public class GetContractorListResponse {

    private String status;
    public String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
