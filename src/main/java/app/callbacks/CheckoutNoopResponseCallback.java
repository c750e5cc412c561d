/*
 * Retrofit callback for a UserResponse request from checkout that ignores both outcomes. The
 * request still runs, but neither success nor failure changes any state or UI.
 */
package app.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import makemoney.spinandearn.readandearn.CheckoutActivity;

public class CheckoutNoopResponseCallback implements Callback<UserResponse> {
    public final CheckoutActivity activity;

    public CheckoutNoopResponseCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {

    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {

    }
}
