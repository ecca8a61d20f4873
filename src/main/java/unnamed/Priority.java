/*
 * Priority levels declared from IMMEDIATE through LOW, followed by a constant named priority.
 */
package unnamed;

public enum Priority {
	IMMEDIATE,
	HIGH,
	NORMAL,
	LOW,
	priority
}
