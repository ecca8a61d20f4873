/*
 * Declares one remote operation, bound by the annotation's operation type string, that takes a
 * SecurityRequest and returns a SecurityResponse.
 */
package unnamed;

public interface SecurityApi {
    @OperationType("alipay.security.vkeyDFP.staticData.report")
    SecurityResponse reportStaticData(SecurityRequest request);
}
