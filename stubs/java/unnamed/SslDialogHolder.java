// Stand-in for the Alipay SDK's web payment screen: the certificate-error question, with the page's
// handler of the error and the listener of the screen that asks.
package unnamed;

import android.webkit.SslErrorHandler;

public class SslDialogHolder {
    SslWebActivity.Listener owner;
    SslErrorHandler handler;
}
