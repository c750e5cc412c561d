/*
 * Gson model for a reply with a STATUS flag and an integer COINS count, each left null when its
 * key is absent.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinsResponse {

    @Expose
    @SerializedName("STATUS")
    public Boolean status;

    @Expose
    @SerializedName("COINS")
    public Integer coins;
}
