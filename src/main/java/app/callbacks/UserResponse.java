package app.callbacks;

public class UserResponse {

    @c.h.d.a.a_2
    @c.h.d.a.c_2("STATUS")
    public Boolean status;
    @c.h.d.a.a_2
    @c.h.d.a.c_2("DATA")
    public UserData data;
    @c.h.d.a.a_2
    @c.h.d.a.c_2("task")
    public Integer taskId;


    public class UserData {
        @c.h.d.a.a_2
        @c.h.d.a.c_2("user_coins")
        public String coins;
        @c.h.d.a.a_2
        @c.h.d.a.c_2("user_money")
        public String money;
        @c.h.d.a.a_2
        @c.h.d.a.c_2("user_invitecode")
        public String inviteCode;
        @c.h.d.a.a_2
        @c.h.d.a.c_2("user_currency")
        public Object currency;
    }

}
