/*
 * On the first get in each thread, asks the owning DateAdapter for a new DateFormat, so no format
 * is shared between threads.
 */
package unnamed;

import java.text.DateFormat;

class DateFormatThreadLocal extends ThreadLocal {

	final DateAdapter owner;

	DateFormatThreadLocal(final DateAdapter owner) {
		this.owner = owner;
	}

	protected DateFormat createDateFormat() {
	    return this.owner.createDateFormat();
	}

	@Override
	protected Object initialValue() {
		return createDateFormat();
	}
}
