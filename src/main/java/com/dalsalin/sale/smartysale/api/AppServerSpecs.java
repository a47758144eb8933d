/*
 * Declares the app's HTTP API as a Retrofit service interface, where each method maps to one
 * request. The path of each request is joined at compile time from the string constants below, and
 * its arguments become form fields, query parameters, path segments, converter-serialized bodies
 * or multipart parts. Retrofit generates the implementation, and with RxJava call adapters the
 * request is made only when the returned Observable or Completable is subscribed. Most methods
 * emit just the converted body, while several list endpoints that take a page number are wrapped
 * in retrofit2.Response so callers also see status and headers. Endpoints under PREFIX_V2 share
 * the segment constants with those under PREFIX.
 */
package com.dalsalin.sale.smartysale.api;

import com.dalsalin.sale.smartysale.api.models.requests.ChangeLoginParams;
import com.dalsalin.sale.smartysale.api.models.requests.ConfirmParams;
import com.dalsalin.sale.smartysale.api.models.requests.NotifyRequest;
import com.dalsalin.sale.smartysale.api.models.requests.SignUpParams;
import com.dalsalin.sale.smartysale.api.models.responses.AddReviewResponse;
import com.dalsalin.sale.smartysale.api.models.responses.ApplyPromoCodeResponse;
import com.dalsalin.sale.smartysale.api.models.responses.AuthorizationModel;
import com.dalsalin.sale.smartysale.api.models.responses.ChangeLoginResponse;
import com.dalsalin.sale.smartysale.api.models.responses.ChangePasswordModel;
import com.dalsalin.sale.smartysale.api.models.responses.ConfirmModel;
import com.dalsalin.sale.smartysale.api.models.responses.ConfirmRequisiteResponse;
import com.dalsalin.sale.smartysale.api.models.responses.Contacts;
import com.dalsalin.sale.smartysale.api.models.responses.CreateTicketMessageResponse;
import com.dalsalin.sale.smartysale.api.models.responses.CreateTicketResponse;
import com.dalsalin.sale.smartysale.api.models.responses.DetectCountryModel;
import com.dalsalin.sale.smartysale.api.models.responses.OrderTransition;
import com.dalsalin.sale.smartysale.api.models.responses.PayoutMethod;
import com.dalsalin.sale.smartysale.api.models.responses.Response;
import com.dalsalin.sale.smartysale.api.models.responses.ShopDetailsResponse;
import com.dalsalin.sale.smartysale.api.models.responses.ShopsResponse;
import com.dalsalin.sale.smartysale.api.models.responses.SignUpModel;
import com.dalsalin.sale.smartysale.api.models.responses.TipModel;
import com.dalsalin.sale.smartysale.api.models.responses.TipResponse;
import com.dalsalin.sale.smartysale.api.models.responses.UpdateProfileResponse;
import com.dalsalin.sale.smartysale.model.FaqModel;
import com.dalsalin.sale.smartysale.model.FormItem;
import com.dalsalin.sale.smartysale.model.MarketVersion;
import com.dalsalin.sale.smartysale.model.Notify;
import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.PayoutModel;
import com.dalsalin.sale.smartysale.model.PromoCodeModel;
import com.dalsalin.sale.smartysale.model.ReferralModel;
import com.dalsalin.sale.smartysale.model.RequisiteAdd;
import com.dalsalin.sale.smartysale.model.RuleModel;
import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.WithdrawalAmounts;
import com.dalsalin.sale.smartysale.model.country.CountryModel;
import com.dalsalin.sale.smartysale.model.profile.MinimalProfileModel;
import com.dalsalin.sale.smartysale.model.profile.UpdateProfileModel;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ReviewModel;
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.support.Ticket;
import com.dalsalin.sale.smartysale.model.support.TicketMessage;
import com.dalsalin.sale.smartysale.model.user.Currency;
import com.dalsalin.sale.smartysale.model.user.SocialModel;
import com.dalsalin.sale.smartysale.model.user.User;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AppServerSpecs {
    /**
     * Annotation values must be compile-time constants, which is why paths are built from
     * interface constants (implicitly public static final). PREFIX has no leading slash, so
     * Retrofit resolves the joined path relative to the base URL, while every segment starts with
     * "/", e.g. PREFIX + USER + LOGIN gives "api/app/v1/user/login".
     */
    String PREFIX = "api/app/v1";
    String PREFIX_V2 = "api/app/v2";

    /**
     * Top-level groups that sit directly after the prefix; the same action segment can appear
     * under several groups, e.g. REVIEWS is used both under SHOPS and under CABINET.
     */
    String DEFAULT = "/default";
    String USER = "/user";
    String CABINET = "/cabinet";
    String SHOPS = "/shops";
    String ARCHIVE = "/archive";


    String LOGIN = "/login";
    String FACEBOOK = "/facebook";
    String SIGN_UP = "/signup";
    String CONFIRM = "/confirm-code";
    String RESTORE_PASSWORD = "/restore-pass-request";
    String CHANGE_PASSWORD = "/change-pass";
    String DETECT_COUNTRY = "/detect-country";

    String RULES = "/rules";
    String VERSION = "/version";
    String FEEDBACK = "/feedback";
    String FEEDBACK_RATE = "/feedback-rate";
    String INSTALL = "/install";
    String HELP = "/help";
    String SLIDER = "/slider";
    String CONTACTS = "/contacts";


    String PROFILE = "/profile";
    String REFERRALS = "/referrals";
    String ORDERS = "/orders";
    String AVATAR = "/avatar";
    String NOTIFY = "/notify";
    String FAVORITES = "/favorites";
    String CHANGE_LOGIN_REQUEST = "/change-login-request";
    String CHANGE_LOGIN_REQUEST_CONFIRM = "/change-login-request-confirm";
    String CHANGE_LOGIN_CONFIRM = "/change-login-confirm";
    String CHANGE_LOGIN = "/change-login";
    String PROMO_CODES = "/promocodes";
    String TICKETS = "/tickets";
    String NEW_MESSAGES = "/new-messages";
    String MESSAGES = "/messages";
    String VIEW = "/view";
    String REVIEWS = "/reviews";
    String COUPONS = "/coupons";

    /**
     * CLICK is a shop segment, while CLICKS is only used under LOST_ORDERS.
     */
    String CLICK = "/click";
    String CLICKS = "/clicks";
    String LOST_ORDERS = "/lost-orders";

    String NOTE = "/note";

    String HELPFUL = "/helpful";
    String NOT_HELPFUL = "/not-helpful";
    String CREATE = "/create";
    String CLOSE = "/close";

    String COUNTRIES = "/countries";

    String BLOCKS = "/blocks";

    String TIPS = "/tips";


    @POST(PREFIX + USER + LOGIN)
    @FormUrlEncoded
    Observable<AuthorizationModel> login(@Field("login") String login,
                                         @Field("password") String password,
                                         @Field("referrer") String referrer,
                                         @Field("hash") String hash);

    @POST(PREFIX + USER + LOGIN + FACEBOOK)
    @FormUrlEncoded
    Observable<SocialModel> loginFacebook(@Field("token") String token,
                                          @Field("referrer") String referrer);

    /**
     * The request object is serialized as the body by the configured converter, unlike the
     * form-encoded login calls above.
     */
    @POST(PREFIX + USER + SIGN_UP)
    Observable<SignUpModel> registration(@Body SignUpParams signUpParams);

    @POST(PREFIX + USER + CONFIRM)
    Observable<ConfirmModel> confirmation(@Body ConfirmParams confirmParams);

    @POST(PREFIX + USER + RESTORE_PASSWORD)
    @FormUrlEncoded
    Observable<Response> restorePassword(@Field("login") String login,
                                         @Field("hash") String hash);

    @POST(PREFIX + USER + CHANGE_PASSWORD)
    @FormUrlEncoded
    Observable<ChangePasswordModel> changePassword(@Field("code") String code,
                                                   @Field("login") String login,
                                                   @Field("password") String password,
                                                   @Field("repeat_password") String repeatPassword);

    /**
     * Takes no arguments and sends GET api/app/v1/default/detect-country.
     */
    @GET(PREFIX + DEFAULT + DETECT_COUNTRY)
    Observable<DetectCountryModel> detectCountry();


    @GET(PREFIX + DEFAULT + RULES)
    Observable<List<RuleModel>> getRules();

    @GET(PREFIX + DEFAULT + VERSION)
    Observable<MarketVersion> getMarketVersion();

    /**
     * Marked unused on purpose so the warning is silenced while the endpoint stays declared.
     */
    @POST(PREFIX + DEFAULT + FEEDBACK)
    @SuppressWarnings("unused")
    @FormUrlEncoded
    Observable<Response> sendFeedback(@Field("name") String name,
                                      @Field("email") String email,
                                      @Field("subject") String subject,
                                      @Field("body") String body);


    @POST(PREFIX + DEFAULT + FEEDBACK_RATE)
    @FormUrlEncoded
    Observable<Response> sendFeedbackRate(@Field("message") String message);


    /**
     * A Completable only signals success or failure, so any response body from this endpoint is
     * discarded.
     */
    @GET(PREFIX + DEFAULT + INSTALL)
    Completable reportOnInstall(@Query("id") String id, @Query("referrer") String referrer);

    @GET(PREFIX + DEFAULT + HELP)
    Observable<List<FaqModel>> getFaq();

    /**
     * Unlike the other default endpoints, this path skips DEFAULT and becomes
     * "api/app/v1/slider?width=...&height=...", with the two ints sent as query values.
     */
    @GET(PREFIX + SLIDER)
    Observable<List<SliderModel>> getSliders(@Query("width") int width, @Query("height") int height);

    @GET(PREFIX + DEFAULT + CONTACTS)
    Observable<Contacts> getContacts();

    @GET(PREFIX + DEFAULT + COUNTRIES)
    Observable<List<CountryModel>> getCountries();

    @GET(PREFIX + CABINET + PROFILE)
    Observable<User> getProfile();

    /**
     * This call and updateProfile post to the same path and differ only in body type and in the
     * model the response is converted to.
     */
    @POST(PREFIX + CABINET + PROFILE)
    Observable<User> updateMinimalProfile(@Body MinimalProfileModel minimalProfileModel);

    @POST(PREFIX + CABINET + PROFILE)
    Observable<UpdateProfileResponse> updateProfile(@Body UpdateProfileModel profileModel);


    /**
     * The fully qualified retrofit2.Response is needed because the imported Response name refers
     * to the app's own response model. Wrapping the list lets callers read the status code and
     * headers of each page.
     */
    @GET(PREFIX + CABINET + REFERRALS)
    Observable<retrofit2.Response<List<ReferralModel>>> getReferrals(@Query("page") int page);

    /**
     * Orders live directly under the prefix, not under CABINET. A null area is omitted from the
     * query string by Retrofit.
     */
    @GET(PREFIX + ORDERS)
    Observable<retrofit2.Response<List<Order>>> getOrders(@Query("page") int page, @Query("area") String area);

    @GET(PREFIX + ORDERS + ARCHIVE)
    Observable<retrofit2.Response<List<Order>>> getArchivedOrders(@Query("page") int page);

    /**
     * The caller builds the RequestBody, so the content type of the uploaded image is fixed there,
     * not here.
     */
    @PUT(PREFIX + CABINET + AVATAR)
    Observable<Response> uploadAvatar(@Body RequestBody body);

    @DELETE(PREFIX + CABINET + AVATAR)
    Observable<Response> deleteAvatar();

    @GET(PREFIX + CABINET + NOTIFY)
    Observable<Notify> getNotify();

    @POST(PREFIX + CABINET + NOTIFY)
    Completable changeNotify(@Body NotifyRequest notifyRequest);

    @POST(PREFIX + CABINET + FAVORITES)
    @FormUrlEncoded
    Observable<Response> addShopToFavorites(@Field("id") int id);

    @HTTP(path = PREFIX + CABINET + FAVORITES, method = "DELETE", hasBody = true)
    @FormUrlEncoded
    Observable<Response> deleteShopFromFavorites(@Field("id") int id);


    /**
     * These four endpoints under CABINET all take a type field, and the three confirm-style ones
     * add a code. Only changeLoginConfirm returns a dedicated model, and changeLogin takes a
     * serialized params object instead of form fields.
     */
    @POST(PREFIX + CABINET + CHANGE_LOGIN_REQUEST)
    @FormUrlEncoded
    Observable<Response> changeLoginRequest(@Field("type") String type);

    @POST(PREFIX + CABINET + CHANGE_LOGIN_REQUEST_CONFIRM)
    @FormUrlEncoded
    Observable<Response> changeLoginRequestConfirm(@Field("type") String type,
                                                   @Field("code") String code);

    @POST(PREFIX + CABINET + CHANGE_LOGIN_CONFIRM)
    @FormUrlEncoded
    Observable<ChangeLoginResponse> changeLoginConfirm(@Field("type") String type,
                                                       @Field("code") String code);

    @POST(PREFIX + CABINET + CHANGE_LOGIN)
    Observable<Response> changeLogin(@Body ChangeLoginParams changeLoginParams);

    @GET(PREFIX + CABINET + PROMO_CODES)
    Observable<List<PromoCodeModel>> getPromoCodes();

    /**
     * Posts to the same path that getPromoCodes reads, sending the code as a form field and
     * converting the reply to ApplyPromoCodeResponse.
     */
    @POST(PREFIX + CABINET + PROMO_CODES)
    @FormUrlEncoded
    Observable<ApplyPromoCodeResponse> applyPromoCode(@Field("code") String code);

    @GET(PREFIX + SHOPS)
    Observable<ShopsResponse> getShops();

    /**
     * Even though a single id is queried, the response is converted as a list of detail objects.
     */
    @GET(PREFIX + SHOPS + VIEW)
    Observable<List<ShopDetailsResponse>> getShopDetail(@Query("id") int id);

    @GET(PREFIX + SHOPS + REVIEWS)
    Observable<List<ReviewModel>> getShopReviews(@Query("id") int id, @Query("page") int page);

    /**
     * The shop id travels in the query string while the text and the rating go in the form-encoded
     * body of the same request.
     */
    @POST(PREFIX + SHOPS + REVIEWS)
    @FormUrlEncoded
    Observable<AddReviewResponse> addShopReview(@Query("id") int id, @Field("text") String text,
                                                @Field("rating") int rating);

    @GET(PREFIX + CABINET + REVIEWS)
    Observable<List<ReviewModel>> getMyReviews();

    /**
     * Coupons are searched by text and type, one page at a time, with the full Response kept for
     * headers and status.
     */
    @GET(PREFIX + SHOPS + COUPONS)
    Observable<retrofit2.Response<List<CouponModel>>> getCoupons(@Query("searchText") String searchText,
                                                                 @Query("page") int page, @Query("type") String type);

    @POST(PREFIX + TICKETS)
    @Multipart
    Observable<CreateTicketResponse> createTicket(@PartMap Map<String, RequestBody> partMap,
                                                  @Part List<MultipartBody.Part> partList);

    @GET(PREFIX + TICKETS)
    Observable<List<Ticket>> getTickets();

    /**
     * The reply is converted to a map of string keys to integer counts.
     */
    @GET(PREFIX + TICKETS + NEW_MESSAGES)
    Observable<Map<String, Integer>> getNewTicketsMessages();

    /**
     * The {id} placeholder is replaced by the path argument, e.g. id 42 gives
     * "api/app/v1/tickets/messages/42". This POST and getTicketMessages share that path and differ
     * only in HTTP method.
     */
    @POST(PREFIX + TICKETS + MESSAGES + "/{id}")
    @Multipart
    Observable<CreateTicketMessageResponse> sendTicketMessages(@Path("id") int id,
                                                               @PartMap Map<String, RequestBody> partMap,
                                                               @Part List<MultipartBody.Part> partList);

    @POST(PREFIX + TICKETS + CLOSE + "/{id}")
    Observable<Response> closeTicket(@Path("id") int id);

    @GET(PREFIX + TICKETS + MESSAGES + "/{id}")
    Observable<List<TicketMessage>> getTicketMessages(@Path("id") int id);

    /**
     * Both shopClick overloads post to the same path; this one also sends couponId, the other
     * sends only shopId.
     */
    @POST(PREFIX + SHOPS + CLICK )
    @FormUrlEncoded
    Observable<Response> shopClick(@Field("shopId") int id, @Field("couponId") int couponId);

    @POST(PREFIX + SHOPS + CLICK )
    @FormUrlEncoded
    Observable<Response> shopClick(@Field("shopId") int id);

    /**
     * The date is passed as a string exactly as the caller formats it.
     */
    @GET(PREFIX + LOST_ORDERS + CLICKS)
    Observable<List<OrderTransition>> getShopsTransitions(@Query("date") String date);

    /**
     * Follows the same parts-map plus parts-list pattern as ticket creation.
     */
    @POST(PREFIX + LOST_ORDERS + CREATE)
    @Multipart
    Observable<Response> createLostOrder(@PartMap Map<String, RequestBody> partMap,
                                         @Part List<MultipartBody.Part> partList);

    /**
     * Saving a note is a form POST and deleting it is a DELETE on the same "/orders/note/{id}"
     * path.
     */
    @POST(PREFIX + ORDERS + NOTE + "/{id}")
    @FormUrlEncoded
    Observable<Response> saveOrderNote(@Path("id") int id, @Field("note") String note);

    @DELETE(PREFIX + ORDERS + NOTE + "/{id}")
    Observable<Response> deleteOrderNote(@Path("id") int id);

    /**
     * Uses Metrica.ORDERS, giving "api/app/v1/cabinet/orders-metrica" rather than the orders list
     * path, and sends the list of ids as a serialized body.
     */
    @POST(PREFIX + CABINET + Metrica.ORDERS)
    Observable<Response> sendOrder(@Body List<Integer> ids);


    /**
     * The shop blocks and tips endpoints below live under PREFIX_V2.
     */
    @GET(PREFIX_V2 + SHOPS + BLOCKS)
    Observable<List<ShopBlockModel>> getShopsBlocks();

    @GET(PREFIX_V2 + TIPS)
    Observable<TipModel> tips(@Query("id") String id);

    /**
     * These four tip calls pass the tip id as a query parameter on a POST with no body, differing
     * only in the last segment.
     */
    @POST(PREFIX_V2 + TIPS + HELPFUL)
    Observable<Response> tipHelpful(@Query("id") int id);

    @POST(PREFIX_V2 + TIPS + NOT_HELPFUL)
    Observable<Response> tipNotHelpful(@Query("id") int id);

    @POST(PREFIX_V2 + TIPS + CLOSE)
    Observable<Response> tipClose(@Query("id") int id);

    @POST(PREFIX_V2 + TIPS + VIEW)
    Observable<Response> tipView(@Query("id") int id);

    /**
     * The action string fills the last path segment and is URL-encoded by Retrofit, so it cannot
     * add extra segments. For example, action "close" with id 7 posts to
     * "api/app/v2/tips/close?id=7", the same path as tipClose, but with the map as the body and a
     * TipResponse as the result.
     */
    @POST(PREFIX_V2 + TIPS + "/{action}")
    Observable<TipResponse> tipAction(@Path("action") String action, @Query("id") int id, @Body Map<String, Object> map);


    /**
     * Archiving is a POST and unarchiving a DELETE on the same "/orders/archive/{id}" path.
     */
    @POST(PREFIX + ORDERS + ARCHIVE + "/{id}")
    Observable<Response> archive(@Path("id") int id);

    @DELETE(PREFIX + ORDERS + ARCHIVE + "/{id}")
    Observable<Response> unArchive(@Path("id") int id);

    /**
     * "-all" is glued onto the archive segment without a slash, giving
     * "api/app/v1/orders/archive-all".
     */
    @POST(PREFIX + ORDERS + ARCHIVE + "-all")
    Observable<Response> archiveAll();

    /**
     * Payout endpoints take the id as a long, unlike most other ids here, which are ints.
     */
    @GET(PREFIX_V2 + Payout.BASE + Payout.AMOUNTS)
    Observable<WithdrawalAmounts> amounts(@Query("id") long id, @Query("currency") String  currency);

    /**
     * The GET and POST on approve-requisites share one path: the GET fetches a
     * ConfirmRequisiteResponse, and the POST sends the code as a form field.
     */
    @POST(PREFIX_V2 + Payout.BASE + Payout.APPROVE_REQUISITES)
    @FormUrlEncoded
    Observable<Response> approve(@Query("id") long id, @Field("code") String code);

    @GET(PREFIX_V2 + Payout.BASE + Payout.APPROVE_REQUISITES)
    Observable<ConfirmRequisiteResponse> approveRequest(@Query("id") long id);

    /**
     * Currency, method and country_id are query parameters, while the form values the user filled
     * in go in the body as a serialized map.
     */
    @POST(PREFIX_V2 + Payout.BASE + Payout.ADD_REQUISITES)
    Observable<RequisiteAdd> addRequisites(@Query("currency") String currency, @Query("method") String method, @Body Map<String, Object> map, @Query("country_id") String countryId);

    /**
     * With encoded = true Retrofit does not URL-encode the map keys or values, so the caller must
     * pass them already encoded. Retrofit rejects a null key or value, and each value is sent as
     * its string form.
     */
    @GET(PREFIX_V2 + Payout.BASE + Payout.ADD_REQUISITES)
    Observable<List<FormItem>> addRequisitesForm(@QueryMap(encoded = true) Map<String, Object> map, @Query("country_id") String countryId);

    @GET(PREFIX_V2 + Payout.BASE + Payout.HISTORY)
    Observable<retrofit2.Response<List<PayoutModel>>> getPayoutsHistory(@Query("page") int page);

    /**
     * An overload of the history call that adds a status filter to the same path.
     */
    @GET(PREFIX_V2 + Payout.BASE + Payout.HISTORY)
    Observable<retrofit2.Response<List<PayoutModel>>> getPayoutsHistory(@Query("page") int page, @Query("status") int status);

    /**
     * The Currency argument is turned into a query string by Retrofit's string conversion, which
     * falls back to toString() unless a converter supplies one.
     */
    @GET(PREFIX_V2 + Payout.BASE + Payout.METHODS)
    Observable<List<PayoutMethod>> getPayoutMethods(@Query("currency") Currency currency);

    /**
     * The amount is sent as a form string rather than a number, so its formatting is left to the
     * caller.
     */
    @POST(PREFIX_V2 + Payout.BASE + Payout.SEND)
    @FormUrlEncoded
    Observable<Response> withdrawal(@Query("id") long id, @Query("currency") String  currency, @Field("amount") String amount);

    /**
     * The push token is a URL-encoded path segment. Subscribing is a POST and unsubscribing a
     * DELETE on the same path.
     */
    @POST(PREFIX + PushManage.BASE + "/{token}")
    Observable<Response> subscribePush(@Path("token") String token);

    @DELETE(PREFIX + PushManage.BASE + "/{token}")
    Observable<Response> unSubscribePush(@Path("token") String token);

    /**
     * The viewed and opened trigger reports are GET requests that carry the trigger id as a query
     * parameter.
     */
    @GET(PREFIX + PushManage.BASE + PushManage.TRIGGER_VIEWED)
    Observable<Response> pushTriggerViewed(@Query("id") String id);

    @GET(PREFIX + PushManage.BASE + PushManage.TRIGGER_OPENED)
    Observable<Response> pushTriggerOpened(@Query("id") String id);


    /**
     * The nested interfaces only group path constants. As members of an interface they are
     * implicitly static and can be referenced as PushManage.BASE and the like inside annotations.
     */
    interface PushManage {
        String BASE = "/push-manage";

        String TRIGGER_VIEWED = "/trigger-viewed";
        String TRIGGER_OPENED = "/trigger-opened";
    }

    interface Payout {
        String BASE = "/payout";

        String AMOUNTS = "/amounts";
        String APPROVE_REQUISITES = "/approve-requisites";
        String ADD_REQUISITES = "/add-requisites";
        String HISTORY = "/history";
        String METHODS = "/methods";
        String SEND = "/send";
    }

    /**
     * Holds a separate ORDERS constant so that it does not clash with the top-level ORDERS
     * segment.
     */
    interface Metrica {
        String ORDERS = "/orders-metrica";
    }
}
