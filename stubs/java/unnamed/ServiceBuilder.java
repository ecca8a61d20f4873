// Stand-in for the Alipay SDK's RPC layer: builds an RPC interface whose methods go through RpcInvoker
// to the endpoint of the session, on the gateway type that GatewayConfig2 holds.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ServiceBuilder {
    private final SessionProvider provider;

    public ServiceBuilder(SessionProvider provider) {
        this.provider = provider;
    }

    public <T> T create(Class<T> service) {
        final RpcInvoker invoker = new RpcInvoker(new RpcTransport() {
            @Override
            public RpcConfig getConfig() {
                return new RpcConfig(provider.getSessionId(), GatewayConfig2.gatewayType);
            }
        });
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object self, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        return invoker.invoke(method, args);
                    }
                });
        return service.cast(proxy);
    }
}
