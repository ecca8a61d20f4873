/*
 * Gives each thread its own DateFormat from createDateFormat, as DateFormat is not thread-safe.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

public abstract class DateAdapter implements Adapter<Date> {

	private final ThreadLocal<DateFormat> threadLocalFormat = new DateFormatThreadLocal(this);

	public abstract DateFormat createDateFormat();

}
