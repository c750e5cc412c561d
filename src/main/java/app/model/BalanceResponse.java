/*
 * Gson model for a balance reply. It holds a STATUS flag, a MSG text and a DATA object with the
 * user's coins and money, both kept as strings as received.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResponse {

    @Expose
    @SerializedName("STATUS")
    public Boolean status;
    @Expose
    @SerializedName("MSG")
    public String msg;
    @Expose
    @SerializedName("DATA")
    public BalanceData data;

    public class BalanceData {

        @Expose
        @SerializedName("user_coins")
        public String userCoins;
        @Expose
        @SerializedName("user_money")
        public String userMoney;


    }

}
