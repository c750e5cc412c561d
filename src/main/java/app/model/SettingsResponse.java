/*
 * Gson model for app settings. It holds a STATUS flag and a DATA object of coin amounts for
 * registering, adding an invite code and sharing an article, plus the high and low coin costs and
 * the minimum withdrawal. Every value is kept as a string.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsResponse {

    @Expose
    @SerializedName("STATUS")
    public Boolean status;

    @Expose
    @SerializedName("DATA")
    public AppSettings data;

    public class AppSettings {

        @Expose
        @SerializedName("user_register_coins")
        public String registerCoins;
        @Expose
        @SerializedName("user_add_invitecode_coins")
        public String addInviteCodeCoins;
        @Expose
        @SerializedName("share_article_coins")
        public String shareArticleCoins;
        @Expose
        @SerializedName("cost_coins_high")
        public String costCoinsHigh;
        @Expose
        @SerializedName("cost_coins_low")
        public String costCoinsLow;
        /**
         * The serialized key must match the server's key character for character; the Java field
         * name spells it differently.
         */
        @Expose
        @SerializedName("minimum_withraw")
        public String minimumWithdraw;


    }

}
