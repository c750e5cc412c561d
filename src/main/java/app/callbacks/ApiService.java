/*
 * Declares the Retrofit endpoints of the earning backend. Each method builds a form-encoded POST
 * to a fixed PHP path, and every call sends the api key as its last field. A call returns a
 * retrofit2 Call that the caller must enqueue or execute, and the reply body is parsed into the
 * named model type by the Retrofit instance's converter. Register and withdraw share UserResponse,
 * while coins, balance, transactions, posts, settings and products each have their own response
 * type.
 */
package app.callbacks;

import app.model.AddTransactionResponse;
import app.model.BalanceResponse;
import app.model.CoinsResponse;
import app.model.NewsResponse;
import app.model.ProductResponse;
import app.model.SettingsResponse;
import app.model.TransactionResponse;

public interface ApiService {

    /**
     * Registers a user with their auth id, photo, name, email, sign-in method and device id. The
     * leading slash makes Retrofit resolve each path from the host root, so any path segment in
     * the base URL is dropped.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("/appAdmin/api/MakeMoneyEarn/register.php?")
    retrofit2.Call<UserResponse> register(@retrofit2.http.Field("user_authid") String user_authid,
                             @retrofit2.http.Field("user_photo") String user_photo,
                             @retrofit2.http.Field("user_name") String user_name,
                             @retrofit2.http.Field("user_email") String user_email,
                             @retrofit2.http.Field("loginWith") String loginWith,
                             @retrofit2.http.Field("user_android_id") String user_android_id,
                             @retrofit2.http.Field("apikey") String apikey);


    /**
     * Fetches the transaction history for one user, keyed by the auth id.
     */
    @retrofit2.http.POST("/appAdmin/api/MakeMoneyEarn/get_transaction.php?")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<TransactionResponse> getTransactions(
            @retrofit2.http.Field("user_authid") String userId,
            @retrofit2.http.Field("apikey") String apikey);

    /**
     * Checks a refer code at first registration, sending the chosen currency code and symbol with
     * it; FirstTimeReferCallback reads the coin count and status from this reply.
     */
    @retrofit2.http.POST("/appAdmin/api/MakeMoneyEarn/check_firsttimerefercode.php?")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<CoinsResponse> checkFirstTimeReferCode(
            @retrofit2.http.Field("user_authid") String userId,
            @retrofit2.http.Field("user_refercode") String user_refercode,
            @retrofit2.http.Field("curr_code") String curr_code,
            @retrofit2.http.Field("curr_symbol") String curr_symbol,
            @retrofit2.http.Field("apikey") String apikey);

    /**
     * Checks an invite code entered later; here the code is sent in the field named code, not
     * user_refercode as in the first-time check.
     */
    @retrofit2.http.POST("/appAdmin/api/MakeMoneyEarn/check_refercode.php?")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<BalanceResponse> checkReferCode(
            @retrofit2.http.Field("user_authid") String userId,
            @retrofit2.http.Field("code") String inviteCode,
            @retrofit2.http.Field("apikey") String apikey);

    /**
     * Records an earning event. Coins travel as text, and the parameter named impression is sent
     * under the field name impre.
     */
    @retrofit2.http.POST("/appAdmin/api/MakeMoneyEarn/add_transaction.php?")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<AddTransactionResponse> addTransaction(
            @retrofit2.http.Field("user_authid") String userId,
            @retrofit2.http.Field("category") String category,
            @retrofit2.http.Field("coins") String coins,
            @retrofit2.http.Field("type") String type,
            @retrofit2.http.Field("impre") String impression,
            @retrofit2.http.Field("apikey") String apikey);


    /**
     * Post list, settings schema and product list send only the api key, with no user id.
     */
    @retrofit2.http.POST("/appAdmin/api/MakeMoneyEarn/postlist.php?")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<NewsResponse> getPostList(  @retrofit2.http.Field("apikey") String apikey);

    @retrofit2.http.POST("/appAdmin/api/MakeMoneyEarn/schema.php?")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<SettingsResponse> getSchema(
            @retrofit2.http.Field("apikey") String apikey);

    @retrofit2.http.POST("/appAdmin/api/MakeMoneyEarn/productlist.php?")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<ProductResponse> getProductList( @retrofit2.http.Field("apikey") String apikey);

    /**
     * Requests a withdrawal; the coin and rs amounts travel as strings, and the reply reuses
     * UserResponse.
     */
    @retrofit2.http.POST("/appAdmin/api/MakeMoneyEarn/withdraw.php?")
    @retrofit2.http.FormUrlEncoded
    retrofit2.Call<UserResponse> withdraw(@retrofit2.http.Field("number") String number,
                             @retrofit2.http.Field("coin") String coin,
                             @retrofit2.http.Field("rs") String rs,
                             @retrofit2.http.Field("user_authid") String uid,
                             @retrofit2.http.Field("pay_method") String pay_method,
                             @retrofit2.http.Field("apikey") String apikey);
}
