package app.model;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

public class CoinsResponse {

    @a_2
    @c_2("STATUS")
    public Boolean status;

    @a_2
    @c_2("COINS")
    public Integer coins;
}
