/*
 * A ServiceException that can wrap an ErrorBody and, while it holds an Intent, reports a fixed
 * re-enter-credentials message.
 */
package unnamed;

import android.content.Intent;

public class CredentialsException extends ServiceException {
    private Intent intent;

    public CredentialsException(){
    }

	public CredentialsException(ErrorBody errorBody) {
		super(errorBody);
	}

    @Override
    public String getMessage() {
        return intent == null? super.getMessage():"User needs to (re)enter credentials.";
    }
}
