// Stand-in for the Alipay SDK's web payment screen: whether the user accepted a page with a
// certificate error, and the page listener that closes the screen.
package unnamed;

import android.app.Activity;

public class SslWebActivity extends Activity {
    boolean accepted;

    public static class Listener {
        SslWebActivity activity;
    }
}
