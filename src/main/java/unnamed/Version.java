package unnamed;

/**
 * A dotted version such as "1.5.2", compared part by part as numbers; a missing part counts as 0,
 * so "1.5" equals "1.5.0". Parts that are not numbers count as 0.
 */
public class Version implements Comparable<Version> {

	private final int[] parts;

	public Version(String version) {
		String[] texts = version == null || version.trim().isEmpty() ? new String[0] : version.trim().split("\\.");
		parts = new int[texts.length];
		for (int i = 0; i < texts.length; i++) {
			try {
				parts[i] = Integer.parseInt(texts[i].replaceAll("\\D", ""));
			} catch (NumberFormatException e) {
				parts[i] = 0;
			}
		}
	}

	@Override
	public int compareTo(Version other) {
		for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
			int a = i < parts.length ? parts[i] : 0;
			int b = i < other.parts.length ? other.parts[i] : 0;
			if (a != b) {
				return a < b ? -1 : 1;
			}
		}
		return 0;
	}
}
