/*
 * Declares the Retrofit contract the app uses to reach its backend. Each method maps one HTTP
 * request to a path relative to the base URL of the Retrofit instance that implements the
 * interface, and names the model type the response body is converted into. Calling a method sends
 * nothing by itself: the returned Call must be run with execute or enqueue, and each Call runs
 * only once, so a retry needs clone. Most endpoints are form-encoded POSTs whose arguments become
 * named fields. Several take one prebuilt data string holding the whole payload, and the GET
 * methods pass arguments as URL query parameters.
 */
package com.belretor.app.request;

import com.belretor.app.model.AddEditLineItemResponse;
import com.belretor.app.model.AddEditLocationResponse;
import com.belretor.app.model.AddEditStockDetailResponse;
import com.belretor.app.model.AddEditStockResponse;
import com.belretor.app.model.AddLoadingBatchResponse;
import com.belretor.app.model.CHAGetBatchListResponse;
import com.belretor.app.model.ChangePasswordResponse;
import com.belretor.app.model.CheckBarcodeStatus;
import com.belretor.app.model.ConsignmentLogDetail;
import com.belretor.app.model.DeleteLineItemResponse;
import com.belretor.app.model.GetBatchListResponse;
import com.belretor.app.model.GetConsignmentReportResponse;
import com.belretor.app.model.GetConsignmentResponse;
import com.belretor.app.model.GetDashboardDataResponse;
import com.belretor.app.model.GetGateReportResponse;
import com.belretor.app.model.GetLineItemListResponse;
import com.belretor.app.model.GetLoadingBatchReportResponse;
import com.belretor.app.model.GetLoadingLogDataResponse;
import com.belretor.app.model.GetMachineListResponse;
import com.belretor.app.model.GetOrganisationListResponse;
import com.belretor.app.model.GetStockDetailResponse;
import com.belretor.app.model.GetStockListResponse;
import com.belretor.app.model.LoadingBatchListReasponse;
import com.belretor.app.model.LoginResponse;
import com.belretor.app.model.MillData;
import com.belretor.app.model.RefreshTokenReasponse;
import com.belretor.app.model.SaveResponse;
import com.belretor.app.model.SendApproveNotificationResponse;
import com.belretor.app.model.StockDetailsReportResponse;
import com.belretor.app.model.UpdateBatchDetailsResponse;
import com.belretor.app.model.UpdateUserFcmTokenResponse;
import com.belretor.app.model.add_edit_delivery_address.AddDeliveryAddressResponse;
import com.belretor.app.model.add_edit_organisation.AddOrganisationResponse;
import com.belretor.app.model.check_duplicate_batch_api.CheckDuplicateBatchResponse;
import com.belretor.app.model.get_category.GetCategoryResponse;
import com.belretor.app.model.get_contractor_list.GetContractorListResponse;
import com.belretor.app.model.get_dashboard_consignment_data.GetDashboardConsignmentResponse;
import com.belretor.app.model.get_dashboard_order.GetDashboardOrderResponse;
import com.belretor.app.model.get_order_item.GetOrderItemResponse;
import com.belretor.app.model.get_order_list.GetOrderListResponseDTO;
import com.belretor.app.model.get_product_category_response.GetProductCategory;
import com.belretor.app.model.get_product_list.OrderGetProductListResponse;
import com.belretor.app.model.get_product_list_api.GetProductListResponse;
import com.belretor.app.model.get_product_type_api.GetProductTypeResponse;
import com.belretor.app.model.get_species.GetSpeciesResponse;
import com.belretor.app.model.save_gate_detail_response.SaveGateDetailResponse;
import com.belretor.app.model.update_order_status.UpdateOrderStatusResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations. Renaming a path or a field
 * key therefore changes what the server receives, and nothing checks it against the server at
 * compile time. A null argument bound to a Field or Query is left out of the request, not sent as
 * an empty value.
 */
public interface ApiInterface {

    /**
     * The third argument is sent under the key device_id, so whatever token the caller passes is
     * what the server sees as the device identity.
     */
    @FormUrlEncoded
    @POST("user/login")
    Call<LoginResponse> doLogin(@Field("username") String name, @Field("password") String password, @Field("device_id") String fcmToken);

