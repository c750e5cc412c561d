package app.model;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

public class SettingsResponse {

    @a_2
    @c_2("STATUS")
    public Boolean status;

    @a_2
    @c_2("DATA")
    public AppSettings data;

    public class AppSettings {

        @a_2
        @c_2("user_register_coins")
        public String registerCoins;
        @a_2
        @c_2("user_add_invitecode_coins")
        public String addInviteCodeCoins;
        @a_2
        @c_2("share_article_coins")
        public String shareArticleCoins;
        @a_2
        @c_2("cost_coins_high")
        public String costCoinsHigh;
        @a_2
        @c_2("cost_coins_low")
        public String costCoinsLow;
        @a_2
        @c_2("minimum_withraw")
        public String minimumWithdraw;


    }

}
