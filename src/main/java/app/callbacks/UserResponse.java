/*
 * Holds the JSON reply of the register and withdraw calls, mapped by Gson through the serialized
 * key names: a status flag, the user's data block and a task id. Every field is a boxed or
 * reference type, so any key missing from the reply leaves it null.
 */
package app.callbacks;

public class UserResponse {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("STATUS")
    public Boolean status;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("DATA")
    public UserData data;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("task")
    public Integer taskId;


    /**
     * Coins and money arrive as strings, not numbers, and callers must parse them themselves.
     */
    public class UserData {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("user_coins")
        public String coins;
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("user_money")
        public String money;
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("user_invitecode")
        public String inviteCode;
        /**
         * Declared as Object, so Gson yields a map, list, string, number or boolean depending on
         * the JSON value.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("user_currency")
        public Object currency;
    }

}