    /**
     * Despite its parameter name, the single argument is sent under the key fcm_token.
     */
    @FormUrlEncoded
    @POST("user/update-fcm-token")
    Call<UpdateUserFcmTokenResponse> UpdateFCMToken(@Field("fcm_token") String name);

    /**
     * This method and saveMasterDetailNew below have identical fields and response type and differ
     * only in path. Which one a caller invokes decides which server route handles the same
     * payload.
     */
    @FormUrlEncoded
    @POST("store-master-details")
    Call<SaveResponse> saveMasterDetail(@Field("client_id") String clientId, @Field("data") String data);

    @FormUrlEncoded
    @POST("store-multiple-machine-data")
    Call<SaveResponse> saveMasterDetailNew(@Field("client_id") String clientId, @Field("data") String data);

    /**
     * Only the data string is sent. Any client or batch identifiers must already be inside it,
     * because there is no separate field for them.
     */
    @FormUrlEncoded
    @POST("store-batch-details")
    Call<SaveGateDetailResponse> saveGateEntryDetail(@Field("data") String data);

    @FormUrlEncoded
    @POST("store-multiple-batch")
    Call<SaveGateDetailResponse> saveGateEntryDetailNew(@Field("data") String data);

    /**
     * The parameter order here is to_date then from_date, the reverse of getLoadingBatchReport
     * below. Both are plain Strings, so passing them positionally in the wrong order compiles and
     * silently sends swapped dates.
     */
    @FormUrlEncoded
    @POST("get-gate-report")
    Call<GetGateReportResponse> getGateReport(@Field("client_id") String clientId, @Field("to_date") String toDate, @Field("from_date") String fromDate, @Field("type") String type);

    @FormUrlEncoded
    @POST("get-loading-batch-report")
    Call<GetLoadingBatchReportResponse> getLoadingBatchReport(@Field("client_id") String clientId, @Field("from_date") String fromDate, @Field("to_date") String toDate, @Field("type") String type);

    /**
     * master_ids is one field. When several ids are sent, the caller must already have joined them
     * into a single string.
     */
    @FormUrlEncoded
    @POST("get-consignment-report")
    Call<GetConsignmentReportResponse> getConsignmentReport(@Field("master_ids") String masterIds, @Field("report_type") String reportType);

    @FormUrlEncoded
    @POST("get-machine-list")
    Call<GetMachineListResponse> getMachineList(@Field("client_id") String clientId);

    /**
     * getCHABatchList below posts the identical request to the same path. The method chosen
     * decides only which model the response body is parsed into.
     */
    @FormUrlEncoded
    @POST("get-batch-list")
    Call<GetBatchListResponse> getBatchList(@Field("masterId") String packinglistid);

    @FormUrlEncoded
    @POST("get-batch-list")
    Call<CHAGetBatchListResponse> getCHABatchList(@Field("masterId") String packinglistid);
    /**
     * All five values are sent as text fields. Dates keep whatever format the caller gives them,
     * because nothing here converts or checks them.
     */
    @FormUrlEncoded
    @POST("get-dashboard-summery")
    Call<GetDashboardDataResponse> getDashboardData(@Field("client_id") String clientId, @Field("from_date") String fromdate, @Field("to_date") String toDate, @Field("location_id") String locationId,@Field("type") String type);

