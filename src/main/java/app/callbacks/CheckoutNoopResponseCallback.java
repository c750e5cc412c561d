package app.callbacks;

import i.b_2;
import i.d_2;
import i.u;

import makemoney.spinandearn.readandearn.CheckoutActivity;

public class CheckoutNoopResponseCallback implements d_2<UserResponse> {
    public final CheckoutActivity activity;

    public CheckoutNoopResponseCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<UserResponse> call, u<UserResponse> response) {

    }

    @Override
    public void a(b_2<UserResponse> call, Throwable t) {

    }
}
