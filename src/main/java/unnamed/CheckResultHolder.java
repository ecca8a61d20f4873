/*
 * Holds one string result for LoganSquare JSON binding; its setter returns the same instance so
 * calls can be chained.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CheckResultHolder
{

    String checkResult;

    public String getCheckResult()
    {
        return checkResult;
    }

    public CheckResultHolder setCheckResult(String checkResult)
    {
        this.checkResult = checkResult;

        return this;
    }
}