    @FormUrlEncoded
    @POST("loading-batch-list")
    Call<LoadingBatchListReasponse> getLoadingBatchList(@Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("user/approve-device-notification")
    Call<SendApproveNotificationResponse> sendApproveNotification(@Field("username") String name, @Field("device_id") String fcmToken);

    @FormUrlEncoded
    @POST("check-barcode-status")
    Call<CheckBarcodeStatus> checkBarcodeStatus(@Field("master_id") String masterId, @Field("barcode") String barcode);

    @POST("add-edit-stock")
    @FormUrlEncoded
    Call<AddEditStockResponse> addEditStock(@Field("data") String data);

    @POST("add-edit-stock-details")
    @FormUrlEncoded
    Call<AddEditStockDetailResponse> addEditStockDetails(@Field("data") String data);

    /**
     * A bodiless GET, so the server can only decide which stock list to return from the request
     * headers or from the session.
     */
    @GET("get-stock-list")
    Call<GetStockListResponse> getStockList();

    @POST("get-stock-details")
    @FormUrlEncoded
    Call<GetStockDetailResponse> getStockDetails(@Field("type") String type);


    @POST("add-edit-line-item")
    @FormUrlEncoded
    Call<AddEditLineItemResponse> addLineItem(@Field("data") String data);

    @POST("line-item-list")
    @FormUrlEncoded
    Call<GetLineItemListResponse> getLineItemList(@Field("client_id") String clientId, @Field("batch_id") String batchId);

    @POST("add-edit-location")
    @FormUrlEncoded
    Call<AddEditLocationResponse> getAddEditLocation(@Field("data") String data);

    /**
     * A delete is identified by three values. Omitting the client or admin id by passing null
     * drops that field from the request entirely.
     */
    @POST("delete-line-item")
    @FormUrlEncoded
    Call<DeleteLineItemResponse> deleteLineItem(@Field("id") String id, @Field("client_id") String clientId,@Field("admin_id") String adminId);

    @POST("add-edit-loading-batch")
    @FormUrlEncoded
    Call<AddLoadingBatchResponse> addLoadingBatch(@Field("data") String data);

    @POST("user/change-password")
    @FormUrlEncoded
    Call<ChangePasswordResponse> changePassword(@Field("client_id") String client_id, @Field("id") String id, @Field("password") String password);

    /**
     * This method and getHwMachineDetailList share the same argument order: client, machine,
     * to_date, then from_date. Both responses parse into MillData.
     */
    @POST("get-filtered-detail-list")
    @FormUrlEncoded
    Call<MillData> getFilteredDetailList(@Field("client_id") String clientId, @Field("machine_id") String machineId,@Field("to_date") String todate,@Field("from_date") String fromDate);

    @POST("hw-machine-detail-list")
    @FormUrlEncoded
    Call<MillData> getHwMachineDetailList(@Field("client_id") String clientId, @Field("machine_id") String machineId,@Field("to_date") String todate,@Field("from_date") String fromDate);

    /**
     * There is no FormUrlEncoded here, so no form fields can be declared. The page number travels
     * only in the URL query string, and the POST carries no form body.
     */
    @POST("order-list")
    Call<GetOrderListResponseDTO> getOrderList(@Query("page")String page);
    /**
     * This combines a URL query parameter for the page with a form field for the machine id,
     * hitting the same path as getOrderList.
     */
    @FormUrlEncoded
    @POST("order-list")
    Call<GetOrderListResponseDTO> getOrderListMachine(
            @Query("page") String page,
            @Field("machine_id") String machineId
    );


    @FormUrlEncoded
    @POST("get-organisation-list")
    Call<GetOrganisationListResponse> getOrganisationList(@Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("get-product-list")
    Call<GetProductListResponse> getProductList(@Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("add-edit-customer-address")
    Call<AddDeliveryAddressResponse> addCustomerAddress(@Field("data") String data);

    /**
     * The int status is sent as its decimal text. getLoadingConsignments below uses the same path
     * and adds an int type field.
     */
    @FormUrlEncoded
    @POST("get-consignments")
    Call<GetConsignmentResponse> getConsignments(@Field("client_id") String clientId, @Field("status") int status);

    @FormUrlEncoded
    @POST("get-consignments")
    Call<GetConsignmentResponse> getLoadingConsignments(@Field("client_id") String clientId,@Field("status") int status, @Field("type") int type);

    @FormUrlEncoded
    @POST("get-loading-log-data")
    Call<GetLoadingLogDataResponse> getLoadingLogData(@Field("barcode") String barcode, @Field("type") String type);

    @FormUrlEncoded
    @POST("add-edit-organisation")
    Call<AddOrganisationResponse> addEditOrganisation(@Field("data") String data);

    @FormUrlEncoded
    @POST("delete-loading-batch")
    Call<DeleteLineItemResponse> deleteLoadingBatch(@Field("id") String id, @Field("client_id") String clientId,@Field("admin_id") String admin_id);

    @FormUrlEncoded
    @POST("update-batch-details")
    Call<UpdateBatchDetailsResponse> updateBatchDetails(@Field("data") String data);

    /**
     * Exchanges the stored refresh token for a new token pair. Only the refresh_token field is
     * sent.
     */
    @FormUrlEncoded
    @POST("refresh-token")
    Call<RefreshTokenReasponse> getRefreshToken(@Field("refresh_token") String refreshToken);

    @GET("get-category")
    Call<GetCategoryResponse> getCategory();

    /**
     * The int first argument is sent under the key type. The three dimensions go as strings
     * exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST("get-product-category")
    Call<GetProductCategory> getProductCategory(@Field("type") int refreshToken, @Field("length") String length, @Field("breadth") String breadth, @Field("thickness") String thickness);

    /**
     * All four values are posted as strings, including total. The server receives them in whatever
     * formatting the caller uses.
     */
    @FormUrlEncoded
    @POST("check-duplicate-batch")
    Call<CheckDuplicateBatchResponse> checkDuplicateBatch(@Field("consignment_id") String consignment_id, @Field("vehicle_no") String vehicle_no, @Field("gate_pass_no") String gate_pass_no, @Field("total") String total);

    @GET("get-product-type")
    Call<GetProductTypeResponse> getProductType();

    /**
     * The response is parsed into GetContractorListResponse, and productType is sent under the key
     * type alongside the data payload.
     */
    @FormUrlEncoded
    @POST("add-edit-order")
    Call<GetContractorListResponse> addEditOrder(@Field("data") String data,
                                                 @Field("type") String productType);

    /**
     * This GET sends product_type as the type query parameter, so a null value requests the list
     * with no type filter parameter at all.
     */
    @GET("get-contractors")
    Call<GetContractorListResponse> getContractors(@Query("type") String product_type);

    @FormUrlEncoded
    @POST("get-dashboard-consignment-data")
    Call<GetDashboardConsignmentResponse> getDashboardConsignmentData(@Field("type") String type);

    /**
     * This is the same path as getProductList above, but here it is a GET with page and search as
     * query parameters. The response parses into a different model, so the two methods are not
     * interchangeable.
     */
    @GET("get-product-list")
    Call<OrderGetProductListResponse> getProducts(@Query("page") String page,
                                                   @Query("search") String search);

    /**
     * Like addEditOrder, this parses its response into GetContractorListResponse, so callers read
     * the result through that model.
     */
    @FormUrlEncoded
    @POST("add-edit-order-items")
    Call<GetContractorListResponse> addEditOrderItems(@Field("data") String data);

    /**
     * Both the order id and the page go in the query string, and each page needs a new call with a
     * new page value.
     */
    @GET("order-items")
    Call<GetOrderItemResponse> getOrderItems(@Query("order_id") String order_id,
                                             @Query("page") String page);

    @FormUrlEncoded
    @POST("update-order-status")
    Call<UpdateOrderStatusResponse> updateOrderStatus(@Field("order_id") String order_id, @Field("order_status") String order_status);

    /**
     * The response of create-stock is parsed into UpdateOrderStatusResponse, the same model
     * updateOrderStatus uses.
     */
    @FormUrlEncoded
    @POST("create-stock")
    Call<UpdateOrderStatusResponse> createStock(@Field("data") String data);

    /**
     * Only the id is sent. The response parses into UpdateBatchDetailsResponse.
     */
    @FormUrlEncoded
    @POST("delete-order")
    Call<UpdateBatchDetailsResponse> deleteOrder(@Field("id") String id);

    @GET("get-dashboard-order")
    Call<GetDashboardOrderResponse> getDashboardOrder(@Query("status") String status);

    /**
     * The int argument, despite its parameter name, is sent as the type query parameter in decimal
     * text.
     */
    @GET("get-species-list")
    Call<GetSpeciesResponse> getSpecies(@Query("type") int status);

    /**
     * The keys masterId and origin are case-sensitive on the wire. masterId matches the camel-case
     * key used by get-batch-list, not the snake-case master_id used elsewhere.
     */
    @FormUrlEncoded
    @POST("fetchDetail")
    Call<ConsignmentLogDetail> getLogDetails(@Field("masterId") String masterId,@Field("origin") String origin);

    /**
     * master_ids is a single string field, as in getConsignmentReport. The caller joins multiple
     * ids before the call.
     */
    @FormUrlEncoded
    @POST("stock-details-report")
    Call<StockDetailsReportResponse> getStockDetailsReport(@Field("client_id") String clientId,@Field("master_ids") String master_ids);

}
