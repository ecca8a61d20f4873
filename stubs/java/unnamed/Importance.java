// Stand-in for the Alipay SDK's RPC layer: marks an RPC method as important; RpcInvoker only checks
// that it is present.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Importance {
}
