// Stand-in for Facebook's CallbackManager (com.facebook.CallbackManager); the stand-in login reports directly,
// so activity results are never consumed.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** onActivityResult(requestCode, resultCode, data): true if the result was for Facebook. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** Stand-in for CallbackManager.Factory. */
    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
