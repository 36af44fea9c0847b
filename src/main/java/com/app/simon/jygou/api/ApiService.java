/*
 * Declares the backend HTTP API as a Retrofit interface, plus URL prefixes for pages and images on
 * the same host. Factory.create builds a Retrofit client whose Gson converter parses each response
 * body into a raw JsonObject or JsonArray, and whose RxJava call adapter wraps every call in an
 * Observable. Callers get an instance through AppContext.getApiService, which caches it. GET
 * endpoints send their arguments as query parameters, and POST endpoints send form-encoded fields.
 * Paging is passed as pagesize and pageindex, mostly as strings.
 */
package com.app.simon.jygou.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    /**
     * Plain URL prefixes that are not used by Retrofit; the four ending in an id query parameter
     * expect the id string appended directly.
     */
    String img_host = "http://www.store-backend.example/";
    String activity_host = "http://www.store-backend.example/07_PolicyManage/adactivity.aspx?activityid=";
    String zz_host = "http://www.store-backend.example/07_PolicyManage/zs_app.aspx?zsid=";
    String return_host = "http://www.store-backend.example/07_PolicyManage/return_app.aspx?returnid=";
    String product_detail_host = "http://www.store-backend.example/07_PolicyManage/productdetail.aspx?id=";

    class Factory {
        /**
         * The base URL can be overridden with the JVM system property api.host; it ends in a slash
         * so that relative endpoint paths such as ProductKinds are appended under UserRest.asmx.
         */
        private static final String api_host = System.getProperty("api.host", "http://www.store-backend.example:81/UserRest.asmx/");

        /**
         * Builds a new Retrofit client and proxy on every call, so callers should go through
         * AppContext, which keeps a single instance.
         */
        public static ApiService create() {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(api_host)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            return retrofit.create(ApiService.class);
        }
    }

    /**
     * Each call returns an Observable; with the RxJava call adapter, the request is made when it
     * is subscribed to, not when the method is called.
     */
    @GET("ProductKinds")
    Observable<JsonObject> productKinds();

    @GET("Advertisement")
    Observable<JsonObject> homeAd();

    /**
     * Retrofit leaves out query parameters whose value is null, so a search by businessname can be
     * omitted by passing null.
     */
    @GET("BusinessList")
    Observable<JsonObject> shopList(@Query("userid") String user,
                                    @Query("businessname") String businessName,
                                    @Query("lonHere") String lng,
                                    @Query("latHere") String lat,
                                    @Query("pagesize") String pagesize,
                                    @Query("pageindex") String pageindex);

    @GET("ProductKindsById")
    Observable<JsonObject> productKindsById(@Query("businessId") String businessId);

    /**
     * Unlike the other paged calls, index and size are ints here; Retrofit turns them into their
     * decimal text in the query string.
     */
    @GET("ProductList")
    Observable<JsonObject> goodsListByKindId(@Query("productkindid") String productKindId,
                                             @Query("pageindex") int pageindex,
                                             @Query("pagesize") int pagesize);

    @GET("ProductDetailInfo")
    Observable<JsonObject> productDetailInfo(@Query("id") String id);

    @GET("ProductBusinessList")
    Observable<JsonObject> productBusinessList(@Query("productkindid") String productkindid,
                                               @Query("businessid") String businessid,
                                               @Query("pagesize") String pagesize,
                                               @Query("pageindex") String pageindex);

    @GET("SendConditionsList")
    Observable<JsonObject> sendConditionsList();

    @FormUrlEncoded
    @POST("RegisterUser")
    Observable<JsonObject> register(@Field("LoginName") String loginName,
                                    @Field("Password") String password,
                                    @Field("BusinessAdd") String businessadd,
                                    @Field("DisAdd") String disadd,
                                    @Field("SendRange") String sendrange,
                                    @Field("SendCondition") String sendcondition,
                                    @Field("Policy") String policy,
                                    @Field("Phone") String phone,
                                    @Field("BusinessType") String businesstype,
                                    @Field("CardPic") String cardpic,
                                    @Field("LicensePic") String licensepic,
                                    @Field("Lon") String lon,
                                    @Field("Lat") String lat);

    /**
     * Updates endpoints answer with a JSON array, so the result is parsed as JsonArray instead of
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("ChangeAddress")
    Observable<JsonArray> changeAddress(@Field("userid") String userid,
                                        @Field("address") String address);

    @FormUrlEncoded
    @POST("Changepassword")
    Observable<JsonArray> changepassword(@Field("userid") String userid,
                                         @Field("password") String password);

    /**
     * All order data, including orderdetail and totalprice, is sent as strings; any encoding of
     * the detail is up to the caller.
     */
    @FormUrlEncoded
    @POST("PlaceOrder")
    Observable<JsonArray> placeOrder(@Field("buyerid") String buyerid,
                                     @Field("sellerid") String sellerid,
                                     @Field("paymode") String paymode,
                                     @Field("totalprice") String totalprice,
                                     @Field("orderdetail") String orderdetail,
                                     @Field("username") String username,
                                     @Field("phone") String phone,
                                     @Field("add") String add);

    /**
     * Note the query name userId here, while most other calls use userid.
     */
    @GET("MsgList")
    Observable<JsonObject> msgList(@Query("userId") String userId,
                                   @Query("pagesize") String pagesize,
                                   @Query("pageindex") String pageindex);

    /**
     * Marks or removes one message by its id; both return a JsonArray body.
     */
    @FormUrlEncoded
    @POST("SetMsgRead")
    Observable<JsonArray> setMsgRead(@Field("msgid") String msgid);

    @FormUrlEncoded
    @POST("DelMsg")
    Observable<JsonArray> delMsg(@Field("msgid") String msgid);

    @GET("Notice")
    Observable<JsonObject> notice();

    /**
     * The paged list calls take pagesize before pageindex, in this order, as strings.
     */
    @GET("ZsList")
    Observable<JsonObject> zsList(@Query("businessname") String businessName,
                                  @Query("pagesize") String pagesize,
                                  @Query("pageindex") String pageindex);

    @GET("ReturnList")
    Observable<JsonObject> returnList(@Query("businessname") String businessName,
                                      @Query("pagesize") String pagesize,
                                      @Query("pageindex") String pageindex);

    /**
     * lonHere and latHere carry the user's position as strings, in the same form as shopList.
     */
    @GET("CollectList")
    Observable<JsonObject> collectList(@Query("userid") String userId,
                                       @Query("lonHere") String lonHere,
                                       @Query("latHere") String latHere,
                                       @Query("pagesize") String pagesize,
                                       @Query("pageindex") String pageindex);

    @GET("GetUserInfo")
    Observable<JsonObject> getUserInfo(@Query("userid") String userId);

    @GET("OrderBuyList")
    Observable<JsonObject> orderBuyList(@Query("userid") String userId,
                                        @Query("pagesize") String pagesize,
                                        @Query("pageindex") String pageindex);

    @GET("OrderDetail")
    Observable<JsonObject> orderDetail(@Query("ordernum") String ordernum);

    @GET("SearchProduct")
    Observable<JsonObject> searchProduct(@Query("productname") String productname,
                                         @Query("pagesize") String pagesize,
                                         @Query("pageindex") String pageindex);

    @FormUrlEncoded
    @POST("AddCollect")
    Observable<JsonArray> addCollect(@Field("userid") String userId,
                                     @Field("businessid") String businessId);

    @FormUrlEncoded
    @POST("DeleteCollect")
    Observable<JsonArray> deleteCollect(@Field("userid") String userId,
                                        @Field("businessid") String businessId);

    /**
     * Sends the user name and password as form fields in the request body.
     */
    @FormUrlEncoded
    @POST("Login")
    Observable<JsonArray> login(@Field("userName") String userName,
                                @Field("password") String password);

    /**
     * Sends a token string for the given user id as a form-encoded POST.
     */
    @FormUrlEncoded
    @POST("SetToken")
    Observable<JsonArray> setToken(@Field("userid") String userId,
                                   @Field("token") String token);
}
