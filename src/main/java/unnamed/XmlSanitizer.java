package unnamed;

public class XmlSanitizer {

	/**
	 * Check the given character against the characters allowed by the XML
	 * specification: #x9 | #xA | #xD | [#x20-#xD7FF] |
	 * [#xE000-#xFFFD] | [#x10000-#x10FFFF].
	 * 
	 * @param c
	 *            the character to check
	 * @return true if the character is NOT allowed
	 */
	private static boolean isValidXmlChar(char c) {
		// True means the character is dropped. A Java char never exceeds 0xFFFF, so the last range
		// test always holds.
		return c != 0x9 && c != 0xA && c != 0xD
				&& !(c >= 0x20 && c <= 0xD7FF) && !(c >= 0xE000 && c <= 0xFFFD)
				&& !(c >= 0x10000 && c <= 0x10FFFF);
	}

	/**
	 * Remove all characters not allowed by the XML specification. Currently
	 * this includes #x9 | #xA | #xD | [#x20-#xD7FF] | [#xE000-#xFFFD] |
	 * [#x10000-#x10FFFF].
	 * 
	 * @param s
	 *            the string to process
	 * @return the input string, but without the offending characters
	 */
	public static String removeInvalidChars(String s) {
		int length = s.length();
		StringBuilder stringBuilder = null;
		for (int i = 0; i < length; i++) {
			char c = s.charAt(i);
			// Characters are appended when the check returns false or they form a surrogate pair;
			// the builder is made only once one is kept.
			boolean pair = Character.isHighSurrogate(c) && i + 1 < length && Character.isLowSurrogate(s.charAt(i + 1));
			if (pair || !isValidXmlChar(c)) {
				if (stringBuilder == null) {
					stringBuilder = new StringBuilder(s.length());
				}
				stringBuilder.append(c);
				if (pair) {
					stringBuilder.append(s.charAt(++i));
				}
			}
		}
		// s is replaced only when some character was dropped; otherwise the same instance comes
		// back.
		if (stringBuilder == null || stringBuilder.length() != length) {
			s = stringBuilder == null ? "" : stringBuilder.toString();
		}
		return s;
	}
}
