package app.callbacks;

import app.model.AddTransactionResponse;
import app.model.BalanceResponse;
import app.model.CoinsResponse;
import app.model.NewsResponse;
import app.model.ProductResponse;
import app.model.SettingsResponse;
import app.model.TransactionResponse;

public interface ApiService {

    @i.b.d_2
    @i.b.l("/appAdmin/api/MakeMoneyEarn/register.php?")
    i.b_2<UserResponse> register(@i.b.b_2("user_authid") String user_authid,
                             @i.b.b_2("user_photo") String user_photo,
                             @i.b.b_2("user_name") String user_name,
                             @i.b.b_2("user_email") String user_email,
                             @i.b.b_2("loginWith") String loginWith,
                             @i.b.b_2("user_android_id") String user_android_id,
                             @i.b.b_2("apikey") String apikey);


    @i.b.l("/appAdmin/api/MakeMoneyEarn/get_transaction.php?")
    @i.b.d_2
    i.b_2<TransactionResponse> getTransactions(
            @i.b.b_2("user_authid") String userId,
            @i.b.b_2("apikey") String apikey);

    @i.b.l("/appAdmin/api/MakeMoneyEarn/check_firsttimerefercode.php?")
    @i.b.d_2
    i.b_2<CoinsResponse> checkFirstTimeReferCode(
            @i.b.b_2("user_authid") String userId,
            @i.b.b_2("user_refercode") String user_refercode,
            @i.b.b_2("curr_code") String curr_code,
            @i.b.b_2("curr_symbol") String curr_symbol,
            @i.b.b_2("apikey") String apikey);

    @i.b.l("/appAdmin/api/MakeMoneyEarn/check_refercode.php?")
    @i.b.d_2
    i.b_2<BalanceResponse> checkReferCode(
            @i.b.b_2("user_authid") String userId,
            @i.b.b_2("code") String inviteCode,
            @i.b.b_2("apikey") String apikey);

    @i.b.l("/appAdmin/api/MakeMoneyEarn/add_transaction.php?")
    @i.b.d_2
    i.b_2<AddTransactionResponse> addTransaction(
            @i.b.b_2("user_authid") String userId,
            @i.b.b_2("category") String category,
            @i.b.b_2("coins") String coins,
            @i.b.b_2("type") String type,
            @i.b.b_2("impre") String impression,
            @i.b.b_2("apikey") String apikey);


    @i.b.l("/appAdmin/api/MakeMoneyEarn/postlist.php?")
    @i.b.d_2
    i.b_2<NewsResponse> getPostList(  @i.b.b_2("apikey") String apikey);

    @i.b.l("/appAdmin/api/MakeMoneyEarn/schema.php?")
    @i.b.d_2
    i.b_2<SettingsResponse> getSchema(
            @i.b.b_2("apikey") String apikey);

    @i.b.l("/appAdmin/api/MakeMoneyEarn/productlist.php?")
    @i.b.d_2
    i.b_2<ProductResponse> getProductList( @i.b.b_2("apikey") String apikey);

    @i.b.l("/appAdmin/api/MakeMoneyEarn/withdraw.php?")
    @i.b.d_2
    i.b_2<UserResponse> withdraw(@i.b.b_2("number") String number,
                             @i.b.b_2("coin") String coin,
                             @i.b.b_2("rs") String rs,
                             @i.b.b_2("user_authid") String uid,
                             @i.b.b_2("pay_method") String pay_method,
                             @i.b.b_2("apikey") String apikey);
}
