package app.model;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

public class AddTransactionResponse {

    @a_2
    @c_2("STATUS")
    public Boolean status;
    @a_2
    @c_2("DATA")
    public WalletInfo data;

    public class WalletInfo {

        @a_2
        @c_2("user_coins")
        public String coins;
        @a_2
        @c_2("user_money")
        public String money;

    }

}
