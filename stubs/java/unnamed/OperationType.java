// Stand-in for the Alipay SDK's RPC layer (a billing service's internals, not rebuilt): the annotation
// that names the gateway operation of an RPC interface method; RpcInvoker reads it at run time.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OperationType {
    String value();
}
