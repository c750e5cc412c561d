package app.model;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

public class BalanceResponse {

    @a_2
    @c_2("STATUS")
    public Boolean status;
    @a_2
    @c_2("MSG")
    public String msg;
    @a_2
    @c_2("DATA")
    public BalanceData data;

    public class BalanceData {

        @a_2
        @c_2("user_coins")
        public String userCoins;
        @a_2
        @c_2("user_money")
        public String userMoney;


    }

}
