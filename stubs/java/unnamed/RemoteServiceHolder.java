// Stand-in for the Alipay SDK's binding to the wallet app's payment service: the bound service and the
// lock that a waiting caller sleeps on.
package unnamed;

public class RemoteServiceHolder {
    final Object lock = new Object();
    IRemoteService service;
}
