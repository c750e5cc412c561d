package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddTransactionResponse {

    /**
     * This is a Boolean wrapper, so it stays null when STATUS is absent from the JSON.
     */
    @Expose
    @SerializedName("STATUS")
    public Boolean status;
    @Expose
    @SerializedName("DATA")
    public WalletInfo data;

    public class WalletInfo {

        @Expose
        @SerializedName("user_coins")
        public String coins;
        @Expose
        @SerializedName("user_money")
        public String money;

    }

}
