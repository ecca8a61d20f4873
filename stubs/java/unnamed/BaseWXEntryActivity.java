// Stand-in for the WeChat callback activity of the share and sign-in SDK (a sign-in service).
// Nothing can call back here, so it closes at once.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class BaseWXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
